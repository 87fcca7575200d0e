// Stand-in for Minecraft's Block (the host is not served here): one state per block; drops come from the world's loot tables.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.material.PushReaction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.loot.LootContext;
import net.minecraft.util.IItemProvider;

public class Block extends AbstractBlock implements IItemProvider {
	private final BlockState defaultState = new BlockState(this);

	public Block(AbstractBlock.Properties properties) {
		super(properties);
	}

	/** getDefaultState. */
	public BlockState func_176223_P() {
		return defaultState;
	}

	/** getDrops: what this block's loot table yields. */
	public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
		List<ItemStack> drops = new ArrayList<>();
		for (ItemStack stack : builder.world.lootTables.getOrDefault(getRegistryName(), List.of()))
			drops.add(new ItemStack(stack.func_77973_b(), stack.func_190916_E()));
		return drops;
	}

	/** getPushReaction. */
	public PushReaction func_149656_h(BlockState state) {
		return PushReaction.NORMAL;
	}

	@Override
	public Item func_199767_j() {
		return Item.BLOCK_TO_ITEM.getOrDefault(this, Items.field_190931_a);
	}
}
