// Stand-in for Forge's RegisterDimensionsEvent (the host is not served here): posted as the server starts.
package net.minecraftforge.event.world;

import net.minecraftforge.eventbus.api.Event;

public class RegisterDimensionsEvent extends Event {
}
