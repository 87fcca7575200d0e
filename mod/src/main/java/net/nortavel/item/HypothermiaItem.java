/*
 * Defines the ranged item hypothermia and queues it together with its projectile type
 * entitybullethypothermia. ItemRanged reports UseAction.BOW, and in func_77615_a, for a
 * ServerPlayerEntity only, it packs the player and world into a dependency map for
 * HypothermiaRangedItemUsedProcedure. The static shoot spawns one projectile of this file's type
 * through ItemProjectileEntity.shoot.
 */
package net.nortavel.item;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.procedures.HypothermiaRangedItemUsedProcedure;

@WayThroughDimensionsModElements.ModElement.Tag
public class HypothermiaItem extends WayThroughDimensionsModElements.ModElement {
	@ObjectHolder("nortavel:hypothermia")
	public static final Item item = null;
	/**
	 * Bound to the type made by the entity supplier below; it stays null until Forge fills it, so
	 * shoot must not run earlier.
	 */
	@ObjectHolder("nortavel:entitybullethypothermia")
	public static final EntityType arrow = null;

	public HypothermiaItem(WayThroughDimensionsModElements instance) {
		super(instance, 1670);
	}

	@Override
	public void initElements() {
		this.elements.items.add(() -> new ItemRanged());
		this.elements.entities.add(() -> EntityType.Builder.func_220322_a(ItemProjectileEntity::new, EntityClassification.MISC)
				.func_220321_a(0.5f, 0.5f).func_206830_a("entitybullethypothermia").setRegistryName("entitybullethypothermia"));
	}

	public static class ItemRanged extends Item {
		public ItemRanged() {
			// Passes 1 here, where the material items pass 64.
			super(new Item.Properties().func_200917_a(1));
			setRegistryName("hypothermia");
		}

		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.BOW;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			entity.func_184598_c(hand);
			// Reports SUCCESS with the stack held in that hand, read after func_184598_c has run.
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		public int func_77626_a(ItemStack itemstack) {
			// The constant 72000 is returned whatever stack is asked about.
			return 72000;
		}

		public void func_77615_a(ItemStack itemstack, World world, LivingEntity entityLiving, int timeLeft) {
			// Only a ServerPlayerEntity fires, and the procedure fires the shots itself.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				// A fresh map is built on each call, keyed by the names entity and world, to carry
				// the inputs to the procedure.
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("entity", entity);
				dependencies.put("world", world);
				HypothermiaRangedItemUsedProcedure.executeProcedure(dependencies);
			}
		}
	}

	public static ItemProjectileEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback) {
		return ItemProjectileEntity.shoot(arrow, world, entity, power, damage, knockback);
	}
}
