// Stand-in for Minecraft's Material (the host is not served here).
package net.minecraft.block.material;

public class Material {
	/** AIR, EARTH, ROCK, GLASS, PACKED_ICE. */
	public static final Material field_151579_a = new Material(), field_151578_c = new Material(), field_151576_e = new Material(),
			field_151592_s = new Material(), field_151598_x = new Material();
}
