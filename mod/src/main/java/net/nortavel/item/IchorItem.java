/*
 * Queues the plain item ichor, made with func_200917_a(64) when items register; the item field
 * reads null until Forge fills it afterwards.
 */
package net.nortavel.item;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;
import net.nortavel.WayThroughDimensionsModElements;

@WayThroughDimensionsModElements.ModElement.Tag
public class IchorItem extends WayThroughDimensionsModElements.ModElement {
	@ObjectHolder("nortavel:ichor")
	public static final Item item = null;

	public IchorItem(WayThroughDimensionsModElements instance) {
		super(instance, 1321);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200917_a(64)).setRegistryName("ichor"));
	}
}
