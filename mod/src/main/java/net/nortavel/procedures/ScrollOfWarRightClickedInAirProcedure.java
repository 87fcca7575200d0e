/*
 * Runs the Scroll of War right-click in air: when the entity's persistent "GE" value is at least
 * 3, it spends 3 and fires seven different projectiles through the static shoot methods of seven
 * item classes. The same scroll stack then takes one point of wear, and a player also gets a
 * 50-tick cooldown on the item.
 */
package net.nortavel.procedures;

import java.util.Map;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.item.BlazingGloryItem;
import net.nortavel.item.BrimflameItem;
import net.nortavel.item.CrysalisItem;
import net.nortavel.item.DephtsAndWavesItem;
import net.nortavel.item.SandAssasinItem;
import net.nortavel.item.ShadowflameItem;
import net.nortavel.item.SupremeReaperClawItem;

@WayThroughDimensionsModElements.ModElement.Tag
public class ScrollOfWarRightClickedInAirProcedure extends WayThroughDimensionsModElements.ModElement {
	public ScrollOfWarRightClickedInAirProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 1769);
	}

	/**
	 * Requires the entity, itemstack and world keys. Every effect sits behind the "GE" gate, so an
	 * entity below 3 sees no change at all.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure ScrollOfWarRightClickedInAir!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			System.err.println("Failed to load dependency itemstack for procedure ScrollOfWarRightClickedInAir!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure ScrollOfWarRightClickedInAir!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		IWorld world = (IWorld) dependencies.get("world");
		if (entity.getPersistentData().func_74769_h("GE") >= 3) {
			// The cost is deducted even when no projectile can be fired, for example when the
			// world is remote or the entity is not a LivingEntity.
			entity.getPersistentData().func_74780_a("GE", entity.getPersistentData().func_74769_h("GE") - 3);
			// Each shoot call is guarded separately and gets its own new Random. The float
			// argument steps down across the seven calls as 5, 5, 4, 3, 2, 1 and 0.5, while the
			// later two arguments stay at 2 and 0.
			if (world instanceof World && !world.func_201672_e().field_72995_K && entity instanceof LivingEntity)
				SupremeReaperClawItem.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), 5f, 2, 0);
			if (world instanceof World && !world.func_201672_e().field_72995_K && entity instanceof LivingEntity)
				ShadowflameItem.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), 5f, 2, 0);
			if (world instanceof World && !world.func_201672_e().field_72995_K && entity instanceof LivingEntity)
				BrimflameItem.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), 4f, 2, 0);
			if (world instanceof World && !world.func_201672_e().field_72995_K && entity instanceof LivingEntity)
				CrysalisItem.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), 3f, 2, 0);
			if (world instanceof World && !world.func_201672_e().field_72995_K && entity instanceof LivingEntity)
				BlazingGloryItem.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), 2f, 2, 0);
			if (world instanceof World && !world.func_201672_e().field_72995_K && entity instanceof LivingEntity)
				DephtsAndWavesItem.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), 1f, 2, 0);
			if (world instanceof World && !world.func_201672_e().field_72995_K && entity instanceof LivingEntity)
				SandAssasinItem.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), 0.5f, 2, 0);
			// The stack takes one point of damage. When that call reports the item broke, one item
			// is removed and the damage is reset to 0, so a larger stack continues with a fresh
			// item.
			if (itemstack.func_96631_a(1, new Random(), null)) {
				itemstack.func_190918_g(1);
				itemstack.func_196085_b(0);
			}
			// The cooldown applies only to players and covers every stack of this item type for 50
			// ticks.
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 50);
		}
	}
}
