// Stand-in for Minecraft's PlayerAdvancements (the host is not served here): one player's progress per advancement.
package net.minecraft.advancements;

import java.util.HashMap;
import java.util.Map;

public class PlayerAdvancements {
	private final Map<Advancement, AdvancementProgress> progress = new HashMap<>();

	/** getProgress. */
	public AdvancementProgress func_192747_a(Advancement advancement) {
		return progress.computeIfAbsent(advancement, AdvancementProgress::new);
	}

	/** grantCriterion. */
	public boolean func_192750_a(Advancement advancement, String criterion) {
		return advancement.criteria().contains(criterion) && func_192747_a(advancement).granted.add(criterion);
	}
}
