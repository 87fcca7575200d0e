/*
 * Given an entity, it calls func_213293_j with three zeros and then func_213295_a with null and a
 * fixed vector of 0.25, 0.05 and 0.25.
 */
package net.nortavel.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.Vec3d;
import net.nortavel.WayThroughDimensionsModElements;

@WayThroughDimensionsModElements.ModElement.Tag
public class IceCreatureOnEntityTickUpdateProcedure extends WayThroughDimensionsModElements.ModElement {
	public IceCreatureOnEntityTickUpdateProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 1026);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Without an entity the method logs to stderr and returns, so neither call below is made.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure IceCreatureOnEntityTickUpdate!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Runs every tick, so both calls are reapplied each tick. 0.05000000074505806 is the float
		// 0.05f widened to double.
		entity.func_213293_j(0, 0, 0);
		entity.func_213295_a(null, new Vec3d(0.25, 0.05000000074505806, 0.25));
	}
}
