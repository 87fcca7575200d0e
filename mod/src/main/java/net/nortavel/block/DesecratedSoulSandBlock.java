/*
 * Adds a block with its item and makes it generate as an ore. The constructor puts this instance
 * on the Forge event bus for biome loading and a FeatureRegisterHandler on the mod bus for feature
 * registration. registerFeature fills the shared static fields CUSTOM_MATCH, feature and
 * configuredFeature; the ore places this block only where CustomRuleTest finds soulstone, and only
 * in the purgatory dimension. addFeatureToBiomes then attaches the configured feature to one
 * biome's underground-ore stage.
 */
package net.nortavel.block;

import com.mojang.serialization.Codec;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.World;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.OreFeature;
import net.minecraft.world.gen.feature.OreFeatureConfig;
import net.minecraft.world.gen.feature.template.IRuleTestType;
import net.minecraft.world.gen.feature.template.RuleTest;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.itemgroup.WTDBlocksItemGroup;

@WayThroughDimensionsModElements.ModElement.Tag
public class DesecratedSoulSandBlock extends WayThroughDimensionsModElements.ModElement {
	@ObjectHolder("nortavel:desecratedsoulsand")
	public static final Block block = null;

	public DesecratedSoulSandBlock(WayThroughDimensionsModElements instance) {
		super(instance, 176);
		// Lets addFeatureToBiomes receive BiomeLoadingEvent; without it the ore is never added to
		// any biome.
		MinecraftForge.EVENT_BUS.register(this);
		// Registry events are fired on the mod bus, so the handler that sets the static feature
		// fields must listen there.
		FMLJavaModLoadingContext.get().getModEventBus().register(new FeatureRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(WTDBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			// The lambda returns 3 for every block state; harvesting requires a shovel of level 1.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151578_c).func_200947_a(SoundType.field_185849_b).func_200948_a(7f, 35f)
					.func_235838_a_(s -> 3).harvestLevel(1).harvestTool(ToolType.SHOVEL).func_235861_h_());
			setRegistryName("desecratedsoulsand");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// An empty loot list falls back to one item of this block.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections
					.singletonList(new ItemStack(CustomBlock.this, 1));
		}
	}
	/**
	 * Assigned in registerFeature; null before that event.
	 */
	private static Feature<OreFeatureConfig> feature = null;

	/**
	 * Read lazily by the supplier given to biomes, so biome loading must come after
	 * registerFeature or that supplier yields null.
	 */
	private static ConfiguredFeature<?, ?> configuredFeature = null;

	// Lets the ore replace only soulstone
	private static class CustomRuleTest extends RuleTest {
		static final CustomRuleTest INSTANCE = new CustomRuleTest();
		/**
		 * Every decode yields the shared INSTANCE, since the test carries no data of its own.
		 */
		static final Codec<CustomRuleTest> codec = Codec.unit(() -> {
			return INSTANCE;
		});

		public boolean func_215181_a(BlockState blockAt, Random random) {
			boolean blockCriteria = false;
			// Compares Block objects taken from the states, so any state of the soulstone block
			// matches; the random source is not used.
			if (blockAt.func_177230_c() == SoulstoneBlock.block.func_176223_P().func_177230_c())
				blockCriteria = true;
			return blockCriteria;
		}

		protected IRuleTestType<?> func_215180_a() {
			// Null until registerFeature runs, because CUSTOM_MATCH is assigned there.
			return CUSTOM_MATCH;
		}
	}

	private static IRuleTestType<CustomRuleTest> CUSTOM_MATCH = null;

	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			// Builds the rule-test type from a lambda returning CustomRuleTest's codec under
			// nortavel:desecratedsoulsand_match, and keeps it in CUSTOM_MATCH for func_215180_a.
			CUSTOM_MATCH = Registry.func_218322_a(Registry.field_218363_D, new ResourceLocation("nortavel:desecratedsoulsand_match"),
					() -> CustomRuleTest.codec);
			feature = new OreFeature(OreFeatureConfig.field_236566_a_) {
				@Override
				public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos, OreFeatureConfig config) {
					// Generates only in the purgatory dimension
					RegistryKey<World> dimension = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					// Any dimension other than nortavel:purgatory returns false before the normal
					// ore placement runs.
					if (dimension == RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("nortavel:purgatory")))
						dimensionCriteria = true;
					if (!dimensionCriteria)
						return false;
					return super.func_241855_a(world, generator, rand, pos, config);
				}
			};
			// Targets soulstone through CustomRuleTest, places this block's default state and
			// passes 31 as the config's size; it reads DesecratedSoulSandBlock.block, so the block
			// must already be registered when features are.
			configuredFeature = feature
					.func_225566_b_(new OreFeatureConfig(CustomRuleTest.INSTANCE, DesecratedSoulSandBlock.block.func_176223_P(), 31))
					.func_242733_d(255).func_242728_a().func_242731_b(15);
			event.getRegistry().register(feature.setRegistryName("desecratedsoulsand"));
			// Also records the configured feature under the same name in a WorldGenRegistries
			// registry.
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("nortavel:desecratedsoulsand"), configuredFeature);
		}
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		// Only the biome named nortavel:profaneddesert gets the ore; every other biome returns
		// unchanged.
		if (new ResourceLocation("nortavel:profaneddesert").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// The supplier reads configuredFeature when it is called, not when it is added.
		event.getGeneration().getFeatures(GenerationStage.Decoration.UNDERGROUND_ORES).add(() -> configuredFeature);
	}
}
