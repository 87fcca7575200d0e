/*
 * Queues the projectile entity type entitybulletsand_assasin, an ItemProjectileEntity type in the
 * MISC class, and exposes shoot to fire one of that type through ItemProjectileEntity.shoot. The
 * element adds no item or block to the shared lists.
 */
package net.nortavel.item;

import java.util.Random;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;
import net.nortavel.WayThroughDimensionsModElements;

@WayThroughDimensionsModElements.ModElement.Tag
public class SandAssasinItem extends WayThroughDimensionsModElements.ModElement {
	/**
	 * Null until Forge binds the registered type, so shoot works only after the entity registry
	 * event.
	 */
	@ObjectHolder("nortavel:entitybulletsand_assasin")
	public static final EntityType arrow = null;

	public SandAssasinItem(WayThroughDimensionsModElements instance) {
		super(instance, 1768);
	}

	@Override
	public void initElements() {
		this.elements.entities.add(() -> EntityType.Builder.func_220322_a(ItemProjectileEntity::new, EntityClassification.MISC)
				.func_220321_a(0.5f, 0.5f).func_206830_a("entitybulletsand_assasin").setRegistryName("entitybulletsand_assasin"));
	}

	public static ItemProjectileEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback) {
		return ItemProjectileEntity.shoot(arrow, world, entity, power, damage, knockback);
	}
}
