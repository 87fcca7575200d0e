/*
 * Checks the effects of procedures called directly with a map of named dependencies: potion
 * effects and amplifiers, GE kept in persistent data, spawned entities, inventory changes,
 * messages and cooldowns. Each test builds fresh worlds and entities from Host, so counts such as
 * world.entities or world.explosions start from zero. The map helpers at the top turn argument
 * pairs and effect lookups into single calls.
 */
package net.nortavel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.Effects;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;
import net.nortavel.item.BlazingGloryItem;
import net.nortavel.item.BrimflameItem;
import net.nortavel.item.CrysalisItem;
import net.nortavel.item.DephtsAndWavesItem;
import net.nortavel.item.IchorItem;
import net.nortavel.item.LifeSuckerItem;
import net.nortavel.item.SalTerraeItem;
import net.nortavel.item.SandAssasinItem;
import net.nortavel.item.ShadowflameItem;
import net.nortavel.item.SouliteArmorItem;
import net.nortavel.item.SupremeReaperClawItem;
import net.nortavel.potion.GodlyExhaustionPotion;
import net.nortavel.procedures.HeartOfTalosItemInInventoryTickProcedure;
import net.nortavel.procedures.IceCreatureOnEntityTickUpdateProcedure;
import net.nortavel.procedures.IchoriumMobplayerCollidesBlockProcedure;
import net.nortavel.procedures.LifeDrainerRangedItemUsedProcedure;
import net.nortavel.procedures.LifeMobIsHitWithToolProcedure;
import net.nortavel.procedures.ScrollOfThePainRightClickedInAirProcedure;
import net.nortavel.procedures.ScrollOfWarRightClickedInAirProcedure;
import net.nortavel.procedures.ShadefireEntityWalksOnTheBlockProcedure;
import net.nortavel.procedures.StarlightLivingEntityIsHitWithToolProcedure;
import net.nortavel.world.dimension.PrimeDimension;

/** The procedures whose starting elements are not part of this code, run through executeProcedure. */
class ProceduresTest {
	/**
	 * Pairs alternate name then value; a name that is not a String fails the cast, an odd count
	 * throws on the last index, and a repeated name keeps its later value.
	 */
	static Map<String, Object> dependencies(Object... pairs) {
		Map<String, Object> dependencies = new HashMap<>();
		for (int i = 0; i < pairs.length; i += 2)
			dependencies.put((String) pairs[i], pairs[i + 1]);
		return dependencies;
	}

	/**
	 * Returns -1 for an absent effect, so an expectation row can mix no effect with real
	 * amplifiers, which start at 0.
	 */
	static int amplifier(LivingEntity entity, Effect effect) {
		return entity.effects.containsKey(effect) ? entity.effects.get(effect).amplifier : -1;
	}

	@Test
	void heartOfTalosGrantsMoreEffectsAsHealthFalls() {
		// Each row is health, then the expected amplifiers of field_76424_c, field_76429_m and
		// field_76420_g. For example, at health 10 they are 2, 1 and absent, while the three
		// effects checked first must hold at every health.
		int[][] expected = {{20, -1, -1, -1}, {10, 2, 1, -1}, {5, 3, 2, 2}};
		for (int[] row : expected) {
			LivingEntity entity = new LivingEntity(null, Host.world());
			entity.health = row[0];
			// A fresh entity per row keeps effects from an earlier row from affecting the next.
			HeartOfTalosItemInInventoryTickProcedure.executeProcedure(dependencies("entity", entity));
			assertEquals(255, amplifier(entity, Effects.field_188423_x));
			assertEquals(255, amplifier(entity, Effects.field_76443_y));
			assertEquals(2, amplifier(entity, Effects.field_76422_e));
			assertEquals(row[1], amplifier(entity, Effects.field_76424_c), "speed at " + row[0]);
			assertEquals(row[2], amplifier(entity, Effects.field_76429_m), "resistance at " + row[0]);
			assertEquals(row[3], amplifier(entity, Effects.field_76420_g), "strength at " + row[0]);
		}
	}

