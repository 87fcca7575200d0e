/*
 * Listens for LivingAttackEvent and packs the attacked entity, the attacker, the position, the
 * amount, the world and the event into a map for executeProcedure, which reads only the two
 * entities. For an attacked player, each of the four entries of field_70460_b that carries
 * HolyAuraEnchantment may spend 2 of a "GE" value kept in the player's persistent data to put
 * HolyFirePotion on the attacker. The entries are tried in the order 3, 2, 1, 0, and all of them
 * draw on the same GE balance, so one attack can use up to 8 GE.
 */
package net.nortavel.procedures;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.enchantment.HolyAuraEnchantment;
import net.nortavel.potion.HolyFirePotion;

@WayThroughDimensionsModElements.ModElement.Tag
public class HolyAuraEffectProcedure extends WayThroughDimensionsModElements.ModElement {
	public HolyAuraEffectProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 1589);
		// Registering on the Forge event bus in the constructor is what lets onEntityAttacked
		// receive events; without it the handler is never called.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void onEntityAttacked(LivingAttackEvent event) {
		if (event != null && event.getEntity() != null) {
			Entity entity = event.getEntity();
			// func_76346_g() may return null. executeProcedure then returns before doing anything.
			Entity sourceentity = event.getSource().func_76346_g();
			double x = entity.field_70165_t;
			double y = entity.field_70163_u;
			double z = entity.field_70161_v;
			double amount = event.getAmount();
			World world = entity.field_70170_p;
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", x);
			dependencies.put("y", y);
			dependencies.put("z", z);
			dependencies.put("amount", amount);
			dependencies.put("world", world);
			dependencies.put("entity", entity);
			dependencies.put("sourceentity", sourceentity);
			dependencies.put("event", event);
			executeProcedure(dependencies);
		}
	}

	/**
	 * Returns at once if entity or sourceentity is missing. Nothing happens while
	 * entity.func_70027_ad() is true.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		if (!(entity.func_70027_ad())) {
			// Needs a func_77506_a result of at least 1 and GE of at least 2. Non-players pass
			// ItemStack.field_190927_a instead of an entry. GE is read again in each block, so an
			// earlier deduction can block later ones: with GE at 3, only the first roll that
			// succeeds is paid for.
			if (((EnchantmentHelper.func_77506_a(HolyAuraEnchantment.enchantment,
					((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(3) : ItemStack.field_190927_a))) >= 1)
					&& (entity.getPersistentData().func_74769_h("GE") >= 2)) {
				// The chance is the result times 0.25. A result of 1 gives 25% and 2 gives 50%. A
				// result of 4 or more always passes, because Math.random() is below 1.
				if (Math.random() < EnchantmentHelper.func_77506_a(HolyAuraEnchantment.enchantment,
						((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(3) : ItemStack.field_190927_a)) * 0.25) {
					// GE drops by 2 before the attacker is type-checked, so a non-living attacker
					// still uses up GE but gets no effect.
					entity.getPersistentData().func_74780_a("GE", entity.getPersistentData().func_74769_h("GE") - 2);
					// The duration is the result times 20, so 3 gives 60, with 0 as the amplifier
					// and the last flag true.
					if (sourceentity instanceof LivingEntity)
						((LivingEntity) sourceentity).func_195064_c(new EffectInstance(HolyFirePotion.potion,
								EnchantmentHelper.func_77506_a(HolyAuraEnchantment.enchantment,
										((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(3) : ItemStack.field_190927_a))
										* 20,
								0, false, true));
				}
			}
			// The same test, roll and cost as above for entry 2, checked against the GE left after
			// entry 3.
			if (((EnchantmentHelper.func_77506_a(HolyAuraEnchantment.enchantment,
					((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(2) : ItemStack.field_190927_a))) >= 1)
					&& (entity.getPersistentData().func_74769_h("GE") >= 2)) {
				if (Math.random() < EnchantmentHelper.func_77506_a(HolyAuraEnchantment.enchantment,
						((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(2) : ItemStack.field_190927_a)) * 0.25) {
					entity.getPersistentData().func_74780_a("GE", entity.getPersistentData().func_74769_h("GE") - 2);
					if (sourceentity instanceof LivingEntity)
						((LivingEntity) sourceentity).func_195064_c(new EffectInstance(HolyFirePotion.potion,
								EnchantmentHelper.func_77506_a(HolyAuraEnchantment.enchantment,
										((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(2) : ItemStack.field_190927_a))
										* 20,
								0, false, true));
				}
			}
			// The same again for entry 1.
			if (((EnchantmentHelper.func_77506_a(HolyAuraEnchantment.enchantment,
					((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(1) : ItemStack.field_190927_a))) >= 1)
					&& (entity.getPersistentData().func_74769_h("GE") >= 2)) {
				if (Math.random() < EnchantmentHelper.func_77506_a(HolyAuraEnchantment.enchantment,
						((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(1) : ItemStack.field_190927_a)) * 0.25) {
					entity.getPersistentData().func_74780_a("GE", entity.getPersistentData().func_74769_h("GE") - 2);
					if (sourceentity instanceof LivingEntity)
						((LivingEntity) sourceentity).func_195064_c(new EffectInstance(HolyFirePotion.potion,
								EnchantmentHelper.func_77506_a(HolyAuraEnchantment.enchantment,
										((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(1) : ItemStack.field_190927_a))
										* 20,
								0, false, true));
				}
			}
			// The same again for entry 0, the last one to draw on the remaining GE.
			if (((EnchantmentHelper.func_77506_a(HolyAuraEnchantment.enchantment,
					((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(0) : ItemStack.field_190927_a))) >= 1)
					&& (entity.getPersistentData().func_74769_h("GE") >= 2)) {
				if (Math.random() < EnchantmentHelper.func_77506_a(HolyAuraEnchantment.enchantment,
						((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(0) : ItemStack.field_190927_a)) * 0.25) {
					entity.getPersistentData().func_74780_a("GE", entity.getPersistentData().func_74769_h("GE") - 2);
					if (sourceentity instanceof LivingEntity)
						((LivingEntity) sourceentity).func_195064_c(new EffectInstance(HolyFirePotion.potion,
								EnchantmentHelper.func_77506_a(HolyAuraEnchantment.enchantment,
										((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(0) : ItemStack.field_190927_a))
										* 20,
								0, false, true));
				}
			}
		}
	}
}
