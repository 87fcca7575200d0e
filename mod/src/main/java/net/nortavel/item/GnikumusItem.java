/*
 * Queues one plain item, gnikumus, created with func_200917_a(64) only when the item registry
 * event runs; Forge then fills the item field, which is null before that.
 */
package net.nortavel.item;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;
import net.nortavel.WayThroughDimensionsModElements;

@WayThroughDimensionsModElements.ModElement.Tag
public class GnikumusItem extends WayThroughDimensionsModElements.ModElement {
	@ObjectHolder("nortavel:gnikumus")
	public static final Item item = null;

	public GnikumusItem(WayThroughDimensionsModElements instance) {
		super(instance, 1667);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200917_a(64)).setRegistryName("gnikumus"));
	}
}
