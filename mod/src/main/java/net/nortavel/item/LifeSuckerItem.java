/*
 * Queues entitybulletlife_sucker as an ItemProjectileEntity type in the MISC class and offers
 * shoot, which spawns one such projectile through ItemProjectileEntity.shoot with the given power,
 * damage and knockback. The type's supplier runs only during entity registration, after which
 * Forge fills the arrow field.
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
public class LifeSuckerItem extends WayThroughDimensionsModElements.ModElement {
	@ObjectHolder("nortavel:entitybulletlife_sucker")
	public static final EntityType arrow = null;

	public LifeSuckerItem(WayThroughDimensionsModElements instance) {
		super(instance, 1666);
	}

	@Override
	public void initElements() {
		this.elements.entities.add(() -> EntityType.Builder.func_220322_a(ItemProjectileEntity::new, EntityClassification.MISC)
				.func_220321_a(0.5f, 0.5f).func_206830_a("entitybulletlife_sucker").setRegistryName("entitybulletlife_sucker"));
	}

	/**
	 * The returned projectile is the one ItemProjectileEntity.shoot has already passed to
	 * world.func_217376_c.
	 */
	public static ItemProjectileEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback) {
		return ItemProjectileEntity.shoot(arrow, world, entity, power, damage, knockback);
	}
}
