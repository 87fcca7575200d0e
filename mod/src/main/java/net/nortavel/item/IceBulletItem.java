/*
 * Adds a supplier for the plain item icebullet, built with func_200917_a(64) and nothing else. The
 * item is created during item registration, and the item field stays null until Forge fills it.
 */
package net.nortavel.item;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;
import net.nortavel.WayThroughDimensionsModElements;

@WayThroughDimensionsModElements.ModElement.Tag
public class IceBulletItem extends WayThroughDimensionsModElements.ModElement {
	@ObjectHolder("nortavel:icebullet")
	public static final Item item = null;

	public IceBulletItem(WayThroughDimensionsModElements instance) {
		super(instance, 1669);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200917_a(64)).setRegistryName("icebullet"));
	}
}
