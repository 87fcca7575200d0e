// Stand-in for Minecraft's ServerWorld (the host is not served here): a world on the server, with the loot each
// block's loot table yields (by block name; none unless set).
package net.minecraft.world.server;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;

public class ServerWorld extends World implements ISeedReader {
	public final MinecraftServer server;
	public final Map<ResourceLocation, List<ItemStack>> lootTables = new HashMap<>();

	public ServerWorld(MinecraftServer server, RegistryKey<World> dimensionKey, DimensionType type) {
		super(dimensionKey, type, false);
		this.server = server;
	}

	@Override
	public ServerWorld func_201672_e() {
		return this;
	}
}
