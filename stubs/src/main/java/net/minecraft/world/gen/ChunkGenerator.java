// Stand-in for Minecraft's ChunkGenerator (the host is not served here): features here read nothing from it.
package net.minecraft.world.gen;

public class ChunkGenerator {
}
