/*
 * Registers one custom dimension in two steps. On the mod bus, the ModDimension goes into the
 * Forge registry, which lets the dimension holder field be filled. On the Forge bus, when
 * RegisterDimensionsEvent arrives, that holder is turned into a DimensionType and stored in type.
 * The constructor must run before either event is posted, or neither handler is subscribed.
 */
package net.nortavel.world.dimension;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.dimension.DimensionType;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.ModDimension;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.RegisterDimensionsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;
import net.nortavel.WayThroughDimensionsModElements;

@WayThroughDimensionsModElements.ModElement.Tag
public class PrimeDimension extends WayThroughDimensionsModElements.ModElement {
	/**
	 * onRegisterDimensionsEvent passes this value on, so that handler relies on the holder having
	 * been filled after registerDimension ran.
	 */
	@ObjectHolder("nortavel:prime")
	public static final ModDimension dimension = null;

	/**
	 * Null until the server posts RegisterDimensionsEvent, which hands this dimension its type and id.
	 */
	public static DimensionType type = null;

	public PrimeDimension(WayThroughDimensionsModElements instance) {
		super(instance, 1);
		// The two handlers listen for events posted on different buses, so dropping either
		// registration leaves dimension or type null.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void registerDimension(RegistryEvent.Register<ModDimension> event) {
		// A registry name with no namespace takes the active mod's id, and the holder above
		// expects that id to be nortavel.
		event.getRegistry().register(new ModDimension().setRegistryName("prime"));
	}

	@SubscribeEvent
	public void onRegisterDimensionsEvent(RegisterDimensionsEvent event) {
		// The null and true arguments go to registerOrGetDimension unchanged, and the result is
		// what LoadingTest checks is non-null.
		type = DimensionManager.registerOrGetDimension(new ResourceLocation("nortavel:prime"), dimension, null, true);
	}
}
