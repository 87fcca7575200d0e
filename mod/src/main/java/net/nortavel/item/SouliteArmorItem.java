/*
 * Queues four plain items, the Soulite helmet, chestplate, leggings and boots, each created with
 * func_200917_a(1) when the item registry event runs. They are bare Item instances, not armour
 * subclasses. Forge fills the four fields after registration.
 */
package net.nortavel.item;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;
import net.nortavel.WayThroughDimensionsModElements;

@WayThroughDimensionsModElements.ModElement.Tag
public class SouliteArmorItem extends WayThroughDimensionsModElements.ModElement {
	/**
	 * The four pieces of the Soulite set, worn in armour slots 3 (helmet) down to 0 (boots).
	 */
	@ObjectHolder("nortavel:soulite_armor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("nortavel:soulite_armor_chestplate")
	public static final Item body = null;
	@ObjectHolder("nortavel:soulite_armor_leggings")
	public static final Item legs = null;
	@ObjectHolder("nortavel:soulite_armor_boots")
	public static final Item boots = null;

	public SouliteArmorItem(WayThroughDimensionsModElements instance) {
		super(instance, 730);
	}

	@Override
	public void initElements() {
		// These four adds run in this order, so the items reach registerAll as helmet, chestplate,
		// leggings, boots.
		elements.items.add(() -> new Item(new Item.Properties().func_200917_a(1)).setRegistryName("soulite_armor_helmet"));
		elements.items.add(() -> new Item(new Item.Properties().func_200917_a(1)).setRegistryName("soulite_armor_chestplate"));
		elements.items.add(() -> new Item(new Item.Properties().func_200917_a(1)).setRegistryName("soulite_armor_leggings"));
		elements.items.add(() -> new Item(new Item.Properties().func_200917_a(1)).setRegistryName("soulite_armor_boots"));
	}
}
