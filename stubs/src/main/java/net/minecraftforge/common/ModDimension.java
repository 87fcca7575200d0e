// Stand-in for Forge's ModDimension (the host is not served here): a mod's registered dimension.
package net.minecraftforge.common;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class ModDimension extends ForgeRegistryEntry<ModDimension> {
}
