/*
 * Checks the mod as ModLoader.loadMods leaves it in the shared Forge registries; the loading runs
 * once, before all the tests. Each test walks the ELEMENTS rows and checks one aspect per row:
 * registration, the mob its egg spawns, its sounds, its rebuild from the spawn packet, or its
 * rendering. Row order matters only in the first test, which expects the registry's gijinka types
 * in exactly that order.
 */
package cl.bcf.gijinka;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Blocks;
import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.TemptGoal;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

/** The mod as the loader joins it, on the host stand-in. */
class GijinkaModTest {
	/** The 35 elements in sort id order: the name in gijinka:<name>_gijinka, then the egg's two colours. */
	private static final Object[][] ELEMENTS = {
			{"phantom", -16763956, -13369498},
			{"armor_stand", -3381760, -6710887},
			{"bat", -13421773, -6710887},
			{"blaze", -39424, -205},
			{"cave_spider", -16764160, -10092442},
			{"chicken", -3355444, -65536},
			{"cod", -13210, -26215},
			{"cow", -10079488, -10066330},
			{"creeper", -13408768, -16724992},
			{"charged_creeper", -16737997, -16724839},
			{"dolphin", -16724788, -10027009},
			{"donkey", -6724096, -6737152},
			{"elder_guardian", -6710887, -16724839},
			{"ender_dragon", -13434829, -13434778},
			{"enderman", -6750055, -10092442},
			{"endermite", -3407668, -10092442},
			{"evoker", -12040120, -6710887},
			{"ghast", -6710887, -1},
			{"guardian", -16737946, -3381760},
			{"husk", -3368704, -13261},
			{"illager_beast", -13421773, -10066330},
			{"ocelot", -256, -13421773},
			{"pig", -26113, -13108},
			{"salmon", -13312, -16724788},
			{"drowned", -16737997, -16724839},
			{"silverfish", -3355444, -10066330},
			{"skeleton", -10066330, -3355444},
			{"snow_golem", -3355444, -3381760},
			{"spider", -13434829, -6750055},
			{"squid", -16777114, -16724788},
			{"stray", -3342337, -6697729},
			{"turtle", -16711936, -256},
			{"vex", -5000217, -3342337},
			{"zombie", -16737997, -16737895},
			{"zombie_pigman", -16737997, -26164}};

	@BeforeAll
	static void loadTheMod() throws Exception {
		ModLoader.loadMods();
	}

	private static List<EntityType<?>> modEntityTypes() {
		// The registry's own iteration order is kept, and the first test compares against it.
		return ForgeRegistries.ENTITIES.getValues().stream().filter(type -> type.getRegistryName().func_110624_b().equals("gijinka")).collect(Collectors.toList());
	}

	private static EntityType<?> entityType(Object[] element) {
		// Row {"cow", ...} looks up gijinka:cow_gijinka; the egg helper below adds _spawn_egg to
		// the same name.
		return ForgeRegistries.ENTITIES.getValue(new ResourceLocation("gijinka:" + element[0] + "_gijinka"));
	}

	private static SpawnEggItem spawnEgg(Object[] element) {
		return (SpawnEggItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation("gijinka:" + element[0] + "_gijinka_spawn_egg"));
	}

	private static MobEntity spawnFromEgg(Object[] element) {
		// This goes through the egg rather than the type, so a wrong egg binding shows up in every
		// test that uses it; a new ServerWorld is made on each call.
		return (MobEntity) spawnEgg(element).func_208076_b(null).func_200721_a(new ServerWorld());
	}

	@Test
	void initialisesTheTaggedElementsInSortIdOrder() {
		List<String> expected = new ArrayList<>();
		for (Object[] element : ELEMENTS)
			expected.add("gijinka:" + element[0] + "_gijinka");
		List<String> initialised = new ArrayList<>();
		for (EntityType<?> type : modEntityTypes()) {
			initialised.add(type.getRegistryName().toString());
			// Instantiating each type checks that its class sits directly in
			// cl.bcf.gijinka.entity, so a class from net.mcreator.gijinka or from a subpackage
			// fails.
			assertEquals("cl.bcf.gijinka.entity", type.func_200721_a(new ServerWorld()).getClass().getPackage().getName());
		}
		// This is a list comparison, so it passes only if the registry yields the types in
		// registration order, which follows the entities list as the elements fill it, sorted by
		// sort id.
		assertEquals(expected, initialised);
	}

	@Test
	void registersEachEntityTypeAsACreature() {
		for (Object[] element : ELEMENTS)
			assertEquals(EntityClassification.CREATURE, entityType(element).func_220339_d(), element[0].toString());
	}

	@Test
	void registersEachSpawnEggBoundToItsEntityType() {
		for (Object[] element : ELEMENTS) {
			SpawnEggItem egg = assertInstanceOf(SpawnEggItem.class, spawnEgg(element), element[0].toString());
			assertSame(ItemGroup.field_78026_f, egg.func_77640_w());
			// assertSame requires the egg to give back the very EntityType registered under the
			// row's name.
			assertSame(entityType(element), egg.func_208076_b(null));
			// Index 0 is checked against the row's second value and index 1 against its third; for
			// example, cow expects -10079488 and -10066330.
			assertEquals(element[1], egg.func_195983_a(0));
			assertEquals(element[2], egg.func_195983_a(1));
		}
		// All gijinka items are counted, so any item beyond one egg per row fails here.
		assertEquals(ELEMENTS.length, ForgeRegistries.ITEMS.getValues().stream().filter(item -> item.getRegistryName().func_110624_b().equals("gijinka")).count());
	}

