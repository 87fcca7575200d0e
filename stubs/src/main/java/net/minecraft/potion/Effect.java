// Stand-in for Minecraft's Effect (the host is not served here): the per-tick hook an effect may have.
package net.minecraft.potion;

import net.minecraft.entity.LivingEntity;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Effect extends ForgeRegistryEntry<Effect> {
	public final EffectType type;
	public final int liquidColor;

	public Effect(EffectType type, int liquidColor) {
		this.type = type;
		this.liquidColor = liquidColor;
	}

	/** performEffect. */
	public void func_76394_a(LivingEntity entity, int amplifier) {
	}

	/** isReady: whether performEffect runs this tick. */
	public boolean func_76397_a(int duration, int amplifier) {
		return false;
	}
}
