// Stand-in for Minecraft's DamageSource (the host is not served here): a kind of damage and who caused it.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;

public class DamageSource {
	public static final DamageSource field_76372_a = new DamageSource("inFire", null);
	public static final DamageSource field_76370_b = new DamageSource("onFire", null);
	public static final DamageSource field_76380_i = new DamageSource("outOfWorld", null);
	public static final DamageSource field_82727_n = new DamageSource("wither", null);
	public static final DamageSource field_191291_g = new DamageSource("dragonBreath", null);
	public final String type;
	private final Entity trueSource;

	public DamageSource(String type, Entity trueSource) {
		this.type = type;
		this.trueSource = trueSource;
	}

	/** causeMobDamage. */
	public static DamageSource func_76358_a(LivingEntity mob) {
		return new DamageSource("mob", mob);
	}

	/** getTrueSource: null when no entity caused it. */
	public Entity func_76346_g() {
		return trueSource;
	}
}
