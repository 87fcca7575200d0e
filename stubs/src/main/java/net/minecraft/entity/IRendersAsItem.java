// Stand-in for Minecraft's IRendersAsItem (the host is not served here).
package net.minecraft.entity;

import net.minecraft.item.ItemStack;

public interface IRendersAsItem {
	/** getItem. */
	ItemStack func_184543_l();
}
