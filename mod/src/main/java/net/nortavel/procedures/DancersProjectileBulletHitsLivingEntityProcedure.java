/*
 * Procedure element whose work is in the static executeProcedure: it reads the entity from the
 * dependency map and damages it with DamageSource.field_76380_i by Float.MAX_VALUE. Its
 * initElements is inherited and queues nothing.
 */
package net.nortavel.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.util.DamageSource;
import net.nortavel.WayThroughDimensionsModElements;

@WayThroughDimensionsModElements.ModElement.Tag
public class DancersProjectileBulletHitsLivingEntityProcedure extends WayThroughDimensionsModElements.ModElement {
	public DancersProjectileBulletHitsLivingEntityProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 1686);
	}

	/**
	 * Kills the entity the dancers projectile hits, with damage no health can take.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing or null entity is logged to standard error, and the method returns without
		// dealing damage.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure DancersProjectileBulletHitsLivingEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		entity.func_70097_a(DamageSource.field_76380_i, Float.MAX_VALUE);
	}
}
