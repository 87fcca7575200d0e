/*
 * Registers the harmful effect holyfire from its own mod bus subscription. Its EffectCustom
 * overrides func_76397_a to return true for any duration and amplifier. Its func_76394_a passes
 * the affected entity to HolyFireOnPotionActiveTickProcedure in a one-key map, so the effect's
 * behaviour lives in that procedure.
 */
package net.nortavel.potion;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.procedures.HolyFireOnPotionActiveTickProcedure;

@WayThroughDimensionsModElements.ModElement.Tag
public class HolyFirePotion extends WayThroughDimensionsModElements.ModElement {
	/**
	 * Null until Forge fills it after the effect registry event.
	 */
	@ObjectHolder("nortavel:holyfire")
	public static final Effect potion = null;

	public HolyFirePotion(WayThroughDimensionsModElements instance) {
		super(instance, 1417);
		// Effects are registered on the mod bus, where RegistryEvent.Register is posted.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerEffect(RegistryEvent.Register<Effect> event) {
		event.getRegistry().register(new EffectCustom());
	}

	public static class EffectCustom extends Effect {
		public EffectCustom() {
			super(EffectType.HARMFUL, -256);
			setRegistryName("holyfire");
		}

		/**
		 * Runs the Holy Fire procedure on the affected entity on every tick the effect is active.
		 */
		@Override
		public void func_76394_a(LivingEntity entity, int amplifier) {
			// Keyed as entity; the map is rebuilt on each call, so nothing carries over between
			// ticks through it.
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("entity", entity);
			HolyFireOnPotionActiveTickProcedure.executeProcedure(dependencies);
		}

		@Override
		public boolean func_76397_a(int duration, int amplifier) {
			return true;
		}
	}
}
