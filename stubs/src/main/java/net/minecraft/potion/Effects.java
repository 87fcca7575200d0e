// Stand-in for Minecraft's Effects (the host is not served here): the vanilla effects the mod grants.
package net.minecraft.potion;

public class Effects {
	/** SPEED, SLOWNESS, HASTE, STRENGTH, JUMP_BOOST, RESISTANCE, SATURATION, GLOWING, UNLUCK. */
	public static final Effect field_76424_c = new Effect(EffectType.BENEFICIAL, 0), field_76421_d = new Effect(EffectType.HARMFUL, 0),
			field_76422_e = new Effect(EffectType.BENEFICIAL, 0), field_76420_g = new Effect(EffectType.BENEFICIAL, 0),
			field_76430_j = new Effect(EffectType.BENEFICIAL, 0), field_76429_m = new Effect(EffectType.BENEFICIAL, 0),
			field_76443_y = new Effect(EffectType.BENEFICIAL, 0), field_188423_x = new Effect(EffectType.NEUTRAL, 0),
			field_189112_A = new Effect(EffectType.HARMFUL, 0);
}
