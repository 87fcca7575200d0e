// Stand-in for Forge's ToolType (the host is not served here).
package net.minecraftforge.common;

public class ToolType {
	public static final ToolType PICKAXE = new ToolType(), SHOVEL = new ToolType();
}
