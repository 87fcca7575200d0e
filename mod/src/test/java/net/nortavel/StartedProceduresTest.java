/*
 * Checks procedures reached through ordinary gameplay calls rather than called directly: damaging
 * a player in Holy Aura armour, ticking a player in Soulite armour, ticking an entity under Holy
 * Fire, and releasing the Hypothermia item. Each test builds fresh worlds and players from Host.
 * GE in persistent data is the counter most checks read, set by wearingHolyAura or directly before
 * the call.
 */
package net.nortavel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.world.server.ServerWorld;
import net.nortavel.enchantment.HolyAuraEnchantment;
import net.nortavel.item.HypothermiaItem;
import net.nortavel.item.IceBulletItem;
import net.nortavel.item.SouliteArmorItem;
import net.nortavel.potion.BigSoulPotion;
import net.nortavel.potion.GodlyQuiverPotion;
import net.nortavel.potion.HolyFirePotion;

/** The procedures the host or the mod's own classes start: attack and tick events, the effect tick, an item's release. */
class StartedProceduresTest {
	/**
	 * Every listed armour slot gets its own Soulite helmet stack carrying HolyAuraEnchantment with
	 * value 4, whatever the slot; the piece is the same for each slot, so only the count of
	 * enchanted slots varies.
	 */
	static ServerPlayerEntity wearingHolyAura(ServerWorld world, double ge, int... slots) {
		ServerPlayerEntity player = Host.player(world);
		for (int slot : slots) {
			ItemStack armour = new ItemStack(SouliteArmorItem.helmet);
			armour.enchantments.put(HolyAuraEnchantment.enchantment, 4);
			player.field_71071_by.field_70460_b.set(slot, armour);
		}
		player.getPersistentData().func_74780_a("GE", ge);
		return player;
	}

	@Test
	void anAttackOnHolyAuraArmourSetsHolyFireOnTheAttackerAndSpendsGe() {
		ServerWorld world = Host.world();
		LivingEntity attacker = new LivingEntity(null, world);
		// Two enchanted slots and 10 GE: each slot fires once at 2 GE, leaving 6, and the attacker
		// gets Holy Fire for 80 ticks.
		ServerPlayerEntity player = wearingHolyAura(world, 10, 3, 2);
		assertTrue(player.func_70097_a(DamageSource.func_76358_a(attacker), 1));
		assertEquals(6, player.getPersistentData().func_74769_h("GE"));
		assertEquals(80, attacker.effects.get(HolyFirePotion.potion).duration);

		// With 3 GE the first slot spends 2, and the remaining 1 is below the next slot's cost.
		ServerPlayerEntity poor = wearingHolyAura(world, 3, 3, 2);
		poor.func_70097_a(DamageSource.func_76358_a(attacker), 1);
		assertEquals(1, poor.getPersistentData().func_74769_h("GE"), "the first firing slot leaves too little GE for the next");

		// Neither the already burning wearer nor damage from field_76372_a, which names no
		// attacker, spends GE; both keep 10.
		ServerPlayerEntity burning = wearingHolyAura(world, 10, 3);
		burning.func_70015_d(5);
		burning.func_70097_a(DamageSource.func_76358_a(attacker), 1);
		ServerPlayerEntity unattacked = wearingHolyAura(world, 10, 3);
		unattacked.func_70097_a(DamageSource.field_76372_a, 1);
		assertEquals(10, burning.getPersistentData().func_74769_h("GE"));
		assertEquals(10, unattacked.getPersistentData().func_74769_h("GE"));
	}

