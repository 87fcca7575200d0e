// Stand-in for Minecraft's EquipmentSlotType (the host is not served here).
package net.minecraft.inventory;

public enum EquipmentSlotType {
	MAINHAND, OFFHAND, FEET, LEGS, CHEST, HEAD
}
