// Stand-in for Minecraft's SoundType (the host is not served here).
package net.minecraft.block;

public class SoundType {
	/** GROUND, STONE, GLASS. */
	public static final SoundType field_185849_b = new SoundType(), field_185851_d = new SoundType(), field_185853_f = new SoundType();
}
