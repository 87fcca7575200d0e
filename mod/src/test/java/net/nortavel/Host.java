/*
 * Fixture for the test classes: it loads the mod, exposes the block holders by name, and builds
 * server worlds and players on demand. Every world call constructs a new ServerWorld, so per-world
 * state such as entities, explosions, sounds and loot tables starts empty in each test. Registries
 * and static holders filled by loading are shared by all tests.
 */
package net.nortavel;

import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.ModLoader;
import net.nortavel.block.ColdIceBlock;
import net.nortavel.block.CrackedArcaneBricksBlock;
import net.nortavel.block.CrackedReldBricksBlock;
import net.nortavel.block.CrackedVornolianBricksBlock;
import net.nortavel.block.DesecratedSoulSandBlock;
import net.nortavel.block.DunestoneBlock;
import net.nortavel.block.EnchantedIceBlockBlock;
import net.nortavel.block.EnderCrystalBlock;
import net.nortavel.block.SoulstoneBlock;

/** Loads the mod once through the stand-in host's loader, and makes fresh worlds and players for the tests. */
final class Host {
	static MinecraftServer server() {
		try {
			// Any checked failure from loading is rethrown as IllegalStateException, so tests need
			// no throws clause; blocks and every world share whatever load returns.
			return ModLoader.load();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/** The nine blocks of the mod, read from their @ObjectHolder fields once the mod is loaded. */
	static Map<String, Block> blocks() {
		// Called for its side effect only: loading fills the holder fields read below, and Map.of
		// throws on a null value, so reading them first would fail.
		server();
		return Map.of("dunestone", DunestoneBlock.block, "coldice", ColdIceBlock.block, "desecratedsoulsand", DesecratedSoulSandBlock.block,
				"endercrystal", EnderCrystalBlock.block, "enchantediceblock", EnchantedIceBlockBlock.block, "crackedvornolianbricks",
				CrackedVornolianBricksBlock.block, "crackedarcanebricks", CrackedArcaneBricksBlock.block, "crackedreldbricks",
				CrackedReldBricksBlock.block, "soulstone", SoulstoneBlock.block);
	}

	static ResourceLocation rl(String path) {
		return new ResourceLocation("nortavel", path);
	}

	/**
	 * Builds a key in the world registry from a bare resource location.
	 */
	static RegistryKey<World> dimension(ResourceLocation name) {
		return RegistryKey.func_240903_a_(Registry.field_239699_ae_, name);
	}

	static ServerWorld world(DimensionType type) {
		// The key is always overworld whatever type is passed, so a world built for
		// PrimeDimension.type differs from the default one only by its DimensionType.
		return new ServerWorld(server(), dimension(new ResourceLocation("overworld")), type);
	}

	static ServerWorld world() {
		return world(DimensionType.OVERWORLD);
	}

	static ServerPlayerEntity player(ServerWorld world) {
		ServerPlayerEntity player = new ServerPlayerEntity(world.server, world);
		// Adding the player at once puts it first in world.entities, ahead of anything a test
		// spawns; tests rely on this when they skip(1) or read entities.get(1).
		world.func_217376_c(player);
		return player;
	}
}
