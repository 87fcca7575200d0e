/*
 * Counts calls while the entity's func_184614_ca() item is SalTerraeItem and keeps the count in
 * the persistent "ichoriumtr" value. When the count reaches 100, a player has one matching item
 * removed and receives one IchorItem. The counter is stored on the entity, so it keeps its value
 * between calls, even across calls where the item is not held.
 */
package net.nortavel.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.item.IchorItem;
import net.nortavel.item.SalTerraeItem;

@WayThroughDimensionsModElements.ModElement.Tag
public class IchoriumMobplayerCollidesBlockProcedure extends WayThroughDimensionsModElements.ModElement {
	public IchoriumMobplayerCollidesBlockProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 1323);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure IchoriumMobplayerCollidesBlock!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The two items are compared by identity, so only the item type matters, not the stack
		// count.
		if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a))
				.func_77973_b() == new ItemStack(SalTerraeItem.item, 1).func_77973_b()) {
			// A value below 0, or 100 or above, resets to 0. Otherwise it rises by 1; the else-if
			// is always true once this test fails. Starting from 0, the 100th call reaches 100.
			// The next call resets to 0, so later exchanges come every 101 calls.
			if (((entity.getPersistentData().func_74769_h("ichoriumtr") < 0))
					|| (entity.getPersistentData().func_74769_h("ichoriumtr") >= 100)) {
				entity.getPersistentData().func_74780_a("ichoriumtr", 0);
			} else if (((entity.getPersistentData().func_74769_h("ichoriumtr") >= 0))
					|| (entity.getPersistentData().func_74769_h("ichoriumtr") < 100)) {
				entity.getPersistentData().func_74780_a("ichoriumtr", entity.getPersistentData().func_74769_h("ichoriumtr") + 1);
			}
			if ((entity.getPersistentData().func_74769_h("ichoriumtr")) == 100) {
				// Passes func_195408_a a predicate that matches the held item, along with 1. Only
				// a PlayerEntity reaches this, so a mob counts up but never makes the exchange.
				if (entity instanceof PlayerEntity) {
					((PlayerEntity) entity).field_71071_by.func_195408_a(
							itemstack -> (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a))
							.func_77973_b() == itemstack.func_77973_b(), 1);
				}
				// The IchorItem is handed over after the removal, through ItemHandlerHelper, which
				// drops it if the inventory is full.
				if (entity instanceof PlayerEntity) {
					{
						ItemStack _setstack = new ItemStack(IchorItem.item, 1);
						_setstack.func_190920_e(1);
						ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), (_setstack));
					}
				}
			}
		}
	}
}
