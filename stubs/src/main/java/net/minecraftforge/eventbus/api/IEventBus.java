// Stand-in for Forge's IEventBus (the host is not served here).
package net.minecraftforge.eventbus.api;

public interface IEventBus {
	/** Finds the object's @SubscribeEvent methods. */
	void register(Object target);

	/** Calls each handler whose parameter accepts the event; true when the event was canceled. */
	boolean post(Event event);
}
