/*
 * Checks in one test that loading leaves registries and static holders consistent. For each named
 * object, the Forge registry entry under the nortavel namespace must be the very instance the
 * holder field holds. It also checks that the world-gen, dimension and renderer registrations
 * other tests depend on are present.
 */
package net.nortavel;

import static net.nortavel.Host.rl;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import org.junit.jupiter.api.Test;

import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.registries.ForgeRegistries;
import net.nortavel.enchantment.HolyAuraEnchantment;
import net.nortavel.item.DancersProjectileItem;
import net.nortavel.itemgroup.WTDBlocksItemGroup;
import net.nortavel.potion.BigSoulPotion;
import net.nortavel.potion.GodlyExhaustionPotion;
import net.nortavel.potion.GodlyQuiverPotion;
import net.nortavel.potion.HolyFirePotion;
import net.nortavel.world.dimension.PrimeDimension;

class LoadingTest {
	@Test
	void theLoaderRegistersTheModAndFillsItsObjectHolders() {
		Host.blocks().forEach((name, block) -> {
			// assertSame passes when both sides are null, so the assertNotNull on the next line is
			// what catches an unfilled holder paired with a missing registry entry.
			assertSame(ForgeRegistries.BLOCKS.getValue(rl(name)), block, name);
			assertNotNull(block, name);
			assertSame(ForgeRegistries.ITEMS.getValue(rl(name)), block.func_199767_j(), name);
			assertSame(WTDBlocksItemGroup.tab, block.func_199767_j().properties.group, name);
		});
		// The item and entity holders get the same pairing check, followed by a null check on the
		// entity.
		assertSame(ForgeRegistries.ITEMS.getValue(rl("dancers_projectile")), DancersProjectileItem.item);
		assertSame(ForgeRegistries.ENTITIES.getValue(rl("entitybulletdancers_projectile")), DancersProjectileItem.arrow);
		assertNotNull(DancersProjectileItem.arrow);
		Map.of("holyfire", HolyFirePotion.potion, "godlyquiver", GodlyQuiverPotion.potion, "godlyexhaustion", GodlyExhaustionPotion.potion, "bigsoul",
				BigSoulPotion.potion).forEach((name, effect) -> assertSame(ForgeRegistries.POTIONS.getValue(rl(name)), effect, name));
		assertNotNull(HolyAuraEnchantment.enchantment);
		assertSame(ForgeRegistries.ENCHANTMENTS.getValue(rl("holyaura")), HolyAuraEnchantment.enchantment);
		assertNotNull(ForgeRegistries.SOUND_EVENTS.getValue(rl("shinratensei")));
		// Both the feature and the configured feature named desecratedsoulsand must exist; OreTest
		// reads the configured one from the same map.
		assertNotNull(ForgeRegistries.FEATURES.getValue(rl("desecratedsoulsand")));
		assertNotNull(WorldGenRegistries.field_243653_e.entries.get(rl("desecratedsoulsand")));
		// A non-null type shows RegisterDimensionsEvent reached PrimeDimension during loading.
		assertNotNull(PrimeDimension.type);
		// DancersProjectileTest builds its renderer from the factory this key maps to.
		assertTrue(RenderingRegistry.factories.containsKey(DancersProjectileItem.ArrowCustomEntity.class));
	}
}