	@Test
	void theFullSouliteSetProtectsThePlayerOnEachTick() {
		ServerWorld world = Host.world();
		ServerPlayerEntity player = Host.player(world);
		player.field_71071_by.field_70460_b.set(3, new ItemStack(SouliteArmorItem.helmet));
		player.field_71071_by.field_70460_b.set(2, new ItemStack(SouliteArmorItem.body));
		player.field_71071_by.field_70460_b.set(1, new ItemStack(SouliteArmorItem.legs));
		player.field_71071_by.field_70460_b.set(0, new ItemStack(SouliteArmorItem.boots));
		// The player is set on fire before the tick, so putting it out is observable.
		player.func_70015_d(5);
		player.func_70071_h_();
		assertFalse(player.func_70027_ad());
		assertEquals(2, player.effects.get(Effects.field_76424_c).amplifier);
		assertEquals(2, player.effects.get(Effects.field_76430_j).amplifier);
		assertTrue(player.effects.containsKey(BigSoulPotion.potion));
		assertTrue(player.effects.containsKey(Effects.field_76429_m));
		assertTrue(player.func_192039_O().func_192747_a(player.field_71133_b.func_191949_aK().func_192778_a(Host.rl("protectedbysouls"))).func_192105_a());

		// Effects are cleared before each further tick, so only effects granted by that tick are
		// seen.
		player.effects.clear();
		// 14 is one below the 15 that resistance needs.
		player.health = 14;
		player.func_70071_h_();
		assertFalse(player.effects.containsKey(Effects.field_76429_m), "resistance needs 15 health");

		player.effects.clear();
		// Emptying the boots slot breaks the set, so the same tick grants nothing and the fire
		// keeps burning.
		player.field_71071_by.field_70460_b.set(0, ItemStack.field_190927_a);
		player.func_70015_d(5);
		player.func_70071_h_();
		assertTrue(player.effects.isEmpty());
		assertTrue(player.func_70027_ad());
	}

	@Test
	void holyFireBurnsAndHurtsOnEachTickOfTheEffectAndEmptiesGe() {
		LivingEntity entity = new LivingEntity(null, Host.world());
		entity.getPersistentData().func_74780_a("GE", 5);
		// After one tick, health has fallen from 20 to 13, the entity burns, GE has dropped from 5
		// to 0, and the duration has gone from 40 to 39, so the effect ran exactly once.
		entity.func_195064_c(new EffectInstance(HolyFirePotion.potion, 40, 0));
		entity.func_70071_h_();
		assertEquals(13, entity.func_110143_aJ());
		assertTrue(entity.func_70027_ad());
		assertEquals(0, entity.getPersistentData().func_74769_h("GE"));
		assertEquals(39, entity.effects.get(HolyFirePotion.potion).duration);
	}

	@Test
	void releasingHypothermiaFiresThreeShotsAndUnderGodlyQuiverSometimesGivesAnIceBullet() {
		ServerWorld world = Host.world();
		ServerPlayerEntity player = Host.player(world);
		player.field_71071_by.field_70462_a.set(0, new ItemStack(HypothermiaItem.item));
		// Each of the 100 uses is followed by a release, at 3 shots each, giving 300; entity 1 is
		// the first shot after the player, with speed 6.
		for (int use = 0; use < 100; use++) {
			HypothermiaItem.item.func_77659_a(world, player, Hand.MAIN_HAND);
			player.func_184597_cx();
		}
		assertEquals(300, world.entities.stream().filter(entity -> entity.type == HypothermiaItem.arrow).count());
		assertEquals(6, world.entities.get(1).motion.length(), 1e-6);
		assertEquals(0, player.field_71071_by.func_195408_a(stack -> stack.func_77973_b() == IceBulletItem.item, 100));

		// Under Godly Quiver for 1000 ticks, the Ice Bullet count after 100 more uses must lie
		// strictly between 0 and 100, so some releases give one and others do not.
		player.func_195064_c(new EffectInstance(GodlyQuiverPotion.potion, 1000, 0));
		for (int use = 0; use < 100; use++) {
			HypothermiaItem.item.func_77659_a(world, player, Hand.MAIN_HAND);
			player.func_184597_cx();
		}
		int iceBullets = player.field_71071_by.func_195408_a(stack -> stack.func_77973_b() == IceBulletItem.item, 100);
		assertTrue(iceBullets > 0 && iceBullets < 100, iceBullets + " ice bullets in 100 uses");
	}
}
