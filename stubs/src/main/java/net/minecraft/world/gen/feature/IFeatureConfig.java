// Stand-in for Minecraft's IFeatureConfig (the host is not served here).
package net.minecraft.world.gen.feature;

public interface IFeatureConfig {
}
