/*
 * Applies a set of EffectInstance values to the "entity" dependency on each call, and adds
 * stronger ones as its func_110143_aJ() value falls to 10 and then to 5.
 */
package net.nortavel.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.nortavel.WayThroughDimensionsModElements;

@WayThroughDimensionsModElements.ModElement.Tag
public class HeartOfTalosItemInInventoryTickProcedure extends WayThroughDimensionsModElements.ModElement {
	public HeartOfTalosItemInInventoryTickProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 806);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure HeartOfTalosItemInInventoryTick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Each effect takes 10 as its duration argument, and both of its flags are false. It
		// lapses soon unless the procedure keeps being called. A non-living entity gets no effects
		// at all.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_188423_x, 10, 255, false, false));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76443_y, 10, 255, false, false));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76422_e, 10, 2, false, false));
		// A non-living entity yields -1, which passes both this test and the <= 5 test below, but
		// every call inside is guarded again, so nothing happens.
		if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110143_aJ() : -1) <= 10) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, 10, 2, false, false));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, 10, 1, false, false));
		}
		// At 5 or below both blocks run in order. At 4, for example, field_76424_c is applied at 2
		// and then at 3, field_76429_m at 1 and then at 2, and field_76420_g is added at 2.
		if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110143_aJ() : -1) <= 5) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, 10, 3, false, false));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, 10, 2, false, false));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76420_g, 10, 2, false, false));
		}
	}
}
