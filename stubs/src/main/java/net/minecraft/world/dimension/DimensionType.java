// Stand-in for Minecraft's DimensionType (the host is not served here): a dimension's name and numeric id.
package net.minecraft.world.dimension;

import net.minecraft.util.ResourceLocation;

public class DimensionType {
	public static final DimensionType OVERWORLD = new DimensionType(0, new ResourceLocation("overworld"));
	private final int id;
	public final ResourceLocation name;

	public DimensionType(int id, ResourceLocation name) {
		this.id = id;
		this.name = name;
	}

	/** getId. */
	public int func_186068_a() {
		return id;
	}
}
