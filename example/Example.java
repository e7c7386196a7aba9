// The host's part, played on the stand-in of Minecraft and Forge in stubs/: loads the mod as Forge
// would, spawns each mob from its egg, renders it, and prints what came back.
import java.awt.image.BufferedImage;
import java.util.Map;

import javax.imageio.ImageIO;

import net.minecraft.block.Blocks;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.TemptGoal;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.item.Item;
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

public class Example {
	public static void main(String[] args) throws Exception {
		// This must come first, because until it has run the entity and item registries read below
		// hold none of the mod's entries.
		ModLoader.loadMods();
		// Only entity types whose registry name's func_110624_b is gijinka are listed; the egg
		// loop below has no such filter, so it spawns eggs from any namespace.
		for (EntityType<?> type : ForgeRegistries.ENTITIES.getValues())
			if (type.getRegistryName().func_110624_b().equals("gijinka"))
				System.out.println("entity type " + type.getRegistryName() + ", " + type.func_220339_d());
		ServerWorld serverWorld = new ServerWorld();
		ClientWorld clientWorld = new ClientWorld();
		EntityRendererManager renderManager = new EntityRendererManager();
		// func_78713_a later looks up renderers by entity type in this manager's map, so without
		// this load every lookup gives null.
		RenderingRegistry.loadEntityRenderers(renderManager);
		for (Item item : ForgeRegistries.ITEMS.getValues()) {
			if (item instanceof SpawnEggItem) {
				SpawnEggItem egg = (SpawnEggItem) item;
				System.out.println("spawn egg " + egg.getRegistryName() + " of " + egg.func_208076_b(null).getRegistryName() + ", tab " + egg.func_77640_w().func_78013_b()
						+ ", colours " + egg.func_195983_a(0) + " and " + egg.func_195983_a(1));
				// The mob is made in the server world because MobEntity's constructor runs
				// func_184651_r only for a non-null world whose field_72995_K is false, so the
				// goals printed below depend on the world chosen.
				MobEntity mob = (MobEntity) egg.func_208076_b(null).func_200721_a(serverWorld);
				mob.func_70107_b(8.5, 64, 8.5);
				// MobEntity's own func_213397_c returns true for any distance, so a false printed
				// here comes from the mob's override.
				System.out.println(item.getRegistryName() + " spawns " + mob.func_200600_R().getRegistryName() + ": experience " + mob.getExperienceValue() + ", AI "
						+ (mob.func_175446_cd() ? "off" : "on") + ", persistent " + mob.func_104002_bU() + ", may despawn with the nearest player at 0 / 1000 blocks "
						+ mob.func_213397_c(0) + " / " + mob.func_213397_c(1000) + ", creature attribute " + mob.func_70668_bt());
				StringBuilder goals = new StringBuilder("  goals:");
				for (Map.Entry<Goal, Integer> goal : mob.getGoalSelector().getGoals().entrySet()) {
					goals.append(' ').append(goal.getValue()).append(' ').append(goal.getKey().getClass().getSimpleName());
					if (goal.getKey() instanceof TemptGoal)
						goals.append(" (a poppy tempts it: ").append(((TemptGoal) goal.getKey()).isTempting(new ItemStack(Blocks.field_196606_bd, 1)))
								.append(", its own egg: ").append(((TemptGoal) goal.getKey()).isTempting(new ItemStack(item, 1))).append(')');
				}
				System.out.println(goals);
				// LivingEntity registers only field_111267_a, field_111263_d and field_188791_g,
				// so field_111264_e has a value only if the mob class registers it too.
				System.out.println("  movement speed " + baseValue(mob, SharedMonsterAttributes.field_111263_d) + ", max health " + baseValue(mob, SharedMonsterAttributes.field_111267_a)
						+ ", armour " + baseValue(mob, SharedMonsterAttributes.field_188791_g) + ", attack damage " + baseValue(mob, SharedMonsterAttributes.field_111264_e));
				// The sounds are protected in the game; the mod's elements make them public.
				SoundEvent hurt = (SoundEvent) mob.getClass().getMethod("func_184601_bQ", DamageSource.class).invoke(mob, new DamageSource("generic"));
				SoundEvent death = (SoundEvent) mob.getClass().getMethod("func_184615_bR").invoke(mob);
				System.out.println("  hurt sound " + hurt.getRegistryName() + ", death sound " + death.getRegistryName());
				// The cast needs the mob's packet to be a FMLPlayMessages.SpawnEntity; handle is
				// given the client world to rebuild the entity in.
				Entity rebuilt = FMLPlayMessages.SpawnEntity.handle((FMLPlayMessages.SpawnEntity) mob.func_213297_N(), clientWorld);
				// Each Entity takes the next value of a shared counter when it is built, and its
				// coordinates start at 0, so this id and position match the server mob's only if
				// handle copies them across.
				System.out.println("  on the client: " + rebuilt.func_200600_R().getRegistryName() + " #" + rebuilt.func_145782_y() + " at " + rebuilt.func_226277_ct_() + ", "
						+ rebuilt.func_226278_cu_() + ", " + rebuilt.func_226281_cx_());
				EntityRenderer<? super Entity> renderer = renderManager.func_78713_a(rebuilt);
				ResourceLocation texture = renderer.func_110775_a(rebuilt);
				// A renderer that is not a LivingRenderer throws ClassCastException here.
				boolean armourLayer = ((LivingRenderer<?, ?>) renderer).getLayers().stream().anyMatch(layer -> layer instanceof BipedArmorLayer);
				// ImageIO.read throws IllegalArgumentException for a null URL, so a texture
				// missing from the classpath stops the run here.
				BufferedImage image = ImageIO.read(Example.class.getResource("/assets/" + texture.func_110624_b() + "/" + texture.func_110623_a()));
				// This prints the superclass's name, such as BipedRenderer for a renderer that
				// extends it directly.
				System.out.println("  rendered by " + renderer.getClass().getSuperclass().getSimpleName() + " with texture " + texture + " (" + image.getWidth() + " x "
						+ image.getHeight() + "), armour layer " + armourLayer);
			}
		}
	}

	private static double baseValue(MobEntity mob, IAttribute attribute) {
		return mob.func_110148_a(attribute).func_111125_b();
	}
}
