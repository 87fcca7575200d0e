// Stand-in for Minecraft's GenerationStage (the host is not served here).
package net.minecraft.world.gen;

public class GenerationStage {
	public enum Decoration {
		UNDERGROUND_ORES
	}
}
