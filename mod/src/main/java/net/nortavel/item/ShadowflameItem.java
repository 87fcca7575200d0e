/*
 * Registers the entity type entitybulletshadowflame through a supplier in the shared entity list,
 * building it from ItemProjectileEntity's constructor in the MISC class. Its shoot passes this
 * type, with world, shooter, power, damage and knockback, to ItemProjectileEntity.shoot and
 * returns the projectile that call made.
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
public class ShadowflameItem extends WayThroughDimensionsModElements.ModElement {
	/**
	 * Holds null until Forge fills it after entity registration.
	 */
	@ObjectHolder("nortavel:entitybulletshadowflame")
	public static final EntityType arrow = null;

	public ShadowflameItem(WayThroughDimensionsModElements instance) {
		super(instance, 1763);
	}

	@Override
	public void initElements() {
		this.elements.entities.add(() -> EntityType.Builder.func_220322_a(ItemProjectileEntity::new, EntityClassification.MISC)
				.func_220321_a(0.5f, 0.5f).func_206830_a("entitybulletshadowflame").setRegistryName("entitybulletshadowflame"));
	}

	public static ItemProjectileEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback) {
		return ItemProjectileEntity.shoot(arrow, world, entity, power, damage, knockback);
	}
}
