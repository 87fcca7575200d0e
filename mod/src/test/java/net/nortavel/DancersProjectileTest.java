/*
 * Exercises the Dancers projectile through the server-side use and release path, both shoot
 * helpers, ticking until a hit or a landing, and the client-side renderer and spawn-packet copy.
 * Each test starts from a fresh Host world. The projectiles helper reads back the
 * ArrowCustomEntity instances in that world, so counts reflect only the shots of that test.
 */
package net.nortavel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Random;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.platform.GlStateManager;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.model.RendererModel;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.nortavel.block.DunestoneBlock;
import net.nortavel.item.DancersProjectileItem;
import net.nortavel.item.DancersProjectileItem.ArrowCustomEntity;

class DancersProjectileTest {
	/**
	 * Keeps the world's entity order, so get(0) is the first projectile spawned.
	 */
	static List<ArrowCustomEntity> projectiles(World world) {
		return world.entities.stream().filter(ArrowCustomEntity.class::isInstance).map(ArrowCustomEntity.class::cast).toList();
	}

	@Test
	void releasingTheItemAsAServerPlayerFiresOneProjectile() {
		ServerWorld world = Host.world();
		ServerPlayerEntity player = Host.player(world);
		ItemStack stack = new ItemStack(DancersProjectileItem.item);
		player.field_71071_by.field_70462_a.set(0, stack);
		assertEquals(ActionResultType.SUCCESS, stack.func_77973_b().func_77659_a(world, player, Hand.MAIN_HAND).type);
		assertEquals(UseAction.BOW, stack.func_77973_b().func_77661_b(stack));
		// 72000 is read while the item is still in use; nothing has been fired yet, because the
		// release on the next line is what spawns the shot.
		assertEquals(72000, player.func_184605_cv());
		player.func_184597_cx();

		ArrowCustomEntity projectile = projectiles(world).get(0);
		assertEquals(1, projectiles(world).size());
		// The length comes from floating-point vector maths, hence the 1e-6 tolerance; 0.4 is the
		// same speed the aiming test checks.
		assertEquals(0.4, projectile.motion.length(), 1e-6);
		assertEquals(25, projectile.func_70242_d());
		assertEquals(5, projectile.knockbackStrength);
		assertTrue(projectile.silent);
		assertFalse(projectile.critical);
		assertEquals(AbstractArrowEntity.PickupStatus.DISALLOWED, projectile.field_70251_a);
		assertSame(player, projectile.func_212360_k());
	}

	@Test
	void releasingByANonPlayerOrOnTheClientFiresNothing() {
		ServerWorld world = Host.world();
		// The mob is a plain LivingEntity that was never added to the world, so its release tests
		// the non-player branch on the server.
		LivingEntity mob = new LivingEntity(null, world);
		ItemStack stack = new ItemStack(DancersProjectileItem.item);
		mob.hands[0] = stack;
		mob.func_184598_c(Hand.MAIN_HAND);
		mob.func_184597_cx();
		// This world is built with true and named client; the release is called on it directly
		// with a real server player, so only the side can stop the shot.
		World client = new World(world.func_234923_W_(), DimensionType.OVERWORLD, true);
		stack.func_77973_b().func_77615_a(stack, client, Host.player(world), 0);
		// Both lists are checked, so a shot spawned into either world would fail the test.
		assertTrue(projectiles(world).isEmpty());
		assertTrue(projectiles(client).isEmpty());
	}

	@Test
	void theProjectileKillsTheLivingEntityItHitsAndIsRemovedInTheGround() {
		ServerWorld world = Host.world();
		ServerPlayerEntity player = Host.player(world);
		LivingEntity target = new LivingEntity(null, world);
		// The target sits at x 3, z 4, which is 5 blocks away horizontally, so a 0.4-per-tick shot
		// needs about 13 ticks; the 40-tick cap leaves room while ending a loop that never hits.
		target.field_70161_v = 4;
		target.field_70165_t = 3;
		world.func_217376_c(target);
		ArrowCustomEntity projectile = DancersProjectileItem.shoot(player, target);
		for (int tick = 0; tick < 40 && !projectile.removed; tick++)
			projectile.func_70071_h_();
		assertTrue(projectile.removed);
		// Health at or below zero shows the hit killed the target rather than only hurting it.
		assertTrue(target.func_110143_aJ() <= 0);
		assertEquals(0, target.func_85035_bI());

		// Dunestone is placed where the second, explicitly parameterised shot is expected to land
		// within three ticks; field_70254_i and removed both being true ties the removal to that
		// landing.
		world.func_180501_a(new BlockPos(0, 1, 1), DunestoneBlock.block.func_176223_P(), 3);
		ArrowCustomEntity grounded = DancersProjectileItem.shoot(world, player, new Random(), 0.2f, 25, 5);
		grounded.func_70071_h_();
		grounded.func_70071_h_();
		grounded.func_70071_h_();
		assertTrue(grounded.field_70254_i);
		assertTrue(grounded.removed);
	}

