// Stand-in for Minecraft's EffectInstance (the host is not served here).
package net.minecraft.potion;

public class EffectInstance {
	private final Effect potion;
	/**
	 * Public and settable here, whereas Minecraft keeps the duration private and changes it only
	 * through ticking or combining.
	 */
	public int duration;
	public final int amplifier;
	public final boolean ambient, showParticles;

	public EffectInstance(Effect potion, int duration, int amplifier) {
		this(potion, duration, amplifier, false, true);
	}

	public EffectInstance(Effect potion, int duration, int amplifier, boolean ambient, boolean showParticles) {
		this.potion = potion;
		this.duration = duration;
		this.amplifier = amplifier;
		this.ambient = ambient;
		this.showParticles = showParticles;
	}

	/** getPotion. */
	public Effect func_188419_a() {
		return potion;
	}
}
