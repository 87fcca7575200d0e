// Stand-in for Minecraft's PushReaction (the host is not served here).
package net.minecraft.block.material;

public enum PushReaction {
	NORMAL, DESTROY, BLOCK, IGNORE, PUSH_ONLY
}
