package net.nortavel.item;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * The projectile of each ranged item whose shoot the procedures call: a plain arrow, registered under each item's own
 * entity type.
 */
public class ItemProjectileEntity extends AbstractArrowEntity {
	public ItemProjectileEntity(EntityType<? extends ItemProjectileEntity> type, World world) {
		super(type, world);
	}

	public ItemProjectileEntity(EntityType<? extends ItemProjectileEntity> type, LivingEntity entity, World world) {
		super(type, entity, world);
	}

	protected ItemStack func_184550_j() {
		return null;
	}

	/**
	 * Fires one of the given type as DancersProjectileItem.shoot fires its own: speed is power * 2, with no inaccuracy.
	 */
	public static ItemProjectileEntity shoot(EntityType<? extends ItemProjectileEntity> type, World world, LivingEntity entity, float power, double damage,
			int knockback) {
		ItemProjectileEntity entityarrow = new ItemProjectileEntity(type, entity, world);
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c,
				power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		return entityarrow;
	}
}
