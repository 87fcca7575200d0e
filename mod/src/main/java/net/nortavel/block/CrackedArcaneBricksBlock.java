/*
 * Registers one block with its inventory item. initElements queues a supplier for CustomBlock and
 * one for a BlockItem in the WTDBlocksItemGroup tab. That BlockItem reads the static block field,
 * which Forge fills from nortavel:crackedarcanebricks only after the block itself is registered.
 * Breaking the block returns whatever the loot table gives, or one copy of the block when that
 * list is empty.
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
public class CrackedArcaneBricksBlock extends WayThroughDimensionsModElements.ModElement {
	/**
	 * Stays null until Forge injects the registered block; the path here must match the name used
	 * in setRegistryName.
	 */
	@ObjectHolder("nortavel:crackedarcanebricks")
	public static final Block block = null;

	public CrackedArcaneBricksBlock(WayThroughDimensionsModElements instance) {
		super(instance, 196);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Runs only safely once blocks are registered, since it dereferences block.
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(WTDBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			// The lambda gives 0 for every state; mining calls for a pickaxe at harvest level 4,
			// the highest level among the shown blocks.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(10f, 75f)
					.func_235838_a_(s -> 0).harvestLevel(4).harvestTool(ToolType.PICKAXE).func_235861_h_());
			setRegistryName("crackedarcanebricks");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// When the loot lookup yields nothing, a single item of this block is dropped instead.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections
					.singletonList(new ItemStack(CustomBlock.this, 1));
		}
	}
}
