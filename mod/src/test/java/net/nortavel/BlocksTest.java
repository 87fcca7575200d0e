/*
 * Checks the loot rule for every block Host.blocks returns. With no table for the block in the
 * world, it drops exactly one of its own item. Once the world's lootTables map holds two Ichor
 * under its registry name, it drops exactly that stack. Its push reaction must be IGNORE for
 * enchanted ice and NORMAL for the rest.
 */
package net.nortavel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.block.material.PushReaction;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.world.server.ServerWorld;
import net.nortavel.block.EnchantedIceBlockBlock;
import net.nortavel.item.IchorItem;

class BlocksTest {
	@Test
	void eachBlockDropsItselfWhenItsLootTableYieldsNothingAndTheTableOtherwise() {
		ServerWorld world = Host.world();
		Host.blocks().forEach((name, block) -> {
			List<ItemStack> drops = block.func_220076_a(block.func_176223_P(), new LootContext.Builder(world));
			assertEquals(1, drops.size(), name);
			assertSame(block.func_199767_j(), drops.get(0).func_77973_b(), name);
			assertEquals(1, drops.get(0).func_190916_E(), name);

			// Keyed by this block's registry name, so the shared world only changes the drops of
			// this block in later iterations.
			world.lootTables.put(block.getRegistryName(), List.of(new ItemStack(IchorItem.item, 2)));
			drops = block.func_220076_a(block.func_176223_P(), new LootContext.Builder(world));
			assertEquals(1, drops.size(), name);
			assertSame(IchorItem.item, drops.get(0).func_77973_b(), name);
			assertEquals(2, drops.get(0).func_190916_E(), name);
			assertEquals(block == EnchantedIceBlockBlock.block ? PushReaction.IGNORE : PushReaction.NORMAL, block.func_149656_h(block.func_176223_P()), name);
		});
	}
}
