// Stand-in for Minecraft's IPacket (the host is not served here).
package net.minecraft.network;

public interface IPacket<T> {
}
