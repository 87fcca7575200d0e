// Stand-in for Minecraft's Advancement (the host is not served here): its id and criterion names.
package net.minecraft.advancements;

import java.util.Set;

import net.minecraft.util.ResourceLocation;

public record Advancement(ResourceLocation id, Set<String> criteria) {
}
