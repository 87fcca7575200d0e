// Stand-in for Minecraft's UseAction (the host is not served here).
package net.minecraft.item;

public enum UseAction {
	NONE, BOW
}
