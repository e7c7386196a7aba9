/*
 * Defines one mob as a mod element. initElements builds a static EntityType and adds suppliers for
 * it and its spawn egg to the shared element lists. registerModels, which runs only on the client,
 * attaches a biped renderer with a fixed texture and an armor layer. The nested CustomEntity sets
 * its own goals, sounds and attributes. The static entity field is the shared state: the egg
 * supplier, the renderer registration and the packet constructor all read it, so initElements has
 * to run before any of them.
 */
package cl.bcf.gijinka.entity;

import cl.bcf.gijinka.GijinkaModElements;
import net.minecraft.block.Blocks;
import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.TemptGoal;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@GijinkaModElements.ModElement.Tag
public class EnderDragonGijinkaEntity extends GijinkaModElements.ModElement {
	/**
	 * Null until initElements assigns it; every reader below relies on that assignment having
	 * already happened.
	 */
	public static EntityType entity = null;
	public EnderDragonGijinkaEntity(GijinkaModElements instance) {
		super(instance, 16);
		// Registering this instance on the mod event bus is what delivers ModelRegistryEvent to
		// registerModels; without it no renderer would be set for the type.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Both factories use CustomEntity::new: the first resolves to the type-and-world
		// constructor, the custom client factory to the packet constructor. The same string serves
		// as both the build id and the registry name.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f))
						.func_206830_a("ender_dragon_gijinka").setRegistryName("ender_dragon_gijinka");
		// The lambda reads the static field when it is called, so it returns the built type
		// because the assignment above runs first.
		elements.entities.add(() -> entity);
		// The two negative ints are the egg's two packed colours, and the egg is created inside
		// the supplier, so it wraps whatever the entity field holds at call time.
		elements.items.add(() -> new SpawnEggItem(entity, -13434829, -13434778, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("ender_dragon_gijinka_spawn_egg"));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Each call of this factory builds a new renderer with its own models and a shadow size of
		// 0.5.
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(0f), 0.5f) {
				// Returns the same texture for every entity and ignores the argument.
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("gijinka:textures/ender_dragon_gijinka.png");
				}
			};
			// The armor layer's models are inflated by 0.5 and 1, so armor draws just outside the
			// base model of size 0.
			customRender.func_177094_a(
					new BipedArmorLayer(customRender, new BipedModel(0.5f), new BipedModel(1f)));
			return customRender;
		});
	}
	/**
	 * Both constructors end in the two-argument one, so instances spawned from a packet and
	 * instances built from the type get the same setup.
	 */
	public static class CustomEntity extends CreatureEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet's contents are not used; the type comes from the static field, which is
			// still null if initElements has not run.
			this(entity, world);
		}
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// These three settings come after the base constructor, so they replace whatever the
			// base class set.
			field_70728_aV = 0;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawn packet lets the client rebuild this mob through the packet constructor
			// registered as the custom client factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// The base goals are kept and four more are added; when goals compete, a lower number
			// wins.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			// The ingredient is built from the item of a one-block stack, so only that single item
			// counts for the tempt goal.
			this.field_70714_bg.func_75776_a(2,
					new TemptGoal(this, 1,
							Ingredient.func_199804_a(new ItemStack(Blocks.field_196606_bd, 1).func_77973_b()),
							false));
			this.field_70714_bg.func_75776_a(3, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(4, new SwimGoal(this));
		}
		
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Gives false for every distance, so the distance to the nearest player never changes
			// the answer.
			return false;
		}
		
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The damage source is ignored. A location without a namespace falls back to the
			// default minecraft namespace, so this looks up the shared generic hurt sound.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			// Uses the same namespace fallback as the hurt sound, here for the generic death
			// sound.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}
		
		@Override
		protected void func_110147_ax() {
			// The base attributes are registered first so the lookups below can find them. The
			// first three values (0.3, 30, 0) are set only when their attribute exists. The last
			// is registered if it is missing, so it always ends at 3.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			// Runs after the registration check above, so this lookup always finds an attribute to
			// set.
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}

	}
}
