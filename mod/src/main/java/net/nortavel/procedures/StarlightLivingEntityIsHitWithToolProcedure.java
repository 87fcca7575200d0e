/*
 * When an entity is hit with the Starlight tool, the attacker pays 1 from its persistent "GE"
 * value. If it has less than 1, the attacker instead takes 5 damage from
 * DamageSource.field_82727_n.
 */
package net.nortavel.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.util.DamageSource;
import net.nortavel.WayThroughDimensionsModElements;

@WayThroughDimensionsModElements.ModElement.Tag
public class StarlightLivingEntityIsHitWithToolProcedure extends WayThroughDimensionsModElements.ModElement {
	public StarlightLivingEntityIsHitWithToolProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 1710);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("sourceentity") == null) {
			System.err.println("Failed to load dependency sourceentity for procedure StarlightLivingEntityIsHitWithTool!");
			return;
		}
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// A fractional balance counts as too low: a "GE" of 0.5 fails the at-least-1 test, so the
		// attacker takes damage and keeps its 0.5.
		if (sourceentity.getPersistentData().func_74769_h("GE") >= 1) {
			sourceentity.getPersistentData().func_74780_a("GE", sourceentity.getPersistentData().func_74769_h("GE") - 1);
		} else {
			sourceentity.func_70097_a(DamageSource.field_82727_n, 5);
		}
	}
}
