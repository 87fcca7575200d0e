// Stand-in for Minecraft's SoundCategory (the host is not served here).
package net.minecraft.util;

public enum SoundCategory {
	NEUTRAL, PLAYERS
}
