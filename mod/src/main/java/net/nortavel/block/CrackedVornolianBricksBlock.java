/*
 * Creates one block and its inventory item. initElements queues a supplier for CustomBlock and one
 * for a BlockItem in the WTDBlocksItemGroup tab. The item supplier reads the static block field,
 * which Forge injects from nortavel:crackedvornolianbricks after the block is registered, so it
 * must run later. Breaking the block yields the loot table's drops, or a single copy of the block
 * when that list is empty.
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
public class CrackedVornolianBricksBlock extends WayThroughDimensionsModElements.ModElement {
	/**
	 * Null until Forge injects the registered block; the path must match the name passed to
	 * setRegistryName.
	 */
	@ObjectHolder("nortavel:crackedvornolianbricks")
	public static final Block block = null;

	public CrackedVornolianBricksBlock(WayThroughDimensionsModElements instance) {
		super(instance, 154);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Dereferences block, so this supplier has to run after the block has been registered.
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(WTDBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			// The lambda returns 0 for each state; harvesting needs a pickaxe at level 1 despite
			// the high strength numbers.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(11f, 55f)
					.func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE).func_235861_h_());
			setRegistryName("crackedvornolianbricks");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Any non-empty loot result wins; only an empty one triggers the single-item fallback.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections
					.singletonList(new ItemStack(CustomBlock.this, 1));
		}
	}
}
