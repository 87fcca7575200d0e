// Stand-in for Minecraft's World (the host is not served here): blocks, entities, explosions and sounds kept in
// plain collections; a flat world's layers give the blocks nothing has set.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.dimension.Dimension;
import net.minecraft.world.dimension.DimensionType;

public class World implements IWorld {
	/** isRemote. */
	public final boolean field_72995_K;
	private final RegistryKey<World> dimensionKey;
	private final Dimension dimension;
	public final List<BlockState> layers = new ArrayList<>();
	public final Map<BlockPos, BlockState> blocks = new HashMap<>();
	public final List<Entity> entities = new ArrayList<>();
	public final List<Explosion> explosions = new ArrayList<>();
	public final List<SoundEvent> sounds = new ArrayList<>();

	public World(RegistryKey<World> dimensionKey, DimensionType type, boolean remote) {
		this.dimensionKey = dimensionKey;
		this.dimension = new Dimension(type);
		this.field_72995_K = remote;
	}

	@Override
	public World func_201672_e() {
		return this;
	}

	@Override
	public Dimension func_201675_m() {
		return dimension;
	}

	/** getDimensionKey. */
	public RegistryKey<World> func_234923_W_() {
		return dimensionKey;
	}

	public BlockState func_180495_p(BlockPos pos) {
		BlockState state = blocks.get(pos);
		if (state != null)
			return state;
		return pos.y() >= 0 && pos.y() < layers.size() ? layers.get(pos.y()) : Blocks.field_150350_a.func_176223_P();
	}

	/**
	 * The flags are ignored and no neighbour update or height check is made, so every call stores
	 * the state and returns true, whereas Minecraft returns false outside the world.
	 */
	public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
		blocks.put(pos, state);
		return true;
	}

	/** addEntity. */
	public boolean func_217376_c(Entity entity) {
		return entities.add(entity);
	}

	/** createExplosion. */
	public Explosion func_217385_a(Entity entity, double x, double y, double z, float size, Explosion.Mode mode) {
		Explosion explosion = new Explosion(entity, x, y, z, size, mode);
		explosions.add(explosion);
		return explosion;
	}

	/** playSound, heard around a point. */
	public void func_184148_a(PlayerEntity player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
		sounds.add(sound);
	}

	@Override
	public void func_184133_a(PlayerEntity player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
		sounds.add(sound);
	}

	/** playSound on a client only. */
	public void func_184134_a(double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch, boolean delay) {
		// This client-only sound is recorded even when the world is not remote, whereas Minecraft
		// plays nothing for it on a server.
		sounds.add(sound);
	}
}
