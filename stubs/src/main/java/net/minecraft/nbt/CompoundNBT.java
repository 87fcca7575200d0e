// Stand-in for Minecraft's CompoundNBT (the host is not served here): the doubles the mod keeps on an entity.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundNBT {
	public final Map<String, Double> values = new HashMap<>();

	/** getDouble: 0 when the key is absent. */
	public double func_74769_h(String key) {
		return values.getOrDefault(key, 0.0);
	}

	/** putDouble. */
	public void func_74780_a(String key, double value) {
		values.put(key, value);
	}
}
