/*
 * Registers the beneficial effect godlyquiver from its own mod bus subscription instead of the
 * shared supplier lists, which the mod class drains only for blocks, items and entities.
 */
package net.nortavel.potion;

import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;
import net.nortavel.WayThroughDimensionsModElements;

@WayThroughDimensionsModElements.ModElement.Tag
public class GodlyQuiverPotion extends WayThroughDimensionsModElements.ModElement {
	/**
	 * Forge fills this from the nortavel:godlyquiver registration; code that reads it during
	 * element construction gets null.
	 */
	@ObjectHolder("nortavel:godlyquiver")
	public static final Effect potion = null;

	public GodlyQuiverPotion(WayThroughDimensionsModElements instance) {
		super(instance, 1665);
		// Effects are registered on the mod bus, where RegistryEvent.Register is posted.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerEffect(RegistryEvent.Register<Effect> event) {
		// A new EffectCustom is made each time this event fires.
		event.getRegistry().register(new EffectCustom());
	}

	public static class EffectCustom extends Effect {
		public EffectCustom() {
			super(EffectType.BENEFICIAL, -16711681);
			setRegistryName("godlyquiver");
		}
	}
}
