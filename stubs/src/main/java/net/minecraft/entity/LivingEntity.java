// Stand-in for Minecraft's LivingEntity (the host is not served here): health, armour, effects, held items and item use.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;

public class LivingEntity extends Entity {
	public float health = 20;
	public int armor;
	public final Map<Effect, EffectInstance> effects = new LinkedHashMap<>();
	public final ItemStack[] hands = {ItemStack.field_190927_a, ItemStack.field_190927_a};
	private Hand activeHand = Hand.MAIN_HAND;
	private ItemStack activeItemStack = ItemStack.field_190927_a;
	private int itemInUseCount;
	private int arrowCount;

	public LivingEntity(EntityType<?> type, World world) {
		super(type, world);
	}

	/** getHealth. */
	public float func_110143_aJ() {
		return health;
	}

	/** getTotalArmorValue. */
	public int func_70658_aO() {
		return armor;
	}

	/** attackEntityFrom: posts LivingAttackEvent, then lowers health unless the event was canceled or the entity is dead. */
	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount)) || health <= 0)
			return false;
		health -= amount;
		return true;
	}

	/** addPotionEffect: replaces an effect of the same potion. */
	public boolean func_195064_c(EffectInstance effect) {
		effects.put(effect.func_188419_a(), effect);
		return true;
	}

	/** getActivePotionEffects. */
	public Collection<EffectInstance> func_70651_bq() {
		return effects.values();
	}

	/** getHeldItemMainhand. */
	public ItemStack func_184614_ca() {
		return func_184586_b(Hand.MAIN_HAND);
	}

	/** getHeldItem. */
	public ItemStack func_184586_b(Hand hand) {
		return hands[hand.ordinal()];
	}

	/** setActiveHand: starts using the held item for its use duration. */
	public void func_184598_c(Hand hand) {
		ItemStack stack = func_184586_b(hand);
		if (!stack.func_190926_b()) {
			activeHand = hand;
			activeItemStack = stack;
			itemInUseCount = stack.func_77973_b().func_77626_a(stack);
		}
	}

	/** getActiveHand. */
	public Hand func_184600_cs() {
		return activeHand;
	}

	/** getItemInUseCount. */
	public int func_184605_cv() {
		return itemInUseCount;
	}

	/** stopActiveHand: the item is released with the ticks of use left. */
	public void func_184597_cx() {
		if (!activeItemStack.func_190926_b())
			activeItemStack.func_77973_b().func_77615_a(activeItemStack, field_70170_p, this, itemInUseCount);
		activeItemStack = ItemStack.field_190927_a;
		itemInUseCount = 0;
	}

	/** sendBreakAnimation: only seen on a client. */
	public void func_213334_d(Hand hand) {
	}

	/** getArrowCountInEntity. */
	public int func_85035_bI() {
		return arrowCount;
	}

	/** setArrowCountInEntity. */
	public void func_85034_r(int count) {
		arrowCount = count;
	}

	/** tick: each active effect performs while it is ready, then counts down and ends at 0. */
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		for (EffectInstance effect : new ArrayList<>(effects.values())) {
			if (effect.func_188419_a().func_76397_a(effect.duration, effect.amplifier))
				effect.func_188419_a().func_76394_a(this, effect.amplifier);
			if (--effect.duration <= 0)
				effects.remove(effect.func_188419_a());
		}
	}
}
