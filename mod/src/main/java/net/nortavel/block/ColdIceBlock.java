/*
 * Defines one block and its inventory item for the mod's element loader. initElements queues one
 * supplier that builds CustomBlock and another that builds a BlockItem in the WTDBlocksItemGroup
 * tab. The item supplier reads the static block field, which Forge fills from nortavel:coldice
 * only once the block is registered. Breaking the block keeps the loot table's drops and falls
 * back to one copy of itself.
 */
package net.nortavel.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.itemgroup.WTDBlocksItemGroup;

@WayThroughDimensionsModElements.ModElement.Tag
public class ColdIceBlock extends WayThroughDimensionsModElements.ModElement {
	/**
	 * Null until Forge injects the registered block; its path must match the name passed to
	 * setRegistryName.
	 */
	@ObjectHolder("nortavel:coldice")
	public static final Block block = null;

	public ColdIceBlock(WayThroughDimensionsModElements instance) {
		super(instance, 168);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Must run after block registration, or block is still null and this call fails.
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(WTDBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			// The lambda returns 0 for every block state; harvesting needs a pickaxe at level 1,
			// and the chain ends with one more 0.9f setting.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151598_x).func_200947_a(SoundType.field_185853_f).func_200948_a(2f, 40f)
					.func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE).func_235861_h_().func_200941_a(0.9f));
			setRegistryName("coldice");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// An empty loot result falls through to the one-item fallback, so this method never
			// returns an empty list.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections
					.singletonList(new ItemStack(CustomBlock.this, 1));
		}
	}
}
