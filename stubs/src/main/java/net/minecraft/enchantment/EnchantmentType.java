// Stand-in for Minecraft's EnchantmentType (the host is not served here).
package net.minecraft.enchantment;

public enum EnchantmentType {
	ARMOR
}
