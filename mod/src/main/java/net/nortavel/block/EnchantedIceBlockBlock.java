/*
 * Defines one block and its inventory item. initElements queues a supplier that builds CustomBlock
 * and one that wraps it in a BlockItem for the WTDBlocksItemGroup tab. The wrapper reads the
 * static block field, injected by Forge from nortavel:enchantediceblock after block registration.
 * The block keeps the usual loot-table drops with a one-copy fallback and reports IGNORE as its
 * push reaction.
 */
package net.nortavel.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.PushReaction;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.itemgroup.WTDBlocksItemGroup;

@WayThroughDimensionsModElements.ModElement.Tag
public class EnchantedIceBlockBlock extends WayThroughDimensionsModElements.ModElement {
	/**
	 * Null until Forge injects the registered block; the path must match the name passed to
	 * setRegistryName.
	 */
	@ObjectHolder("nortavel:enchantediceblock")
	public static final Block block = null;

	public EnchantedIceBlockBlock(WayThroughDimensionsModElements instance) {
		super(instance, 162);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Must run after block registration, since it dereferences block.
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(WTDBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			// The lambda gives 0 for every state; harvesting needs a pickaxe at level 1, and the
			// chain ends with one more 1.1f setting.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151598_x).func_200947_a(SoundType.field_185853_f).func_200948_a(3f, 40f)
					.func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE).func_235861_h_().func_200941_a(1.1f));
			setRegistryName("enchantediceblock");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// An empty loot list falls back to exactly one item of this block.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections
					.singletonList(new ItemStack(CustomBlock.this, 1));
		}

		/**
		 * Returns IGNORE for every state instead of the default reaction inherited from Block.
		 */
		@Override
		public PushReaction func_149656_h(BlockState state) {
			return PushReaction.IGNORE;
		}
	}
}
