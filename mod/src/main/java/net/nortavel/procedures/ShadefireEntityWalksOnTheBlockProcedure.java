/*
 * Applies a penalty to an entity standing on the Shadefire block unless it wears the full Soulite
 * armor set. The penalty is Effects.field_76421_d, 2 points of DamageSource.field_76372_a damage
 * and 15 seconds of fire.
 */
package net.nortavel.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.item.SouliteArmorItem;

@WayThroughDimensionsModElements.ModElement.Tag
public class ShadefireEntityWalksOnTheBlockProcedure extends WayThroughDimensionsModElements.ModElement {
	public ShadefireEntityWalksOnTheBlockProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 713);
	}

	/**
	 * Only the entity dependency is needed. The procedure returns early with a stderr line when it
	 * is missing.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure ShadefireEntityWalksOnTheBlock!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Armor slots 3 to 0 are compared by item against helmet, body, legs and boots. A
		// non-player is tested against the empty stack, which matches no Soulite piece, so any
		// non-player is always penalised. A player missing even one piece is penalised too.
		if (!((entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(3) : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(SouliteArmorItem.helmet, 1).func_77973_b()
				&& (entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(2) : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(SouliteArmorItem.body, 1).func_77973_b()
				&& (entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(1) : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(SouliteArmorItem.legs, 1).func_77973_b()
				&& (entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(0) : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(SouliteArmorItem.boots, 1).func_77973_b())) {
			// The effect lasts 20 ticks at amplifier 2. The last two arguments are omitted here,
			// unlike in the armor procedure.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, 20, 2));
			entity.func_70097_a(DamageSource.field_76372_a, 2);
			entity.func_70015_d(15);
		}
	}
}
