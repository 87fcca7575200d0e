// Stand-in for Minecraft's BlockState (the host is not served here).
package net.minecraft.block;

public class BlockState {
	private final Block block;

	BlockState(Block block) {
		this.block = block;
	}

	/** getBlock. */
	public Block func_177230_c() {
		return block;
	}
}
