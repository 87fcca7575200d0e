/*
 * Provides a ranged item that, when released after drawing, spawns a custom arrow projectile on
 * the server, together with that projectile's entity type, behaviour and client renderer. The
 * item's release handler calls the static shoot helper, which builds an ArrowCustomEntity from the
 * registered arrow type, aims it along the shooter's look vector and adds it to the world; a
 * second shoot overload aims from one entity at another. The item and entity type reach the static
 * item and arrow fields through Forge object holders once the suppliers queued in initElements are
 * registered, so shoot and the client spawn constructor rely on registration having finished. On
 * the client, CustomRender draws each projectile with ModelDancers1, a tree of boxes grouped into
 * two mirrored sides of three figures each.
 */
package net.nortavel.item;

import com.mojang.blaze3d.platform.GlStateManager;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.entity.model.RendererModel;
import net.minecraft.client.renderer.model.ModelBox;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.procedures.DancersProjectileBulletHitsLivingEntityProcedure;

@WayThroughDimensionsModElements.ModElement.Tag
public class DancersProjectileItem extends WayThroughDimensionsModElements.ModElement {
	/**
	 * Filled in by Forge's object holder injection once an item with this registry name exists; it
	 * stays null before registration.
	 */
	@ObjectHolder("nortavel:dancers_projectile")
	public static final Item item = null;
	/**
	 * Injected entity type for the projectile, shared by both shoot overloads and the packet
	 * constructor; anything that spawns the projectile before registration would pass null here.
	 */
	@ObjectHolder("nortavel:entitybulletdancers_projectile")
	public static final EntityType arrow = null;

	public DancersProjectileItem(WayThroughDimensionsModElements instance) {
		// The mod element base receives the owning instance and this numeric value as given;
		// nothing in this class reads the number back.
		super(instance, 1685);
	}

