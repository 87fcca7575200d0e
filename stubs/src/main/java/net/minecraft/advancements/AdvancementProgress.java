// Stand-in for Minecraft's AdvancementProgress (the host is not served here): which criteria a player has.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AdvancementProgress {
	private final Advancement advancement;
	final Set<String> granted = new HashSet<>();

	AdvancementProgress(Advancement advancement) {
		this.advancement = advancement;
	}

	/** isDone. */
	public boolean func_192105_a() {
		return !advancement.criteria().isEmpty() && granted.containsAll(advancement.criteria());
	}

	/** getRemaningCriteria. */
	public Iterable<String> func_192107_d() {
		List<String> remaining = new ArrayList<>(advancement.criteria());
		remaining.removeAll(granted);
		return remaining;
	}
}
