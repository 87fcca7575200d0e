// Stand-in for Minecraft's ConfiguredFeature (the host is not served here): a feature, its config and its placement
// (count tries, each at a random height below the range and, when spread square, anywhere in the chunk).
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;

public class ConfiguredFeature<FC extends IFeatureConfig, F extends Feature<FC>> {
	public final F feature;
	public final FC config;
	public int range, count = 1;
	public boolean square;

	public ConfiguredFeature(F feature, FC config) {
		this.feature = feature;
		this.config = config;
	}

	/** range. */
	public ConfiguredFeature<?, ?> func_242733_d(int range) {
		this.range = range;
		return this;
	}

	/** square. */
	public ConfiguredFeature<?, ?> func_242728_a() {
		this.square = true;
		return this;
	}

	/** count. */
	public ConfiguredFeature<?, ?> func_242731_b(int count) {
		this.count = count;
		return this;
	}

	/** generate, from the chunk corner pos. */
	public boolean func_242765_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos) {
		boolean placed = false;
		for (int i = 0; i < count; i++) {
			BlockPos at = new BlockPos(pos.x() + (square ? rand.nextInt(16) : 0), range > 0 ? rand.nextInt(range) : pos.y(),
					pos.z() + (square ? rand.nextInt(16) : 0));
			placed |= feature.func_241855_a(world, generator, rand, at, config);
		}
		return placed;
	}
}
