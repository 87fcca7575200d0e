// Stand-in for Minecraft's Items (the host is not served here).
package net.minecraft.item;

import net.minecraft.util.ResourceLocation;

public class Items {
	/** AIR. */
	public static final Item field_190931_a = new Item(new Item.Properties()).setRegistryName(new ResourceLocation("minecraft:air"));
}