	@Test
	void shootingAtATargetAimsAlongTheLineWithALiftOfOneFifthOfTheDistance() {
		ServerWorld world = Host.world();
		LivingEntity shooter = new LivingEntity(null, world);
		LivingEntity target = new LivingEntity(null, world);
		target.field_70165_t = 3;
		target.field_70161_v = 4;
		ArrowCustomEntity projectile = DancersProjectileItem.shoot(shooter, target);
		// Recomputes the aim. The vertical offset is the target's eye height minus 1.1, minus the
		// projectile's start height, plus a lift of 1.0, which is one fifth of the horizontal
		// distance 5. Each motion component is that direction scaled to speed 0.4. With dy 0 the
		// length would be exactly 5, giving 0.24, 0 and 0.32.
		double dy = target.func_70047_e() - 1.1 - projectile.field_70163_u + 1.0;
		double length = Math.sqrt(9 + dy * dy + 16);
		assertEquals(0.4, projectile.motion.length(), 1e-6);
		assertEquals(3 / length * 0.4, projectile.motion.field_72450_a, 1e-6);
		assertEquals(dy / length * 0.4, projectile.motion.field_72448_b, 1e-6);
		assertEquals(4 / length * 0.4, projectile.motion.field_72449_c, 1e-6);
		assertEquals(25, projectile.func_70242_d());
		// The shooter was never added to the world, so the projectile that shoot adds is the
		// world's first entity.
		assertSame(projectile, world.entities.get(0));
	}

	@Test
	@SuppressWarnings("unchecked")
	void theClientDrawsTheModelWithItsTextureAndBuildsItsCopyFromTheSpawnPacket() {
		ServerWorld world = Host.world();
		// Two separate players from Host.player serve as shooter and target, which puts both
		// players in the world before the shot.
		ArrowCustomEntity projectile = DancersProjectileItem.shoot(Host.player(world), Host.player(world));
		EntityRendererManager manager = new EntityRendererManager();
		// Builds the renderer from the factory registered for ArrowCustomEntity during loading;
		// the casts are unchecked, hence the suppression on the method.
		EntityRenderer<ArrowCustomEntity> renderer = (EntityRenderer<ArrowCustomEntity>) ((IRenderFactory<ArrowCustomEntity>) RenderingRegistry.factories
				.get(ArrowCustomEntity.class)).createRenderFor(manager);
		// boxesDrawn is a running static counter, so the difference taken after rendering counts
		// only this call's 75 boxes.
		int drawn = RendererModel.boxesDrawn;
		renderer.func_76986_a(projectile, 0, 0, 0, 0, 0.5f);
		assertEquals(List.of(new ResourceLocation("nortavel:textures/ultimate.png")), manager.boundTextures);
		assertEquals(75, RendererModel.boxesDrawn - drawn);
		// A depth of 0 after rendering shows that every matrix push made by the renderer was
		// matched by a pop.
		assertEquals(0, GlStateManager.matrixDepth);

		World client = new World(world.func_234923_W_(), DimensionType.OVERWORLD, true);
		// Feeds the projectile's own spawn packet through the entity type's customClientSpawn with
		// the client world; the copy must keep the same type and belong to that world.
		ArrowCustomEntity copy = (ArrowCustomEntity) DancersProjectileItem.arrow.customClientSpawn((FMLPlayMessages.SpawnEntity) projectile.func_213297_N(), client);
		assertSame(DancersProjectileItem.arrow, copy.type);
		assertSame(client, copy.field_70170_p);
		assertInstanceOf(ArrowCustomEntity.class, copy);
	}
}
