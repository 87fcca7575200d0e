/*
 * Registers the holyaura enchantment, a rare armour enchantment allowed on the head, chest, legs
 * and feet slots. It does so through its own subscription to the mod event bus rather than through
 * the shared supplier lists. Forge fills the enchantment field after registration, and the field
 * reads null before that.
 */
package net.nortavel.enchantment;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;
import net.nortavel.WayThroughDimensionsModElements;

@WayThroughDimensionsModElements.ModElement.Tag
public class HolyAuraEnchantment extends WayThroughDimensionsModElements.ModElement {
	@ObjectHolder("nortavel:holyaura")
	public static final Enchantment enchantment = null;

	public HolyAuraEnchantment(WayThroughDimensionsModElements instance) {
		super(instance, 1590);
		// Without this subscription registerEnchantment would never be called, since the mod class
		// drains only blocks, items and entities.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerEnchantment(RegistryEvent.Register<Enchantment> event) {
		event.getRegistry().register(new CustomEnchantment(EquipmentSlotType.HEAD, EquipmentSlotType.CHEST, EquipmentSlotType.LEGS, EquipmentSlotType.FEET));
	}

	/**
	 * An armour enchantment, read per armour slot by HolyAuraEffectProcedure.
	 */
	public static class CustomEnchantment extends Enchantment {
		public CustomEnchantment(EquipmentSlotType... slots) {
			super(Enchantment.Rarity.RARE, EnchantmentType.ARMOR, slots);
			setRegistryName("holyaura");
		}
	}
}
