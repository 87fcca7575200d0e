/*
 * Needs both "entity" and "world"; without either it logs to System.err and returns. If the entity
 * has GodlyQuiverPotion active, a player has a 20% chance of getting one GnikumusItem. After that,
 * LifeSuckerItem.shoot is called eight times, and the fourth argument steps down from 0.9f to 0.2f
 * in steps of 0.1f. Each shot runs only when the world is a World whose field_72995_K is false and
 * the entity is living.
 */
package net.nortavel.procedures;

import java.util.Collection;
import java.util.Map;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.items.ItemHandlerHelper;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.item.GnikumusItem;
import net.nortavel.item.LifeSuckerItem;
import net.nortavel.potion.GodlyQuiverPotion;

@WayThroughDimensionsModElements.ModElement.Tag
public class LifeDrainerRangedItemUsedProcedure extends WayThroughDimensionsModElements.ModElement {
	public LifeDrainerRangedItemUsedProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 1668);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure LifeDrainerRangedItemUsed!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure LifeDrainerRangedItemUsed!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		IWorld world = (IWorld) dependencies.get("world");
		// Returns true on the first entry of func_70651_bq() whose func_188419_a() is
		// GodlyQuiverPotion.potion, and false if none matches or there are no entries.
		if (new Object() {
			boolean check(LivingEntity _entity) {
				if (_entity instanceof LivingEntity) {
					Collection<EffectInstance> effects = _entity.func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == GodlyQuiverPotion.potion)
							return true;
					}
				}
				return false;
			}
		}.check((LivingEntity) entity)) {
			// Math.random() < 0.2 passes about one call in five. The roll is made even for
			// non-players, but only a PlayerEntity receives the item.
			if (((Math.random() < 0.2) && (entity instanceof PlayerEntity))) {
				{
					ItemStack _setstack = new ItemStack(GnikumusItem.item, 1);
					_setstack.func_190920_e(1);
					// The stack of one goes through Forge's ItemHandlerHelper, which drops it into
					// the world if the inventory has no room.
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), (_setstack));
				}
			}
		}
		// The eight calls run in a fixed order. Each call gets a new Random and the same last
		// arguments 1 and 0, and each checks the same three conditions again.
		if ((world instanceof World) && !world.func_201672_e().field_72995_K && (entity instanceof LivingEntity)) {
			LifeSuckerItem.shoot(world.func_201672_e(), ((LivingEntity) entity), new Random(), 0.9f, 1, 0);
		}
		// The second shot uses 0.8f.
		if ((world instanceof World) && !world.func_201672_e().field_72995_K && (entity instanceof LivingEntity)) {
			LifeSuckerItem.shoot(world.func_201672_e(), ((LivingEntity) entity), new Random(), 0.8f, 1, 0);
		}
		// The third shot uses 0.7f.
		if ((world instanceof World) && !world.func_201672_e().field_72995_K && (entity instanceof LivingEntity)) {
			LifeSuckerItem.shoot(world.func_201672_e(), ((LivingEntity) entity), new Random(), 0.7f, 1, 0);
		}
		// The fourth shot uses 0.6f.
		if ((world instanceof World) && !world.func_201672_e().field_72995_K && (entity instanceof LivingEntity)) {
			LifeSuckerItem.shoot(world.func_201672_e(), ((LivingEntity) entity), new Random(), 0.6f, 1, 0);
		}
		// The fifth shot uses 0.5f.
		if ((world instanceof World) && !world.func_201672_e().field_72995_K && (entity instanceof LivingEntity)) {
			LifeSuckerItem.shoot(world.func_201672_e(), ((LivingEntity) entity), new Random(), 0.5f, 1, 0);
		}
		// The sixth shot uses 0.4f.
		if ((world instanceof World) && !world.func_201672_e().field_72995_K && (entity instanceof LivingEntity)) {
			LifeSuckerItem.shoot(world.func_201672_e(), ((LivingEntity) entity), new Random(), 0.4f, 1, 0);
		}
		// The seventh shot uses 0.3f.
		if ((world instanceof World) && !world.func_201672_e().field_72995_K && (entity instanceof LivingEntity)) {
			LifeSuckerItem.shoot(world.func_201672_e(), ((LivingEntity) entity), new Random(), 0.3f, 1, 0);
		}
		// The last shot uses 0.2f. Adding or removing a step means copying or deleting a whole
		// guarded block like this one.
		if ((world instanceof World) && !world.func_201672_e().field_72995_K && (entity instanceof LivingEntity)) {
			LifeSuckerItem.shoot(world.func_201672_e(), ((LivingEntity) entity), new Random(), 0.2f, 1, 0);
		}
	}
}
