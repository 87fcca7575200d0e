// Stand-in for Minecraft's EffectType (the host is not served here).
package net.minecraft.potion;

public enum EffectType {
	BENEFICIAL, HARMFUL, NEUTRAL
}
