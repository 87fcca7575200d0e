// Stand-in for Minecraft's Hand (the host is not served here).
package net.minecraft.util;

public enum Hand {
	MAIN_HAND, OFF_HAND
}
