/*
 * Runs the Scroll of the Pain right-click in air: it spends 10 of the entity's persistent "GE"
 * value to set off a ring of large explosions around the given coordinates. The action fires only
 * outside PrimeDimension, only when "GE" is at least 10, and only when the entity has no active
 * Effects.field_189112_A. After firing it plays a sound, applies several effects, broadcasts a
 * chat line, puts the item on cooldown and grants the "nortavel:narutotherapy" advancement.
 */
package net.nortavel.procedures;

import java.util.Collection;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.Explosion;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.fml.server.ServerLifecycleHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.potion.GodlyExhaustionPotion;
import net.nortavel.world.dimension.PrimeDimension;

@WayThroughDimensionsModElements.ModElement.Tag
public class ScrollOfThePainRightClickedInAirProcedure extends WayThroughDimensionsModElements.ModElement {
	public ScrollOfThePainRightClickedInAirProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 1389);
	}

	/**
	 * Reads everything from the dependencies map. Coordinates may be Integer or Double, and each
	 * is widened to double. Nothing is returned; all results are side effects on the world, the
	 * entity and the server.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each required key is checked before anything is read or changed, so a missing key only
		// logs to stderr and leaves "GE", effects and the world untouched.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure ScrollOfThePainRightClickedInAir!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			System.err.println("Failed to load dependency itemstack for procedure ScrollOfThePainRightClickedInAir!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure ScrollOfThePainRightClickedInAir!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure ScrollOfThePainRightClickedInAir!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure ScrollOfThePainRightClickedInAir!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure ScrollOfThePainRightClickedInAir!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// Integer coordinates are widened to double so that the rest of the method handles both
		// kinds of caller the same way.
		double x = dependencies.get("x") instanceof Integer ? ((Integer) dependencies.get("x")).intValue()
				: ((Double) dependencies.get("x")).doubleValue();
		double y = dependencies.get("y") instanceof Integer ? ((Integer) dependencies.get("y")).intValue()
				: ((Double) dependencies.get("y")).doubleValue();
		double z = dependencies.get("z") instanceof Integer ? ((Integer) dependencies.get("z")).intValue()
				: ((Double) dependencies.get("z")).doubleValue();
		IWorld world = (IWorld) dependencies.get("world");
		// Three gates must all pass. The world's dimension id must differ from
		// PrimeDimension.type's, "GE" must be at least 10, and the effect check below must be
		// false.
		if ((world.func_201675_m().func_186058_p().func_186068_a() != (PrimeDimension.type).func_186068_a())
				&& (entity.getPersistentData().func_74769_h("GE") >= 10)
				&& (!(new Object() {
					// Scans the entity's active effects and returns true as soon as one is
					// Effects.field_189112_A. It returns false for an empty collection.
					boolean check(LivingEntity _entity) {
						if (_entity instanceof LivingEntity) {
							Collection<EffectInstance> effects = _entity.func_70651_bq();
							for (EffectInstance effect : effects) {
								if (effect.func_188419_a() == Effects.field_189112_A) {
									return true;
								}
							}
						}
						return false;
					}
				}.check((LivingEntity) entity)))) {
			// Spends the cost before any effect happens, so a "GE" of 14 becomes 4 and a second
			// use fails the at-least-10 gate.
			entity.getPersistentData().func_74780_a("GE", (entity.getPersistentData().func_74769_h("GE") - 10));
			// The sound event "nortavel:shinratensei" plays at volume 999999 and pitch 1. The
			// branch where the world is not remote plays it through the world at the block
			// position. The remote branch plays it directly at the exact double coordinates.
			if (!world.func_201672_e().field_72995_K) {
				world.func_184133_a(null, new BlockPos((int) (x), (int) (y), (int) (z)),
						ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("nortavel:shinratensei")),
						SoundCategory.NEUTRAL, 999999, 1);
			} else {
				world.func_201672_e().func_184134_a((x), (y), (z),
						ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("nortavel:shinratensei")),
						SoundCategory.NEUTRAL, 999999, 1, false);
			}
			// This 20-tick Effects.field_189112_A is exactly what the gate checks, so the
			// procedure cannot fire again until it expires, even if "GE" is high enough.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_189112_A, 20, 0, false, false));
			// Effects.field_76429_m is applied at amplifier 255 for 10 ticks before the explosions
			// below go off, so the user already carries it when they hit.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, 10, 255, false, false));
			// Fifteen explosions of strength 200 in BREAK mode run, each only when the world is
			// not remote. The null first argument gives them no source entity. Coordinates are
			// truncated toward zero, so x = -3.7 becomes -3 and x + 30 = 26.3 becomes 26.
			if ((world instanceof World) && (!world.func_201672_e().field_72995_K))
				world.func_201672_e().func_217385_a(null, (int) x, (int) y, (int) z, 200, Explosion.Mode.BREAK);
			// The next six calls place explosions 30 blocks away along +x, -x, +z, -z, -y and +y
			// from the centre.
			if ((world instanceof World) && (!world.func_201672_e().field_72995_K))
				world.func_201672_e().func_217385_a(null, (int) (x + 30), (int) y, (int) z, 200, Explosion.Mode.BREAK);
			if ((world instanceof World) && (!world.func_201672_e().field_72995_K))
				world.func_201672_e().func_217385_a(null, (int) (x - 30), (int) y, (int) z, 200, Explosion.Mode.BREAK);
			if ((world instanceof World) && (!world.func_201672_e().field_72995_K))
				world.func_201672_e().func_217385_a(null, (int) x, (int) y, (int) (z + 30), 200, Explosion.Mode.BREAK);
			if ((world instanceof World) && (!world.func_201672_e().field_72995_K))
				world.func_201672_e().func_217385_a(null, (int) x, (int) y, (int) (z - 30), 200, Explosion.Mode.BREAK);
			if ((world instanceof World) && (!world.func_201672_e().field_72995_K))
				world.func_201672_e().func_217385_a(null, (int) x, (int) (y - 30), (int) z, 200, Explosion.Mode.BREAK);
			if ((world instanceof World) && (!world.func_201672_e().field_72995_K))
				world.func_201672_e().func_217385_a(null, (int) x, (int) (y + 30), (int) z, 200, Explosion.Mode.BREAK);
			// These four calls hit the corners of the x-y plane, at x±30 combined with y±30.
			if ((world instanceof World) && (!world.func_201672_e().field_72995_K))
				world.func_201672_e().func_217385_a(null, (int) (x - 30), (int) (y + 30), (int) z, 200, Explosion.Mode.BREAK);
			if ((world instanceof World) && (!world.func_201672_e().field_72995_K))
				world.func_201672_e().func_217385_a(null, (int) (x - 30), (int) (y - 30), (int) z, 200, Explosion.Mode.BREAK);
			if ((world instanceof World) && (!world.func_201672_e().field_72995_K))
				world.func_201672_e().func_217385_a(null, (int) (x + 30), (int) (y + 30), (int) z, 200, Explosion.Mode.BREAK);
			if ((world instanceof World) && (!world.func_201672_e().field_72995_K))
				world.func_201672_e().func_217385_a(null, (int) (x + 30), (int) (y - 30), (int) z, 200, Explosion.Mode.BREAK);
			// These four calls hit the corners of the y-z plane, at y±30 combined with z±30, so no
			// corner is placed in the x-z plane.
			if ((world instanceof World) && (!world.func_201672_e().field_72995_K))
				world.func_201672_e().func_217385_a(null, (int) x, (int) (y + 30), (int) (z - 30), 200, Explosion.Mode.BREAK);
			if ((world instanceof World) && (!world.func_201672_e().field_72995_K))
				world.func_201672_e().func_217385_a(null, (int) x, (int) (y - 30), (int) (z - 30), 200, Explosion.Mode.BREAK);
			if ((world instanceof World) && (!world.func_201672_e().field_72995_K))
				world.func_201672_e().func_217385_a(null, (int) x, (int) (y + 30), (int) (z + 30), 200, Explosion.Mode.BREAK);
			if ((world instanceof World) && (!world.func_201672_e().field_72995_K))
				world.func_201672_e().func_217385_a(null, (int) x, (int) (y - 30), (int) (z + 30), 200, Explosion.Mode.BREAK);
			{
				// The message goes through the running server's player list. With no current
				// server the broadcast is skipped and the rest still runs.
				MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
				if (mcserv != null)
					mcserv.func_184103_al().func_148539_a(new StringTextComponent(("SHINRA TENSEI!")));
			}
			// The item type in the stack, not the single stack, goes on a cooldown of 12000 ticks,
			// which is ten minutes at 20 ticks per second.
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 12000);
			// GodlyExhaustionPotion lasts 1200 ticks, far longer than the 20-tick field_189112_A
			// lock, so it outlasts that lock.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(GodlyExhaustionPotion.potion, 1200, 0, false, false));
			// Only a ServerPlayerEntity is awarded. Every criterion still left on
			// "nortavel:narutotherapy" is granted, and an advancement that is already done is
			// skipped.
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("nortavel:narutotherapy"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
				}
			}
		}
	}
}
