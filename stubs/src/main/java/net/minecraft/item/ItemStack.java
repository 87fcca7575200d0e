// Stand-in for Minecraft's ItemStack (the host is not served here): item, count, damage and enchantment levels.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.function.Consumer;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.IItemProvider;

public final class ItemStack {
	/** EMPTY. */
	public static final ItemStack field_190927_a = new ItemStack((IItemProvider) null, 0);
	private final Item item;
	private int count;
	private int damage;
	public final Map<Enchantment, Integer> enchantments = new HashMap<>();

	public ItemStack(IItemProvider item) {
		this(item, 1);
	}

	public ItemStack(IItemProvider item, int count) {
		this.item = item == null ? null : item.func_199767_j();
		this.count = count;
	}

	/** isEmpty. */
	public boolean func_190926_b() {
		return item == null || item == Items.field_190931_a || count <= 0;
	}

	/** getItem: air for an empty stack. */
	public Item func_77973_b() {
		return func_190926_b() ? Items.field_190931_a : item;
	}

	/** getCount. */
	public int func_190916_E() {
		return func_190926_b() ? 0 : count;
	}

	/** setCount. */
	public void func_190920_e(int count) {
		this.count = count;
	}

	/** shrink. */
	public void func_190918_g(int amount) {
		this.count -= amount;
	}

	/** setDamage. */
	public void func_196085_b(int damage) {
		this.damage = damage;
	}

	/** attemptDamageItem: true when the damage reaches the item's maximum; an item without one never wears. */
	public boolean func_96631_a(int amount, Random random, ServerPlayerEntity player) {
		if (func_77973_b().properties.maxDamage <= 0)
			return false;
		damage += amount;
		return damage >= func_77973_b().properties.maxDamage;
	}

	/** damageItem: on the server, wears the stack and breaks it at its maximum damage. */
	public <T extends LivingEntity> void func_222118_a(int amount, T entity, Consumer<T> onBroken) {
		if (!entity.field_70170_p.field_72995_K && func_96631_a(amount, entity.func_70681_au(), null)) {
			onBroken.accept(entity);
			func_190918_g(1);
			func_196085_b(0);
		}
	}
}
