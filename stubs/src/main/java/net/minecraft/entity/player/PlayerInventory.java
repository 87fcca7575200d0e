// Stand-in for Minecraft's PlayerInventory (the host is not served here): main and armour slots.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.item.ItemStack;

public class PlayerInventory {
	/** mainInventory, armorInventory (0 feet .. 3 head), currentItem. */
	public final List<ItemStack> field_70462_a = new ArrayList<>(Collections.nCopies(36, ItemStack.field_190927_a));
	public final List<ItemStack> field_70460_b = new ArrayList<>(Collections.nCopies(4, ItemStack.field_190927_a));
	public int field_70461_c;

	/** clearMatchingItems: takes up to count matching items from the main and armour slots; returns how many. */
	public int func_195408_a(Predicate<ItemStack> predicate, int count) {
		int removed = 0;
		for (List<ItemStack> slots : List.of(field_70462_a, field_70460_b)) {
			for (ItemStack stack : slots) {
				if (removed < count && !stack.func_190926_b() && predicate.test(stack)) {
					int taken = Math.min(count - removed, stack.func_190916_E());
					stack.func_190918_g(taken);
					removed += taken;
				}
			}
		}
		return removed;
	}

	/** addItemStackToInventory: onto stacks of the same item, then into empty slots; false when some is left. */
	public boolean func_70441_a(ItemStack stack) {
		for (int slot = 0; slot < field_70462_a.size() && !stack.func_190926_b(); slot++) {
			ItemStack held = field_70462_a.get(slot);
			if (held.func_190926_b()) {
				field_70462_a.set(slot, new ItemStack(stack.func_77973_b(), stack.func_190916_E()));
				stack.func_190920_e(0);
			} else if (held.func_77973_b() == stack.func_77973_b()) {
				int moved = Math.min(stack.func_190916_E(), held.func_77973_b().properties.maxStackSize - held.func_190916_E());
				held.func_190920_e(held.func_190916_E() + moved);
				stack.func_190918_g(moved);
			}
		}
		return stack.func_190926_b();
	}
}
