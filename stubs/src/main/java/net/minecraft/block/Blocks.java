// Stand-in for Minecraft's Blocks (the host is not served here).
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class Blocks {
	/** AIR. */
	public static final Block field_150350_a = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151579_a));
}
