/*
 * Grants bonuses every player tick while a player wears all four Soulite armor pieces. Registering
 * the instance on the Forge event bus at construction lets onPlayerTick run. At the end phase of
 * each tick it packs the player and position into a map and calls executeProcedure. The procedure
 * checks the armor slots, then extinguishes the player, applies short effects and grants the
 * "nortavel:protectedbysouls" advancement.
 */
package net.nortavel.procedures;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.item.SouliteArmorItem;
import net.nortavel.potion.BigSoulPotion;

@WayThroughDimensionsModElements.ModElement.Tag
public class SouliteArmorEffectProcedure extends WayThroughDimensionsModElements.ModElement {
	public SouliteArmorEffectProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 731);
		// Without this registration onPlayerTick is never called, so the procedure would have no
		// caller in this class.
		MinecraftForge.EVENT_BUS.register(this);
	}

	/**
	 * Uses only the entity from the map, although the tick handler also supplies the position, the
	 * world and the event.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure SouliteArmorEffect!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The armor check is the exact opposite of the Shadefire one: slot 3 must hold the helmet,
		// 2 the body, 1 the legs and 0 the boots. A non-player compares against the empty stack
		// and never qualifies.
		if ((entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(3) : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(SouliteArmorItem.helmet, 1).func_77973_b()
				&& (entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(2) : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(SouliteArmorItem.body, 1).func_77973_b()
				&& (entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(1) : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(SouliteArmorItem.legs, 1).func_77973_b()
				&& (entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(0) : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(SouliteArmorItem.boots, 1).func_77973_b()) {
			// The wearer is extinguished every tick, so fire set elsewhere goes out on the next
			// tick while the set is worn.
			entity.func_70066_B();
			// Each effect lasts only 20 ticks but is reapplied every tick. The effects therefore
			// stay active while the set is worn and run out within 20 ticks after a piece is
			// removed.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, 20, 2, false, false));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76430_j, 20, 2, false, false));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(BigSoulPotion.potion, 20, 0, false, false));
			// Effects.field_76429_m is added only while health is at least 15. For example, 15.0
			// qualifies and 14.5 does not, and a non-living entity reads as -1.
			if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110143_aJ() : -1) >= 15 && entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, 20, 0, false, false));
			// Only a ServerPlayerEntity gets the advancement. Because this runs every tick, the
			// completion check keeps already-finished progress from being regranted.
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("nortavel:protectedbysouls"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
				}
			}
		}
	}

	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// PlayerTickEvent fires in both a START and an END phase. Filtering to END makes the
		// procedure run once per player tick.
		if (event.phase == TickEvent.Phase.END) {
			Entity entity = event.player;
			World world = entity.field_70170_p;
			double x = entity.field_70165_t;
			double y = entity.field_70163_u;
			double z = entity.field_70161_v;
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", x);
			dependencies.put("y", y);
			dependencies.put("z", z);
			dependencies.put("world", world);
			dependencies.put("entity", entity);
			dependencies.put("event", event);
			executeProcedure(dependencies);
		}
	}
}
