package net.nortavel.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.block.DunestoneBlock;

@WayThroughDimensionsModElements.ModElement.Tag
public class WTDBlocksItemGroup extends WayThroughDimensionsModElements.ModElement {
	/**
	 * The creative tab of the mod's block items. It is built in initElements, before any block item supplier runs.
	 */
	public static ItemGroup tab;

	public WTDBlocksItemGroup(WayThroughDimensionsModElements instance) {
		super(instance, 100);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabwtd_blocks") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(DunestoneBlock.block, 1);
			}
		};
	}
}
