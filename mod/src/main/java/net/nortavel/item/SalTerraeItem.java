/*
 * Supplies the plain item salterrae, built with func_200917_a(64) at item registration and bound
 * into the item field by Forge afterwards; before that the field reads null.
 */
package net.nortavel.item;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;
import net.nortavel.WayThroughDimensionsModElements;

@WayThroughDimensionsModElements.ModElement.Tag
public class SalTerraeItem extends WayThroughDimensionsModElements.ModElement {
	@ObjectHolder("nortavel:salterrae")
	public static final Item item = null;

	public SalTerraeItem(WayThroughDimensionsModElements instance) {
		super(instance, 1320);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200917_a(64)).setRegistryName("salterrae"));
	}
}
