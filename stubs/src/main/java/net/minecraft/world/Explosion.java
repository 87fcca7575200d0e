// Stand-in for Minecraft's Explosion (the host is not served here): where and how strong; nothing is destroyed.
package net.minecraft.world;

import net.minecraft.entity.Entity;

public record Explosion(Entity exploder, double x, double y, double z, float size, Mode mode) {
	public enum Mode {
		NONE, BREAK, DESTROY
	}
}
