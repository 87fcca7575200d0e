// Stand-in for Minecraft's MinecraftServer (the host is not served here): its worlds, advancements and player list.
package net.minecraft.server;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.advancements.AdvancementManager;
import net.minecraft.server.management.PlayerList;
import net.minecraft.util.RegistryKey;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class MinecraftServer {
	public final Map<RegistryKey<World>, ServerWorld> worlds = new LinkedHashMap<>();
	private final AdvancementManager advancementManager = new AdvancementManager();
	private final PlayerList playerList = new PlayerList();

	/** getAdvancementManager. */
	public AdvancementManager func_191949_aK() {
		return advancementManager;
	}

	/** getPlayerList. */
	public PlayerList func_184103_al() {
		return playerList;
	}
}
