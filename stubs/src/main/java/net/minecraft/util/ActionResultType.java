// Stand-in for Minecraft's ActionResultType (the host is not served here).
package net.minecraft.util;

public enum ActionResultType {
	SUCCESS, PASS, FAIL
}
