// Stand-in for Minecraft's ISeedReader (the host is not served here): the world a feature generates in.
package net.minecraft.world;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;

public interface ISeedReader extends IWorld {
	@Override
	ServerWorld func_201672_e();

	/** getBlockState. */
	BlockState func_180495_p(BlockPos pos);

	/** setBlockState. */
	boolean func_180501_a(BlockPos pos, BlockState state, int flags);
}
