/*
 * Needs both "entity" and "world"; without either it logs to System.err and returns. If the entity
 * has GodlyQuiverPotion active, a player has a 20% chance of getting one IceBulletItem. After
 * that, HypothermiaItem.shoot is called three times, with 3f, 2f and 1f as the fourth argument.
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
import net.nortavel.item.HypothermiaItem;
import net.nortavel.item.IceBulletItem;
import net.nortavel.potion.GodlyQuiverPotion;

@WayThroughDimensionsModElements.ModElement.Tag
public class HypothermiaRangedItemUsedProcedure extends WayThroughDimensionsModElements.ModElement {
	public HypothermiaRangedItemUsedProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 1671);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure HypothermiaRangedItemUsed!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure HypothermiaRangedItemUsed!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		IWorld world = (IWorld) dependencies.get("world");
		// Scans func_70651_bq() and returns true on the first entry whose func_188419_a() is
		// GodlyQuiverPotion.potion. An empty collection gives false.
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
			// The roll is made before the player test, so a non-player uses up the roll and still
			// receives nothing.
			if (((Math.random() < 0.2) && (entity instanceof PlayerEntity))) {
				{
					ItemStack _setstack = new ItemStack(IceBulletItem.item, 1);
					_setstack.func_190920_e(1);
					// Forge's ItemHandlerHelper.giveItemToPlayer puts the stack in the player's
					// inventory and drops into the world whatever does not fit.
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), (_setstack));
				}
			}
		}
		// Each shot has its own guard: the world must be a World whose field_72995_K is false, and
		// the entity must be living. Every shot gets a new Random and the same last arguments 3
		// and 0.
		if ((world instanceof World) && !world.func_201672_e().field_72995_K && (entity instanceof LivingEntity)) {
			HypothermiaItem.shoot(world.func_201672_e(), ((LivingEntity) entity), new Random(), 3f, 3, 0);
		}
		// The second shot uses 2f and runs after the first.
		if ((world instanceof World) && !world.func_201672_e().field_72995_K && (entity instanceof LivingEntity)) {
			HypothermiaItem.shoot(world.func_201672_e(), ((LivingEntity) entity), new Random(), 2f, 3, 0);
		}
		// The third shot uses 1f and is the last one.
		if ((world instanceof World) && !world.func_201672_e().field_72995_K && (entity instanceof LivingEntity)) {
			HypothermiaItem.shoot(world.func_201672_e(), ((LivingEntity) entity), new Random(), 1f, 3, 0);
		}
	}
}
