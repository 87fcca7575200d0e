// Stand-in for Minecraft's AbstractArrowEntity (the host is not served here): flies by its motion, hits the first
// living entity or solid block in its way; no gravity, drag or spread.
package net.minecraft.entity.projectile;

import java.util.ArrayList;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class AbstractArrowEntity extends Entity {
	/** pickupStatus, inGround. */
	public PickupStatus field_70251_a = PickupStatus.DISALLOWED;
	public boolean field_70254_i;
	public int knockbackStrength;
	public boolean critical;
	private double damage = 2;
	private Entity shooter;

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, World world) {
		super(type, world);
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, double x, double y, double z, World world) {
		this(type, world);
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
	}

	/** Starts just below the shooter's eyes; a player's arrow may be picked up. */
	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, LivingEntity shooter, World world) {
		this(type, shooter.field_70165_t, shooter.field_70163_u + shooter.func_70047_e() - 0.1, shooter.field_70161_v, world);
		this.shooter = shooter;
		if (shooter instanceof PlayerEntity)
			field_70251_a = PickupStatus.ALLOWED;
	}

	/** shoot: motion along the direction at the given speed; the inaccuracy is not applied here. */
	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		double length = Math.sqrt(x * x + y * y + z * z);
		func_213293_j(x / length * velocity, y / length * velocity, z / length * velocity);
	}

	/** setDamage, getDamage. */
	public void func_70239_b(double damage) {
		this.damage = damage;
	}

	public double func_70242_d() {
		return damage;
	}

	/** setKnockbackStrength, setIsCritical. */
	public void func_70240_a(int knockbackStrength) {
		this.knockbackStrength = knockbackStrength;
	}

	public void func_70243_d(boolean critical) {
		this.critical = critical;
	}

	/** getShooter. */
	public Entity func_212360_k() {
		return shooter;
	}

	/** arrowHit: a hook for the living entity hit. */
	protected void func_184548_a(LivingEntity entity) {
	}

	/** getArrowStack. */
	protected abstract ItemStack func_184550_j();

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (field_70254_i)
			return;
		double x = field_70165_t + motion.field_72450_a, y = field_70163_u + motion.field_72448_b, z = field_70161_v + motion.field_72449_c;
		for (Entity entity : new ArrayList<>(field_70170_p.entities)) {
			if (entity instanceof LivingEntity living && entity != shooter && !entity.removed && overlaps(entity, x, y, z)) {
				onHit(living);
				return;
			}
		}
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
		if (field_70170_p.func_180495_p(new BlockPos(x, y, z)).func_177230_c() != Blocks.field_150350_a)
			field_70254_i = true;
	}

	private boolean overlaps(Entity entity, double x, double y, double z) {
		double reach = (entity.width + width) / 2;
		return Math.abs(entity.field_70165_t - x) <= reach && Math.abs(entity.field_70161_v - z) <= reach && y <= entity.field_70163_u + entity.height
				&& y + height >= entity.field_70163_u;
	}

	/** Deals ceil(speed x damage); when it lands, one more arrow in the entity and arrowHit; the arrow is gone either way. */
	private void onHit(LivingEntity entity) {
		int amount = (int) Math.ceil(motion.length() * damage);
		if (entity.func_70097_a(new DamageSource("arrow", shooter == null ? this : shooter), amount)) {
			entity.func_85034_r(entity.func_85035_bI() + 1);
			func_184548_a(entity);
		}
		func_70106_y();
	}

	public enum PickupStatus {
		DISALLOWED, ALLOWED, CREATIVE_ONLY
	}
}