	@Test
	void spawnsEachMobFromItsEggWithItsBehaviour() {
		// Map.equals ignores order, so only which goal classes appear and the number beside each
		// are compared, such as TemptGoal with 2.
		Map<Class<?>, Integer> expectedGoals = new LinkedHashMap<>();
		expectedGoals.put(RandomWalkingGoal.class, 1);
		expectedGoals.put(TemptGoal.class, 2);
		expectedGoals.put(LookRandomlyGoal.class, 3);
		expectedGoals.put(SwimGoal.class, 4);
		for (Object[] element : ELEMENTS) {
			MobEntity mob = spawnFromEgg(element);
			String name = element[0].toString();
			assertEquals(0, mob.getExperienceValue(), name);
			assertFalse(mob.func_175446_cd(), name);
			assertTrue(mob.func_104002_bU(), name);
			// MobEntity returns true for any distance, so false at both distances requires the
			// element's override.
			assertFalse(mob.func_213397_c(0), name);
			assertFalse(mob.func_213397_c(1000), name);
			assertSame(CreatureAttribute.field_223222_a_, mob.func_70668_bt(), name);
			Map<Class<?>, Integer> goals = new LinkedHashMap<>();
			TemptGoal tempt = null;
			for (Map.Entry<Goal, Integer> goal : mob.getGoalSelector().getGoals().entrySet()) {
				// Entries are keyed by class, so two goals of one class collapse into one entry
				// holding the last one's number.
				goals.put(goal.getKey().getClass(), goal.getValue());
				if (goal.getKey() instanceof TemptGoal)
					tempt = (TemptGoal) goal.getKey();
			}
			assertEquals(expectedGoals, goals, name);
			// tempt is null only when no TemptGoal was found, and in that case the map check above
			// has already failed.
			assertTrue(tempt.isTempting(new ItemStack(Blocks.field_196606_bd, 1)), name);
			assertFalse(tempt.isTempting(new ItemStack(spawnEgg(element), 1)), name);
			// assertEquals on doubles with no delta requires the base value to equal the literal
			// 0.3 exactly.
			assertEquals(0.3, mob.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111125_b(), name);
			assertEquals(30, mob.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111125_b(), name);
			assertEquals(0, mob.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111125_b(), name);
			// LivingEntity registers only the other three attributes, so the element must register
			// this one itself.
			assertEquals(3, mob.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111125_b(), name);
		}
	}

	@Test
	void eachMobMakesTheGenericHurtAndDeathSounds() throws Exception {
		SoundEvent hurt = ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("minecraft:entity.generic.hurt"));
		SoundEvent death = ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("minecraft:entity.generic.death"));
		// These are checked first because assertSame(null, null) would let the loop pass if
		// neither the registry nor the mob found a sound.
		assertNotNull(hurt);
		assertNotNull(death);
		for (Object[] element : ELEMENTS) {
			MobEntity mob = spawnFromEgg(element);
			// Protected in the game, made public by each element.
			assertSame(hurt, mob.getClass().getMethod("func_184601_bQ", DamageSource.class).invoke(mob, new DamageSource("generic")), element[0].toString());
			assertSame(death, mob.getClass().getMethod("func_184615_bR").invoke(mob), element[0].toString());
		}
	}

	@Test
	void eachSpawnPacketRebuildsTheMobOnTheClient() {
		for (Object[] element : ELEMENTS) {
			MobEntity mob = spawnFromEgg(element);
			ClientWorld clientWorld = new ClientWorld();
			Entity rebuilt = FMLPlayMessages.SpawnEntity.handle((FMLPlayMessages.SpawnEntity) mob.func_213297_N(), clientWorld);
			assertSame(entityType(element), rebuilt.func_200600_R(), element[0].toString());
			// Checking the class, not only the type, requires the client factory to construct the
			// element's own mob class.
			assertSame(mob.getClass(), rebuilt.getClass());
			assertSame(clientWorld, rebuilt.field_70170_p);
		}
	}

	@Test
	void rendersEachMobWithItsElementsBipedRendererArmourLayerAndTexture() throws Exception {
		EntityRendererManager renderManager = new EntityRendererManager();
		RenderingRegistry.loadEntityRenderers(renderManager);
		ClientWorld clientWorld = new ClientWorld();
		// This mob is of the first row's type; every renderer must return the same texture for it
		// as for its own mob, so the texture cannot depend on the entity passed.
		Entity otherMob = entityType(ELEMENTS[0]).func_200721_a(clientWorld);
		for (Object[] element : ELEMENTS) {
			String name = element[0].toString();
			Entity mob = entityType(element).func_200721_a(clientWorld);
			EntityRenderer<? super Entity> renderer = renderManager.func_78713_a(mob);
			// Both classes must be nested in one outer class, which ties each renderer to the
			// element that defines its mob.
			assertSame(mob.getClass().getEnclosingClass(), renderer.getClass().getEnclosingClass(), name);
			BipedRenderer<?, ?> bipedRenderer = assertInstanceOf(BipedRenderer.class, renderer, name);
			assertTrue(bipedRenderer.getLayers().stream().anyMatch(layer -> layer instanceof BipedArmorLayer), name);
			ResourceLocation texture = renderer.func_110775_a(mob);
			assertEquals(texture, renderer.func_110775_a(otherMob), name);
			// The leading slash makes getResource search from the classpath root, not from this
			// test's package.
			URL image = getClass().getResource("/assets/" + texture.func_110624_b() + "/" + texture.func_110623_a());
			assertNotNull(image, name + ": " + texture);
			// ImageIO.read returns null when no installed reader can decode the file, so this
			// checks that the image decodes and not only that it exists.
			assertNotNull(ImageIO.read(image), name);
		}
	}
}
