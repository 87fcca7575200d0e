// Stand-in for Minecraft's CooldownTracker (the host is not served here): the ticks of cooldown set per item.
package net.minecraft.util;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;

public class CooldownTracker {
	public final Map<Item, Integer> cooldowns = new HashMap<>();

	/** setCooldown. */
	public void func_185145_a(Item item, int ticks) {
		cooldowns.put(item, ticks);
	}
}
