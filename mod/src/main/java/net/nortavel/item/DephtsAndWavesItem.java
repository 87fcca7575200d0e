/*
 * Supplies the entity type entitybulletdephts_and_waves, built from ItemProjectileEntity's
 * constructor in the MISC class. Its shoot spawns a projectile of this type by calling
 * ItemProjectileEntity.shoot with the caller's world, shooter, power, damage and knockback.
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
public class DephtsAndWavesItem extends WayThroughDimensionsModElements.ModElement {
	/**
	 * Filled by Forge from the registered type; null before the entity registry event runs.
	 */
	@ObjectHolder("nortavel:entitybulletdephts_and_waves")
	public static final EntityType arrow = null;

	public DephtsAndWavesItem(WayThroughDimensionsModElements instance) {
		super(instance, 1767);
	}

	@Override
	public void initElements() {
		this.elements.entities.add(() -> EntityType.Builder.func_220322_a(ItemProjectileEntity::new, EntityClassification.MISC)
				.func_220321_a(0.5f, 0.5f).func_206830_a("entitybulletdephts_and_waves").setRegistryName("entitybulletdephts_and_waves"));
	}

	public static ItemProjectileEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback) {
		return ItemProjectileEntity.shoot(arrow, world, entity, power, damage, knockback);
	}
}
