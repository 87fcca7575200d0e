package net.nortavel.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.DamageSource;
import net.nortavel.WayThroughDimensionsModElements;

@WayThroughDimensionsModElements.ModElement.Tag
public class LifeMobIsHitWithToolProcedure extends WayThroughDimensionsModElements.ModElement {
	public LifeMobIsHitWithToolProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 1421);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure LifeMobIsHitWithTool!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Damage is func_110143_aJ() divided by func_70658_aO(), so 20 over 5 gives 4. A divisor
		// of 0 counts as 1, so an unarmoured mob takes its health. A non-living entity
		// gives -1/1.
		entity.func_70097_a(DamageSource.field_191291_g, ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110143_aJ() : -1)
				/ Math.max(1, ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_70658_aO() : 0)));
	}
}
