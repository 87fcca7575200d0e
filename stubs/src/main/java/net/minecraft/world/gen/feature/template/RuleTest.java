// Stand-in for Minecraft's RuleTest (the host is not served here): which blocks an ore may replace.
package net.minecraft.world.gen.feature.template;

import java.util.Random;

import net.minecraft.block.BlockState;

public abstract class RuleTest {
	/** test. */
	public abstract boolean func_215181_a(BlockState state, Random random);

	/** getType. */
	protected abstract IRuleTestType<?> func_215180_a();
}