	@Test
	void anIceCreatureStopsAndIsSlowed() {
		Entity entity = new LivingEntity(null, Host.world());
		// Motion starts at 1, 1, 1, so the zero length after the call shows the procedure cleared
		// it.
		entity.func_213293_j(1, 1, 1);
		IceCreatureOnEntityTickUpdateProcedure.executeProcedure(dependencies("entity", entity));
		assertEquals(0, entity.motion.length());
		assertEquals(0.25, entity.motionMultiplier.field_72450_a);
		// Cast to float because 0.05f widened to double is not exactly 0.05.
		assertEquals(0.05f, (float) entity.motionMultiplier.field_72448_b);
		assertEquals(0.25, entity.motionMultiplier.field_72449_c);
	}

	@Test
	void aHundredCollisionsHoldingSalTerraeTradeOneForIchor() {
		ServerPlayerEntity player = Host.player(Host.world());
		player.field_71071_by.field_70462_a.set(0, new ItemStack(SalTerraeItem.item, 2));
		// One hundred collisions holding a stack of two Sal Terrae must leave one in slot 0 and an
		// Ichor in slot 1.
		for (int collision = 0; collision < 100; collision++)
			IchoriumMobplayerCollidesBlockProcedure.executeProcedure(dependencies("entity", player));
		assertEquals(1, player.field_71071_by.field_70462_a.get(0).func_190916_E());
		assertSame(IchorItem.item, player.field_71071_by.field_70462_a.get(1).func_77973_b());
		IchoriumMobplayerCollidesBlockProcedure.executeProcedure(dependencies("entity", player));
		assertEquals(0, player.getPersistentData().func_74769_h("ichoriumtr"), "the count starts again after a trade");

		player.field_71071_by.field_70461_c = 1;
		IchoriumMobplayerCollidesBlockProcedure.executeProcedure(dependencies("entity", player));
		assertEquals(0, player.getPersistentData().func_74769_h("ichoriumtr"), "collisions count only while holding Sal Terrae");
	}

	@Test
	void theLifeDrainerFiresEightLifeSuckerShotsOnTheServerOnly() {
		ServerWorld world = Host.world();
		LivingEntity entity = new LivingEntity(null, world);
		// One call spawns eight shots, with speed 1.8 for the first and 0.4 for the last.
		LifeDrainerRangedItemUsedProcedure.executeProcedure(dependencies("entity", entity, "world", world));
		List<Entity> shots = world.entities.stream().filter(e -> e.type == LifeSuckerItem.arrow).toList();
		assertEquals(8, shots.size());
		assertEquals(1.8, shots.get(0).motion.length(), 1e-6);
		assertEquals(0.4, shots.get(7).motion.length(), 1e-6);

		// The client world reuses the server world's key and dimension type, so only the side
		// differs.
		World client = new World(world.func_234923_W_(), world.func_201675_m().func_186058_p(), true);
		LifeDrainerRangedItemUsedProcedure.executeProcedure(dependencies("entity", new LivingEntity(null, client), "world", client));
		assertTrue(client.entities.isEmpty());
	}

	@Test
	void aLifeMobIsHurtByItsHealthOverItsArmour() {
		LivingEntity entity = new LivingEntity(null, Host.world());
		entity.armor = 5;
		// Health 20 divided by armour 5 is 4, leaving 16; the unarmoured entity has a divisor of
		// 1, so the whole 20 is taken and 0 remains.
		LifeMobIsHitWithToolProcedure.executeProcedure(dependencies("entity", entity));
		assertEquals(16, entity.func_110143_aJ());

		LivingEntity unarmoured = new LivingEntity(null, Host.world());
		LifeMobIsHitWithToolProcedure.executeProcedure(dependencies("entity", unarmoured));
		assertEquals(0, unarmoured.func_110143_aJ(), "no armour counts as 1, not as a divisor of 0");
	}

