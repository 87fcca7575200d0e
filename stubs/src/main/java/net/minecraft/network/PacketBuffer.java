// Stand-in for Minecraft's PacketBuffer (the host is not served here).
package net.minecraft.network;

public class PacketBuffer {
}
