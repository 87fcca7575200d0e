// Stand-in for Forge's IForgeRegistry (the host is not served here).
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistry<V> {
	void register(V value);

	@SuppressWarnings("unchecked")
	default void registerAll(V... values) {
		for (V value : values)
			register(value);
	}

	/** Null for a name nothing registered. */
	V getValue(ResourceLocation name);
}