	@Test
	void theScrollOfThePainSpendsTenGeOnARingOfExplosionsOutsideThePrimeDimension() {
		ServerWorld world = Host.world();
		ServerPlayerEntity player = Host.player(world);
		ItemStack scroll = new ItemStack(new Item(new Item.Properties()));
		// Starting at 12 GE and ending at 2 shows a cost of 10.
		player.getPersistentData().func_74780_a("GE", 12);
		// The message count is taken before the call, so get(messages) below is the line this use
		// sent.
		int messages = player.field_71133_b.func_184103_al().messages.size();
		ScrollOfThePainRightClickedInAirProcedure.executeProcedure(dependencies("entity", player, "itemstack", scroll, "x", 100, "y", 64.0, "z", -2.7, "world", world));
		assertEquals(2, player.getPersistentData().func_74769_h("GE"));
		assertEquals(List.of(ForgeRegistries.SOUND_EVENTS.getValue(Host.rl("shinratensei"))), world.sounds);
		assertEquals(15, world.explosions.size());
		// Input 100, 64, -2.7 puts the first explosion at 100, 64, -2.0 and the second 30 further
		// along x, so the fractional z is cut toward zero; 15 explosions are made in all.
		assertEquals(List.of(100.0, 64.0, -2.0), List.of(world.explosions.get(0).x(), world.explosions.get(0).y(), world.explosions.get(0).z()));
		assertEquals(List.of(130.0, 64.0, -2.0), List.of(world.explosions.get(1).x(), world.explosions.get(1).y(), world.explosions.get(1).z()));
		assertEquals(200, world.explosions.get(0).size());
		assertEquals("SHINRA TENSEI!", player.field_71133_b.func_184103_al().messages.get(messages).getString());
		assertEquals(12000, player.func_184811_cZ().cooldowns.get(scroll.func_77973_b()));
		assertEquals(1200, player.effects.get(GodlyExhaustionPotion.potion).duration);
		assertEquals(255, amplifier(player, Effects.field_76429_m));
		assertTrue(player.func_192039_O().func_192747_a(player.field_71133_b.func_191949_aK().func_192778_a(Host.rl("narutotherapy"))).func_192105_a());

		// The first use's effects are still active, so a second use with 20 GE must spend nothing.
		player.getPersistentData().func_74780_a("GE", 20);
		ScrollOfThePainRightClickedInAirProcedure.executeProcedure(dependencies("entity", player, "itemstack", scroll, "x", 0, "y", 0, "z", 0, "world", world));
		assertEquals(20, player.getPersistentData().func_74769_h("GE"), "nothing while the marker effect lasts");

		// A player in a PrimeDimension.type world with 20 GE and an overworld player with 9 GE,
		// one short of the cost, must both keep their GE; prime stays empty and world keeps only
		// the 15 explosions of the first use.
		ServerWorld prime = Host.world(PrimeDimension.type);
		ServerPlayerEntity inPrime = Host.player(prime);
		inPrime.getPersistentData().func_74780_a("GE", 20);
		ServerPlayerEntity drained = Host.player(world);
		drained.getPersistentData().func_74780_a("GE", 9);
		ScrollOfThePainRightClickedInAirProcedure.executeProcedure(dependencies("entity", inPrime, "itemstack", scroll, "x", 0, "y", 0, "z", 0, "world", prime));
		ScrollOfThePainRightClickedInAirProcedure.executeProcedure(dependencies("entity", drained, "itemstack", scroll, "x", 0, "y", 0, "z", 0, "world", world));
		assertTrue(prime.explosions.isEmpty());
		assertEquals(15, world.explosions.size());
		assertEquals(20, inPrime.getPersistentData().func_74769_h("GE"));
		assertEquals(9, drained.getPersistentData().func_74769_h("GE"));
	}

