// Stand-in for Minecraft's Entity (the host is not served here): position, look, motion, fire and data kept as plain fields.
package net.minecraft.entity;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class Entity {
	public final EntityType<?> type;
	/** posX, posY, posZ. */
	public double field_70165_t, field_70163_u, field_70161_v;
	/** world. */
	public World field_70170_p;
	/** rotationYaw, rotationPitch, prevRotationPitch. */
	public float field_70177_z, field_70125_A, field_70127_C;
	public float width = 0.6f, height = 1.8f;
	public Vec3d motion = new Vec3d(0, 0, 0);
	public Vec3d motionMultiplier;
	public int fireTicks;
	public boolean removed, silent;
	private final CompoundNBT persistentData = new CompoundNBT();
	private final Random rand = new Random();

	public Entity(EntityType<?> type, World world) {
		this.type = type;
		this.field_70170_p = world;
		if (type != null) {
			width = type.width;
			height = type.height;
		}
	}

	public CompoundNBT getPersistentData() {
		return persistentData;
	}

	/** getRNG. */
	public Random func_70681_au() {
		return rand;
	}

	/** attackEntityFrom: an entity without health takes no damage. */
	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}

	/** setFire, in seconds. */
	public void func_70015_d(int seconds) {
		fireTicks = Math.max(fireTicks, seconds * 20);
	}

	/** extinguish. */
	public void func_70066_B() {
		fireTicks = 0;
	}

	/** isBurning. */
	public boolean func_70027_ad() {
		return fireTicks > 0;
	}

	/** getLookVec: the unit vector of the yaw and pitch. */
	public Vec3d func_70040_Z() {
		double pitch = Math.toRadians(field_70125_A), yaw = Math.toRadians(-field_70177_z);
		return new Vec3d(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	/** getEyeHeight. */
	public float func_70047_e() {
		return height * 0.85f;
	}

	/** remove. */
	public void func_70106_y() {
		removed = true;
	}

	/** tick. */
	public void func_70071_h_() {
	}

	/** setSilent. */
	public void func_174810_b(boolean silent) {
		this.silent = silent;
	}

	/** setMotion. */
	public void func_213293_j(double x, double y, double z) {
		motion = new Vec3d(x, y, z);
	}

	/** setMotionMultiplier. */
	public void func_213295_a(BlockState state, Vec3d multiplier) {
		motionMultiplier = multiplier;
	}
}