	@Override
	public void initElements() {
		// Queued as a supplier rather than an instance, so the item is only built when the mod
		// element system registers items.
		this.elements.items.add(() -> new ItemRanged());
		// Builds the projectile type as a 0.5 by 0.5 MISC entity that sends position and velocity
		// every tick to clients within 64 blocks, with a custom client factory so clients build it
		// from the spawn packet constructor.
		this.elements.entities.add(() -> EntityType.Builder.func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new)
				.func_220321_a(0.5f, 0.5f).func_206830_a("entitybulletdancers_projectile").setRegistryName("entitybulletdancers_projectile"));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Client-only hookup: every ArrowCustomEntity is drawn by a new CustomRender bound to the
		// manager Forge passes in.
		RenderingRegistry.registerEntityRenderingHandler(ArrowCustomEntity.class, renderManager -> new CustomRender(renderManager));
	}

	/**
	 * The weapon itself; it holds no state, and all firing goes through the outer class's shoot
	 * helper.
	 */
	public static class ItemRanged extends Item {
		public ItemRanged() {
			// No creative tab is set and the stack size is capped at 1.
			super(new Item.Properties().func_200916_a(null).func_200917_a(1));
			setRegistryName("dancers_projectile");
		}

		/**
		 * The BOW use action gives the player the bow-drawing pose while the item is held in use.
		 */
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.BOW;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		/**
		 * Maximum use time in ticks, 72000 being one hour of game time, so in practice the draw
		 * lasts until the player lets go.
		 */
		public int func_77626_a(ItemStack itemstack) {
			return 72000;
		}

		/**
		 * Called when the player stops using the item; timeLeft is not read, so an early or a late
		 * release fires the same shot.
		 */
		public void func_77615_a(ItemStack itemstack, World world, LivingEntity entityLiving, int timeLeft) {
			// Only the server side with a server player fires, which keeps the client from
			// spawning a duplicate projectile of its own.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				// Uses the item's shared random for the sound pitch; power 0.2 becomes a launch
				// speed of 0.4 inside shoot, with damage 25 and knockback 5.
				ArrowCustomEntity entityarrow = DancersProjectileItem.shoot(world, entity, field_77697_d, 0.2f, 25, 5);
				// Costs one point of durability; the callback plays the break effect for the hand
				// that is in use if the stack breaks.
				itemstack.func_222118_a(1, entity, e -> e.func_213334_d(entity.func_184600_cs()));
				{
					// Set after shoot has already added the entity to the world, so this holds for
					// every projectile fired from the item: it can never be picked up.
					entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.DISALLOWED;
				}
			}
		}
	}

	/**
	 * Projectile entity; the OnlyIn on the interface strips IRendersAsItem on a dedicated server
	 * while keeping the class itself.
	 */
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * Client factory form used when the spawn packet arrives; the packet contents are ignored
		 * and the type comes from the injected arrow field.
		 */
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			super(arrow, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, double x, double y, double z, World world) {
			super(type, x, y, z, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
			super(type, entity, world);
		}

		/**
		 * Uses Forge's spawn packet, which is what makes the custom client factory registered in
		 * initElements run on the client.
		 */
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		public ItemStack func_184543_l() {
			return null;
		}

		protected ItemStack func_184550_j() {
			return null;
		}

		/**
		 * Runs after the base arrow logic when a living entity is struck, then hands that entity
		 * to the hit procedure under the key "entity".
		 */
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			// The base hit logic raises the target's stuck-arrow count by one, so lowering it here
			// leaves the count unchanged after each hit.
			entity.func_85034_r((entity.func_85035_bI() - 1));
			this.func_212360_k();
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("entity", entity);
			DancersProjectileBulletHitsLivingEntityProcedure.executeProcedure(dependencies);
		}

		/**
		 * Runs the base arrow tick first so that movement and ground contact are settled before
		 * the checks below.
		 */
		public void func_70071_h_() {
			super.func_70071_h_();
			this.func_212360_k();
			// Once the projectile has struck a block it is removed instead of sitting stuck in the
			// ground like a normal arrow.
			if (this.field_70254_i) {
				this.func_70106_y();
			}
		}
	}

	/**
	 * Draws the projectile with the box model instead of as a flat item or arrow sprite.
	 */
	public static class CustomRender extends EntityRenderer<ArrowCustomEntity> {
		/**
		 * Texture sheet bound for each projectile; ModelDancers1 declares it as 128 by 128 pixels
		 * for its UV offsets.
		 */
		private static final ResourceLocation texture = new ResourceLocation("nortavel:textures/ultimate.png");

		public CustomRender(EntityRendererManager renderManager) {
			super(renderManager);
		}

		/**
		 * Binds the texture, moves to the entity's render offset, turns by yaw about Y and by the
		 * smoothed pitch about X, then draws the model inside a push/pop pair so the transforms do
		 * not leak into later rendering.
		 */
		public void func_76986_a(ArrowCustomEntity bullet, double x, double y, double z, float yaw, float partialTicks) {
			this.func_180548_c(bullet);
			GlStateManager.pushMatrix();
			GlStateManager.translatef((float) x, (float) y, (float) z);
			GlStateManager.rotatef(yaw, 0.0F, 1.0F, 0.0F);
			// Pitch is interpolated between the last and current tick; for example prev 10,
			// current 20 and partialTicks 0.5 give 90 - 10 - 5 = 75 degrees about X.
			GlStateManager.rotatef(90.0F - bullet.field_70127_C - (bullet.field_70125_A - bullet.field_70127_C) * partialTicks, 1.0F, 0.0F, 0.0F);
			// A new model is built on each call, so the full box tree from its constructor is
			// created again every frame for every projectile.
			EntityModel model = new ModelDancers1();
			// The last argument is the scale, 0.0625 or 1/16, which turns model units into blocks,
			// so a 16-unit box draws one block long.
			model.func_78088_a(bullet, 0, 0, 0, 0, 0, 0.0625f);
			GlStateManager.popMatrix();
		}

		protected ResourceLocation func_110775_a(ArrowCustomEntity entity) {
			return texture;
		}
	}

	/**
	 * Static geometry only: the parts are set up once in the constructor, and rendering just draws
	 * the All root, which carries every other part as a descendant.
	 */
	public static class ModelDancers1 extends EntityModel<Entity> {
		private final RendererModel All;
		private final RendererModel Chest;
		private final RendererModel RightSide;
		private final RendererModel Man1;
		private final RendererModel bone;
		private final RendererModel bone2;
		private final RendererModel bone3;
		private final RendererModel bone4;
		private final RendererModel bone5;
		private final RendererModel Man2;
		private final RendererModel bone7;
		private final RendererModel bone8;
		private final RendererModel bone9;
		private final RendererModel bone10;
		private final RendererModel bone11;
		private final RendererModel Man3;
		private final RendererModel bone12;
		private final RendererModel bone13;
		private final RendererModel bone14;
		private final RendererModel bone15;
		private final RendererModel bone16;
		private final RendererModel LeftSide;
		private final RendererModel Man4;
		private final RendererModel bone17;
		private final RendererModel bone18;
		private final RendererModel bone19;
		private final RendererModel bone20;
		private final RendererModel bone21;
		private final RendererModel Man5;
		private final RendererModel bone22;
		private final RendererModel bone23;
		private final RendererModel bone24;
		private final RendererModel bone25;
		private final RendererModel bone26;
		private final RendererModel Man6;
		private final RendererModel bone27;
		private final RendererModel bone28;
		private final RendererModel bone29;
		private final RendererModel bone30;
		private final RendererModel bone31;

		/**
		 * Builds the part tree All → Chest, RightSide and LeftSide, with three figures under each
		 * side and five box groups under each figure; each box's UV offset is read from the 128 by
		 * 128 sheet set first.
		 */
		public ModelDancers1() {
			// Texture size must be set before any ModelBox is made, since the boxes compute their
			// UVs from these values.
			field_78090_t = 128;
			field_78089_u = 128;

			All = new RendererModel(this);
			All.func_78793_a(0.0F, -1.0F, 15.0F);
			// The angles are radians; -1.5708 and 3.1416 are about -90 and 180 degrees, turning
			// the whole tree relative to the entity's own axes.
			setRotationAngle(All, -1.5708F, 3.1416F, -3.1416F);

			Chest = new RendererModel(this);
			Chest.func_78793_a(0.0F, 0.0F, 0.0F);
			setRotationAngle(Chest, 0.0F, -1.5708F, 0.0F);
			All.func_78792_a(Chest);
			// ModelBox arguments are texture u and v, origin x, y and z, then width, height and
			// depth, an inflation grow and a mirror flag.
			Chest.field_78804_l.add(new ModelBox(Chest, 40, 85, 10.0F, -43.0F, -7.0F, 2, 4, 1, 0.0F, false));
			Chest.field_78804_l.add(new ModelBox(Chest, 40, 85, -4.0F, -46.0F, -6.0F, 30, 5, 14, 0.0F, false));
			Chest.field_78804_l.add(new ModelBox(Chest, 40, 104, -4.0F, -41.0F, -6.0F, 30, 10, 14, 0.0F, false));

			// A pivot at the origin with no boxes of its own; it only groups three figures so they
			// move together under All.
			RightSide = new RendererModel(this);
			RightSide.func_78793_a(0.0F, 0.0F, 0.0F);
			All.func_78792_a(RightSide);

			// Each figure is an empty pivot whose children hold the boxes; the figures differ only
			// by their pivot offset.
			Man1 = new RendererModel(this);
			Man1.func_78793_a(0.0F, 0.0F, 0.0F);
			RightSide.func_78792_a(Man1);

			bone = new RendererModel(this);
			bone.func_78793_a(0.0F, 0.0F, 0.0F);
			Man1.func_78792_a(bone);
			bone.field_78804_l.add(new ModelBox(bone, 0, 16, -18.0F, -12.0F, -2.0F, 4, 12, 4, 0.0F, false));
			// Each part is drawn twice from the same origin and size; the second copy uses other
			// UVs and grows 0.25 on every side, so it encloses the first as an outer layer.
			bone.field_78804_l.add(new ModelBox(bone, 0, 48, -18.0F, -12.0F, -2.0F, 4, 12, 4, 0.25F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 16, -22.0F, -12.0F, -2.0F, 4, 12, 4, 0.0F, true));
			bone.field_78804_l.add(new ModelBox(bone, 0, 48, -22.0F, -12.0F, -2.0F, 4, 12, 4, 0.25F, true));

			bone2 = new RendererModel(this);
			bone2.func_78793_a(0.0F, 0.0F, 0.0F);
			Man1.func_78792_a(bone2);
			bone2.field_78804_l.add(new ModelBox(bone2, 16, 16, -22.0F, -24.0F, -2.0F, 8, 12, 4, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 16, 32, -22.0F, -24.0F, -2.0F, 8, 12, 4, 0.25F, false));

			bone3 = new RendererModel(this);
			bone3.func_78793_a(0.0F, 0.0F, 0.0F);
			Man1.func_78792_a(bone3);
			bone3.field_78804_l.add(new ModelBox(bone3, 0, 0, -22.0F, -32.0F, -4.0F, 8, 8, 8, 0.0F, false));
			bone3.field_78804_l.add(new ModelBox(bone3, 32, 0, -22.0F, -32.0F, -4.0F, 8, 8, 8, 0.25F, false));

			bone4 = new RendererModel(this);
			bone4.func_78793_a(0.0F, 0.0F, 0.0F);
			Man1.func_78792_a(bone4);
			bone4.field_78804_l.add(new ModelBox(bone4, 40, 16, -26.0F, -24.0F, -2.0F, 4, 12, 4, 0.0F, false));
			bone4.field_78804_l.add(new ModelBox(bone4, 40, 32, -26.0F, -24.0F, -2.0F, 4, 12, 4, 0.25F, false));

			bone5 = new RendererModel(this);
			bone5.func_78793_a(0.0F, 0.0F, 0.0F);
			// -2.3562 radians is about -135 degrees about Z, so this group's box origin is given
			// in the rotated frame, which is why its x value of 22.4115 looks far from the other
			// boxes.
			setRotationAngle(bone5, 0.0F, 0.0F, -2.3562F);
			Man1.func_78792_a(bone5);
			bone5.field_78804_l.add(new ModelBox(bone5, 40, 16, 22.4115F, 6.0F, -2.0F, 4, 12, 4, 0.0F, false));
			bone5.field_78804_l.add(new ModelBox(bone5, 40, 32, 22.4115F, 6.0F, -2.0F, 4, 12, 4, 0.25F, true));

			// Placed 12 units along Z from the first figure; the third sits at 22, giving the
			// three figures of a side different Z offsets.
			Man2 = new RendererModel(this);
			Man2.func_78793_a(0.0F, 0.0F, 12.0F);
			RightSide.func_78792_a(Man2);

			bone7 = new RendererModel(this);
			bone7.func_78793_a(0.0F, 0.0F, 0.0F);
			Man2.func_78792_a(bone7);
			bone7.field_78804_l.add(new ModelBox(bone7, 0, 16, -18.0F, -12.0F, -2.0F, 4, 12, 4, 0.0F, false));
			bone7.field_78804_l.add(new ModelBox(bone7, 0, 48, -18.0F, -12.0F, -2.0F, 4, 12, 4, 0.25F, false));
			bone7.field_78804_l.add(new ModelBox(bone7, 0, 16, -22.0F, -12.0F, -2.0F, 4, 12, 4, 0.0F, true));
			bone7.field_78804_l.add(new ModelBox(bone7, 0, 48, -22.0F, -12.0F, -2.0F, 4, 12, 4, 0.25F, true));

			bone8 = new RendererModel(this);
			bone8.func_78793_a(0.0F, 0.0F, 0.0F);
			Man2.func_78792_a(bone8);
			bone8.field_78804_l.add(new ModelBox(bone8, 16, 16, -22.0F, -24.0F, -2.0F, 8, 12, 4, 0.0F, false));
			bone8.field_78804_l.add(new ModelBox(bone8, 16, 32, -22.0F, -24.0F, -2.0F, 8, 12, 4, 0.25F, false));

			bone9 = new RendererModel(this);
			bone9.func_78793_a(0.0F, 0.0F, 0.0F);
			Man2.func_78792_a(bone9);
			bone9.field_78804_l.add(new ModelBox(bone9, 0, 0, -22.0F, -32.0F, -4.0F, 8, 8, 8, 0.0F, false));
			bone9.field_78804_l.add(new ModelBox(bone9, 32, 0, -22.0F, -32.0F, -4.0F, 8, 8, 8, 0.25F, false));

			bone10 = new RendererModel(this);
			bone10.func_78793_a(0.0F, 0.0F, 0.0F);
			Man2.func_78792_a(bone10);
			bone10.field_78804_l.add(new ModelBox(bone10, 40, 16, -26.0F, -24.0F, -2.0F, 4, 12, 4, 0.0F, false));
			bone10.field_78804_l.add(new ModelBox(bone10, 40, 32, -26.0F, -24.0F, -2.0F, 4, 12, 4, 0.25F, false));

			bone11 = new RendererModel(this);
			bone11.func_78793_a(0.0F, 0.0F, 0.0F);
			setRotationAngle(bone11, 0.0F, 0.0F, -2.3562F);
			Man2.func_78792_a(bone11);
			bone11.field_78804_l.add(new ModelBox(bone11, 40, 16, 22.4115F, 6.0F, -2.0F, 4, 12, 4, 0.0F, false));
			bone11.field_78804_l.add(new ModelBox(bone11, 40, 32, 22.4115F, 6.0F, -2.0F, 4, 12, 4, 0.25F, true));

			Man3 = new RendererModel(this);
			Man3.func_78793_a(0.0F, 0.0F, 22.0F);
			RightSide.func_78792_a(Man3);

			bone12 = new RendererModel(this);
			bone12.func_78793_a(0.0F, 0.0F, 0.0F);
			Man3.func_78792_a(bone12);
			bone12.field_78804_l.add(new ModelBox(bone12, 0, 16, -18.0F, -12.0F, -2.0F, 4, 12, 4, 0.0F, false));
			bone12.field_78804_l.add(new ModelBox(bone12, 0, 48, -18.0F, -12.0F, -2.0F, 4, 12, 4, 0.25F, false));
			bone12.field_78804_l.add(new ModelBox(bone12, 0, 16, -22.0F, -12.0F, -2.0F, 4, 12, 4, 0.0F, true));
			bone12.field_78804_l.add(new ModelBox(bone12, 0, 48, -22.0F, -12.0F, -2.0F, 4, 12, 4, 0.25F, true));

			bone13 = new RendererModel(this);
			bone13.func_78793_a(0.0F, 0.0F, 0.0F);
			Man3.func_78792_a(bone13);
			bone13.field_78804_l.add(new ModelBox(bone13, 16, 16, -22.0F, -24.0F, -2.0F, 8, 12, 4, 0.0F, false));
			bone13.field_78804_l.add(new ModelBox(bone13, 16, 32, -22.0F, -24.0F, -2.0F, 8, 12, 4, 0.25F, false));

			bone14 = new RendererModel(this);
			bone14.func_78793_a(0.0F, 0.0F, 0.0F);
			Man3.func_78792_a(bone14);
			bone14.field_78804_l.add(new ModelBox(bone14, 0, 0, -22.0F, -32.0F, -4.0F, 8, 8, 8, 0.0F, false));
			bone14.field_78804_l.add(new ModelBox(bone14, 32, 0, -22.0F, -32.0F, -4.0F, 8, 8, 8, 0.25F, false));

			bone15 = new RendererModel(this);
			bone15.func_78793_a(0.0F, 0.0F, 0.0F);
			Man3.func_78792_a(bone15);
			bone15.field_78804_l.add(new ModelBox(bone15, 40, 16, -26.0F, -24.0F, -2.0F, 4, 12, 4, 0.0F, false));
			bone15.field_78804_l.add(new ModelBox(bone15, 40, 32, -26.0F, -24.0F, -2.0F, 4, 12, 4, 0.25F, false));

			bone16 = new RendererModel(this);
			bone16.func_78793_a(0.0F, 0.0F, 0.0F);
			setRotationAngle(bone16, 0.0F, 0.0F, -2.3562F);
			Man3.func_78792_a(bone16);
			bone16.field_78804_l.add(new ModelBox(bone16, 40, 16, 22.4115F, 6.0F, -2.0F, 4, 12, 4, 0.0F, false));
			bone16.field_78804_l.add(new ModelBox(bone16, 40, 32, 22.4115F, 6.0F, -2.0F, 4, 12, 4, 0.25F, true));

			// LeftSide repeats the RightSide figures shifted 35 units along X, with the mirror
			// flag set on every box so the texture is flipped for this side.
			LeftSide = new RendererModel(this);
			LeftSide.func_78793_a(35.0F, 0.0F, 0.0F);
			All.func_78792_a(LeftSide);

			Man4 = new RendererModel(this);
			Man4.func_78793_a(0.0F, 0.0F, 0.0F);
			LeftSide.func_78792_a(Man4);

			bone17 = new RendererModel(this);
			bone17.func_78793_a(0.0F, 0.0F, 0.0F);
			Man4.func_78792_a(bone17);
			bone17.field_78804_l.add(new ModelBox(bone17, 0, 16, -18.0F, -12.0F, -2.0F, 4, 12, 4, 0.0F, true));
			bone17.field_78804_l.add(new ModelBox(bone17, 0, 48, -18.0F, -12.0F, -2.0F, 4, 12, 4, 0.25F, true));
			bone17.field_78804_l.add(new ModelBox(bone17, 0, 16, -22.0F, -12.0F, -2.0F, 4, 12, 4, 0.0F, true));
			bone17.field_78804_l.add(new ModelBox(bone17, 0, 48, -22.0F, -12.0F, -2.0F, 4, 12, 4, 0.25F, true));

			bone18 = new RendererModel(this);
			bone18.func_78793_a(0.0F, 0.0F, 0.0F);
			Man4.func_78792_a(bone18);
			bone18.field_78804_l.add(new ModelBox(bone18, 16, 16, -22.0F, -24.0F, -2.0F, 8, 12, 4, 0.0F, true));
			bone18.field_78804_l.add(new ModelBox(bone18, 16, 32, -22.0F, -24.0F, -2.0F, 8, 12, 4, 0.25F, true));

			bone19 = new RendererModel(this);
			bone19.func_78793_a(0.0F, 0.0F, 0.0F);
			Man4.func_78792_a(bone19);
			bone19.field_78804_l.add(new ModelBox(bone19, 0, 0, -22.0F, -32.0F, -4.0F, 8, 8, 8, 0.0F, true));
			bone19.field_78804_l.add(new ModelBox(bone19, 32, 0, -22.0F, -32.0F, -4.0F, 8, 8, 8, 0.25F, true));

			bone20 = new RendererModel(this);
			bone20.func_78793_a(0.0F, 0.0F, 0.0F);
			// Rotated +135 degrees, the opposite of the right side, so the angled group's boxes
			// use a different origin (-1, 31) to land in the mirrored spot.
			setRotationAngle(bone20, 0.0F, 0.0F, 2.3562F);
			Man4.func_78792_a(bone20);
			bone20.field_78804_l.add(new ModelBox(bone20, 40, 16, -1.0F, 31.0F, -2.0F, 4, 12, 4, 0.0F, true));
			bone20.field_78804_l.add(new ModelBox(bone20, 40, 32, -1.0F, 31.0F, -2.0F, 4, 12, 4, 0.25F, true));

			bone21 = new RendererModel(this);
			bone21.func_78793_a(0.0F, 0.0F, 0.0F);
			Man4.func_78792_a(bone21);
			// This unrotated group replaces the -26 x box of the right side, placed at -14.5885
			// instead.
			bone21.field_78804_l.add(new ModelBox(bone21, 40, 16, -14.5885F, -24.0F, -2.0F, 4, 12, 4, 0.0F, true));
			bone21.field_78804_l.add(new ModelBox(bone21, 40, 32, -14.5885F, -24.0F, -2.0F, 4, 12, 4, 0.25F, true));

			Man5 = new RendererModel(this);
			Man5.func_78793_a(0.0F, 0.0F, 12.0F);
			LeftSide.func_78792_a(Man5);

			bone22 = new RendererModel(this);
			bone22.func_78793_a(0.0F, 0.0F, 0.0F);
			Man5.func_78792_a(bone22);
			bone22.field_78804_l.add(new ModelBox(bone22, 0, 16, -18.0F, -12.0F, -2.0F, 4, 12, 4, 0.0F, true));
			bone22.field_78804_l.add(new ModelBox(bone22, 0, 48, -18.0F, -12.0F, -2.0F, 4, 12, 4, 0.25F, true));
			bone22.field_78804_l.add(new ModelBox(bone22, 0, 16, -22.0F, -12.0F, -2.0F, 4, 12, 4, 0.0F, true));
			bone22.field_78804_l.add(new ModelBox(bone22, 0, 48, -22.0F, -12.0F, -2.0F, 4, 12, 4, 0.25F, true));

			bone23 = new RendererModel(this);
			bone23.func_78793_a(0.0F, 0.0F, 0.0F);
			Man5.func_78792_a(bone23);
			bone23.field_78804_l.add(new ModelBox(bone23, 16, 16, -22.0F, -24.0F, -2.0F, 8, 12, 4, 0.0F, true));
			bone23.field_78804_l.add(new ModelBox(bone23, 16, 32, -22.0F, -24.0F, -2.0F, 8, 12, 4, 0.25F, true));

			bone24 = new RendererModel(this);
			bone24.func_78793_a(0.0F, 0.0F, 0.0F);
			Man5.func_78792_a(bone24);
			bone24.field_78804_l.add(new ModelBox(bone24, 0, 0, -22.0F, -32.0F, -4.0F, 8, 8, 8, 0.0F, true));
			bone24.field_78804_l.add(new ModelBox(bone24, 32, 0, -22.0F, -32.0F, -4.0F, 8, 8, 8, 0.25F, true));

			bone25 = new RendererModel(this);
			bone25.func_78793_a(0.0F, 0.0F, 0.0F);
			setRotationAngle(bone25, 0.0F, 0.0F, 2.3562F);
			Man5.func_78792_a(bone25);
			bone25.field_78804_l.add(new ModelBox(bone25, 40, 16, -1.0F, 31.0F, -2.0F, 4, 12, 4, 0.0F, true));
			bone25.field_78804_l.add(new ModelBox(bone25, 40, 32, -1.0F, 31.0F, -2.0F, 4, 12, 4, 0.25F, true));

			bone26 = new RendererModel(this);
			bone26.func_78793_a(0.0F, 0.0F, 0.0F);
			Man5.func_78792_a(bone26);
			bone26.field_78804_l.add(new ModelBox(bone26, 40, 16, -14.5885F, -24.0F, -2.0F, 4, 12, 4, 0.0F, true));
			bone26.field_78804_l.add(new ModelBox(bone26, 40, 32, -14.5885F, -24.0F, -2.0F, 4, 12, 4, 0.25F, true));

			Man6 = new RendererModel(this);
			Man6.func_78793_a(0.0F, 0.0F, 22.0F);
			LeftSide.func_78792_a(Man6);

			bone27 = new RendererModel(this);
			bone27.func_78793_a(0.0F, 0.0F, 0.0F);
			Man6.func_78792_a(bone27);
			bone27.field_78804_l.add(new ModelBox(bone27, 0, 16, -18.0F, -12.0F, -2.0F, 4, 12, 4, 0.0F, true));
			bone27.field_78804_l.add(new ModelBox(bone27, 0, 48, -18.0F, -12.0F, -2.0F, 4, 12, 4, 0.25F, true));
			bone27.field_78804_l.add(new ModelBox(bone27, 0, 16, -22.0F, -12.0F, -2.0F, 4, 12, 4, 0.0F, true));
			bone27.field_78804_l.add(new ModelBox(bone27, 0, 48, -22.0F, -12.0F, -2.0F, 4, 12, 4, 0.25F, true));

			bone28 = new RendererModel(this);
			bone28.func_78793_a(0.0F, 0.0F, 0.0F);
			Man6.func_78792_a(bone28);
			bone28.field_78804_l.add(new ModelBox(bone28, 16, 16, -22.0F, -24.0F, -2.0F, 8, 12, 4, 0.0F, true));
			bone28.field_78804_l.add(new ModelBox(bone28, 16, 32, -22.0F, -24.0F, -2.0F, 8, 12, 4, 0.25F, true));

			bone29 = new RendererModel(this);
			bone29.func_78793_a(0.0F, 0.0F, 0.0F);
			Man6.func_78792_a(bone29);
			bone29.field_78804_l.add(new ModelBox(bone29, 0, 0, -22.0F, -32.0F, -4.0F, 8, 8, 8, 0.0F, true));
			bone29.field_78804_l.add(new ModelBox(bone29, 32, 0, -22.0F, -32.0F, -4.0F, 8, 8, 8, 0.25F, true));

			bone30 = new RendererModel(this);
			bone30.func_78793_a(0.0F, 0.0F, 0.0F);
			setRotationAngle(bone30, 0.0F, 0.0F, 2.3562F);
			Man6.func_78792_a(bone30);
			bone30.field_78804_l.add(new ModelBox(bone30, 40, 16, -1.0F, 31.0F, -2.0F, 4, 12, 4, 0.0F, true));
			bone30.field_78804_l.add(new ModelBox(bone30, 40, 32, -1.0F, 31.0F, -2.0F, 4, 12, 4, 0.25F, true));

			bone31 = new RendererModel(this);
			bone31.func_78793_a(0.0F, 0.0F, 0.0F);
			Man6.func_78792_a(bone31);
			bone31.field_78804_l.add(new ModelBox(bone31, 40, 16, -14.5885F, -24.0F, -2.0F, 4, 12, 4, 0.0F, true));
			bone31.field_78804_l.add(new ModelBox(bone31, 40, 32, -14.5885F, -24.0F, -2.0F, 4, 12, 4, 0.25F, true));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only the root is drawn; the child tree follows from All, and the other animation
			// arguments are ignored.
			All.func_78785_a(f5);
		}

		/**
		 * Writes the three rotation angles, in radians, onto a part; it is used only while
		 * building the tree.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Adds no animation of its own, so the model keeps its constructor pose whatever the
		 * entity does.
		 */
		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
		}
	}

	/**
	 * Creates the projectile owned by the shooter, fires it along the shooter's look direction at
	 * power * 2 with zero inaccuracy, applies damage and knockback, adds it to the world and plays
	 * a sound at the shooter's position.
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		// The look vector is read three times for x, y and z; with power 0.2 from the item the
		// speed is 0.4 and the shot goes straight with no spread.
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c,
				power * 2, 0);
		// Silent so that the base arrow's own sounds are not played, and not critical, so it has
		// no critical particles or bonus.
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		// Spawning happens before the sound, and the caller gets back the live entity, which
		// ItemRanged changes after this returns.
		world.func_217376_c(entityarrow);
		double x = entity.field_70165_t;
		double y = entity.field_70163_u;
		double z = entity.field_70161_v;
		// Pitch is 1 / (r * 0.5 + 1) + power / 2 with r in [0, 1); for power 0.2 it falls in
		// (0.767, 1.1].
		world.func_184148_a(null, x, y, z, ForgeRegistries.SOUND_EVENTS
				.getValue(new ResourceLocation("")), SoundCategory.PLAYERS, 1, 1 / (random.nextFloat() * 0.5f + 1) + (power / 2));
		return entityarrow;
	}

	/**
	 * Aims from entity at target instead of along a look vector, using the fixed values damage 25
	 * and knockback 5 and the shooter's own world.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		// Aims at the target's eye height less 1.1, a point below the eyes.
		double targetY = target.field_70163_u + target.func_70047_e() - 1.1;
		double dx = target.field_70165_t - entity.field_70165_t;
		double dz = target.field_70161_v - entity.field_70161_v;
		// Raises the aim by 0.2 times the horizontal distance to offset the drop; with dx 3 and dz
		// 4 the distance is 5 and the Y part gains 1.0; speed is 0.4 with inaccuracy 12.
		entityarrow.func_70186_c(dx, targetY - entityarrow.field_70163_u + (double) MathHelper.func_76133_a(dx * dx + dz * dz) * 0.2f, dz, 0.4F, 12.0F);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(25);
		entityarrow.func_70240_a(5);
		entityarrow.func_70243_d(false);
		// The caller must run this on the side that owns the world's entities, since the spawn is
		// added directly to the shooter's world.
		entity.field_70170_p.func_217376_c(entityarrow);
		double x = entity.field_70165_t;
		double y = entity.field_70163_u;
		double z = entity.field_70161_v;
		// Uses a new Random for each call, so the pitch 1 / (r * 0.5 + 1) falls in (0.667, 1],
		// with no power term added here.
		entity.field_70170_p.func_184148_a(null, x, y, z, ForgeRegistries.SOUND_EVENTS
				.getValue(new ResourceLocation("")), SoundCategory.PLAYERS, 1, 1 / (new Random().nextFloat() * 0.5f + 1));
		return entityarrow;
	}
}