	@Test
	void theScrollOfWarSpendsThreeGeOnSevenShotsAndWearsTheScroll() {
		ServerWorld world = Host.world();
		ServerPlayerEntity player = Host.player(world);
		ItemStack scroll = new ItemStack(new Item(new Item.Properties().func_200918_c(1)));
		player.getPersistentData().func_74780_a("GE", 5);
		ScrollOfWarRightClickedInAirProcedure.executeProcedure(dependencies("entity", player, "itemstack", scroll, "world", world));
		// 5 GE less 3 leaves 2, below the cost.
		assertEquals(2, player.getPersistentData().func_74769_h("GE"));
		// skip(1) drops the player Host.player added first; the seven shot types must appear in
		// exactly this order.
		List<Object> shots = world.entities.stream().skip(1).map(entity -> (Object) entity.type).toList();
		assertEquals(List.of(SupremeReaperClawItem.arrow, ShadowflameItem.arrow, BrimflameItem.arrow, CrysalisItem.arrow, BlazingGloryItem.arrow,
				DephtsAndWavesItem.arrow, SandAssasinItem.arrow), shots);
		assertTrue(scroll.func_190926_b(), "a scroll at its last use breaks");
		assertEquals(50, player.func_184811_cZ().cooldowns.get(scroll.func_77973_b()));

		// The second use fires nothing, so the world keeps 8 entities: the player and seven shots.
		ScrollOfWarRightClickedInAirProcedure.executeProcedure(dependencies("entity", player, "itemstack", scroll, "world", world));
		assertEquals(8, world.entities.size(), "below 3 GE nothing is fired");
	}

	@Test
	void shadefireHurtsAndBurnsAnyoneWithoutTheFullSouliteSet() {
		ServerPlayerEntity bare = Host.player(Host.world());
		ServerPlayerEntity protectedPlayer = Host.player(Host.world());
		// Armour slots 0 to 3 hold boots, legs, body and helmet, the same indices
		// StartedProceduresTest uses.
		List<Item> set = List.of(SouliteArmorItem.boots, SouliteArmorItem.legs, SouliteArmorItem.body, SouliteArmorItem.helmet);
		for (int slot = 0; slot < 4; slot++)
			protectedPlayer.field_71071_by.field_70460_b.set(slot, new ItemStack(set.get(slot)));
		ShadefireEntityWalksOnTheBlockProcedure.executeProcedure(dependencies("entity", bare));
		ShadefireEntityWalksOnTheBlockProcedure.executeProcedure(dependencies("entity", protectedPlayer));
		// The bare player goes from 20 to 18 health, burns for 300 ticks and gets amplifier 2 of
		// field_76421_d; the full set leaves health, fire and effects untouched.
		assertEquals(18, bare.func_110143_aJ());
		assertEquals(300, bare.fireTicks);
		assertEquals(2, amplifier(bare, Effects.field_76421_d));
		assertEquals(20, protectedPlayer.func_110143_aJ());
		assertFalse(protectedPlayer.func_70027_ad());
		assertTrue(protectedPlayer.effects.isEmpty());
	}

	@Test
	void starlightCostsTheAttackerOneGeOrFiveHealth() {
		LivingEntity attacker = new LivingEntity(null, Host.world());
		// With 1 GE the first hit takes that GE and leaves health at 20; with 0 GE the second hit
		// takes 5 health instead.
		attacker.getPersistentData().func_74780_a("GE", 1);
		StarlightLivingEntityIsHitWithToolProcedure.executeProcedure(dependencies("sourceentity", attacker));
		assertEquals(0, attacker.getPersistentData().func_74769_h("GE"));
		assertEquals(20, attacker.func_110143_aJ());
		StarlightLivingEntityIsHitWithToolProcedure.executeProcedure(dependencies("sourceentity", attacker));
		assertEquals(15, attacker.func_110143_aJ());
	}

	@Test
	void aMissingDependencyIsReportedAndNothingHappens() {
		ServerWorld world = Host.world();
		// System.err is swapped and restored in finally, so the report can be captured without
		// leaking into later tests even if the call throws.
		PrintStream err = System.err;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setErr(new PrintStream(printed, true));
		try {
			// Only entity is passed, so the world dependency is absent; the report must name it,
			// and the world gets no entities.
			LifeDrainerRangedItemUsedProcedure.executeProcedure(dependencies("entity", new LivingEntity(null, world)));
		} finally {
			System.setErr(err);
		}
		assertEquals("Failed to load dependency world for procedure LifeDrainerRangedItemUsed!", printed.toString().trim());
		assertTrue(world.entities.isEmpty());
	}
}
