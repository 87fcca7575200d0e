/*
 * Checks where and on what the desecrated soul sand ore is placed. Biome loading must add exactly
 * that one configured feature to the profaneddesert biome's underground ores and nothing to
 * plains. Placing the feature must change blocks only in the purgatory world, and only where
 * soulstone sits. The worlds here hold a column of block states in layers and record placed blocks
 * in blocks, which is how replacements are observed.
 */
package net.nortavel;

import static net.nortavel.Host.rl;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.function.Supplier;

import org.junit.jupiter.api.Test;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.fml.ModLoader;
import net.nortavel.block.DesecratedSoulSandBlock;
import net.nortavel.block.DunestoneBlock;
import net.nortavel.block.SoulstoneBlock;

class OreTest {
	@Test
	void theOreIsAddedToTheProfanedDesertOnly() {
		// Loading is what fills ModLoader.biomes with the biomes built during loading.
		Host.server();
		List<Supplier<ConfiguredFeature<?, ?>>> ores = ModLoader.biomes.get(rl("profaneddesert")).getFeatures(GenerationStage.Decoration.UNDERGROUND_ORES);
		assertEquals(1, ores.size());
		assertSame(WorldGenRegistries.field_243653_e.entries.get(rl("desecratedsoulsand")), ores.get(0).get());

		BiomeGenerationSettingsBuilder plains = new BiomeGenerationSettingsBuilder();
		// Posting the event by hand for a vanilla biome shows that the mod's listener picks the
		// biome by name rather than adding the ore everywhere.
		MinecraftForge.EVENT_BUS.post(new BiomeLoadingEvent(new ResourceLocation("plains"), plains));
		assertTrue(plains.getFeatures(GenerationStage.Decoration.UNDERGROUND_ORES).isEmpty());
	}

	@Test
	void theOreReplacesOnlySoulstoneAndOnlyInPurgatory() {
		// Uses the purgatory world the loaded server already made, whose column has soulstone at y
		// 0.
		ServerWorld purgatory = Host.server().worlds.get(Host.dimension(rl("purgatory")));
		ConfiguredFeature<?, ?> ore = WorldGenRegistries.field_243653_e.entries.get(rl("desecratedsoulsand"));
		assertSame(SoulstoneBlock.block, purgatory.func_180495_p(new BlockPos(0, 0, 0)).func_177230_c());
		// Random seed 1 keeps the placement repeatable; a true result together with a non-empty
		// blocks map shows something was replaced.
		assertTrue(ore.func_242765_a(purgatory, null, new Random(1), new BlockPos(0, 0, 0)));
		assertFalse(purgatory.blocks.isEmpty());
		purgatory.blocks.forEach((pos, state) -> {
			assertSame(DesecratedSoulSandBlock.block, state.func_177230_c());
			// Layers are indexed by y, so every placed position below layers.size() lies inside
			// the column and none in the air above it.
			assertTrue(pos.y() < purgatory.layers.size(), "only soulstone is replaced, not the air above it");
		});

		ServerWorld otherDimension = Host.world();
		// Same column as purgatory but a different dimension key, so the false result isolates the
		// dimension check.
		otherDimension.layers.addAll(purgatory.layers);
		assertFalse(ore.func_242765_a(otherDimension, null, new Random(1), new BlockPos(0, 0, 0)));
		assertTrue(otherDimension.blocks.isEmpty());

		// Same dimension key as purgatory but 128 layers of dunestone, which isolates the block
		// check: with no soulstone, nothing is replaced.
		ServerWorld dunestonePurgatory = new ServerWorld(purgatory.server, purgatory.func_234923_W_(), DimensionType.OVERWORLD);
		dunestonePurgatory.layers.addAll(Collections.nCopies(128, DunestoneBlock.block.func_176223_P()));
		assertFalse(ore.func_242765_a(dunestonePurgatory, null, new Random(1), new BlockPos(0, 0, 0)));
		assertTrue(dunestonePurgatory.blocks.isEmpty());
	}
}
