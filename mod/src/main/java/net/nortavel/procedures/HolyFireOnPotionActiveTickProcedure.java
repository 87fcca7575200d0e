/*
 * Each call runs func_70015_d(10) on the "entity" dependency, then func_70097_a with
 * DamageSource.field_76370_b and 7.
 */
package net.nortavel.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.util.DamageSource;
import net.nortavel.WayThroughDimensionsModElements;

@WayThroughDimensionsModElements.ModElement.Tag
public class HolyFireOnPotionActiveTickProcedure extends WayThroughDimensionsModElements.ModElement {
	public HolyFireOnPotionActiveTickProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 1418);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure HolyFireOnPotionActiveTick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		entity.func_70015_d(10);
		entity.func_70097_a(DamageSource.field_76370_b, 7);
		// Resetting GE to 0 on every call wipes the balance that HolyAuraEffectProcedure spends.
		entity.getPersistentData().func_74780_a("GE", 0);
	}
}
