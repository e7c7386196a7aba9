/*
 * Defines and registers a creature entity type along with its spawn egg. On the client, it also
 * gives that entity a humanoid renderer with an armor layer. initElements builds the EntityType
 * into the static field. The suppliers it queues, the client renderer hook and the packet
 * constructor all read that field later, so initElements must run before any of them is used.
 * CustomEntity supplies the AI goals, sounds, spawn packet and attribute values for each instance.
 */
package net.mcreator.gijinka.entity;

import net.mcreator.gijinka.GijinkaModElements;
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

public class ZombieGijinkaEntity extends GijinkaModElements.ModElement {
	/**
	 * Null until initElements assigns it. Every later reader sees null if it runs before that
	 * call.
	 */
	public static EntityType entity = null;
	public ZombieGijinkaEntity(GijinkaModElements instance) {
		super(instance, 47);
		// Registering on the mod event bus is what lets registerModels receive ModelRegistryEvent.
		// Without it, no renderer is installed.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// setCustomClientFactory takes a spawn message and a world, so this method reference
		// resolves to the packet constructor rather than the type-and-world one.
		entity = EntityType.Builder.<ZombieGijinkaEntity.CustomEntity>func_220322_a(ZombieGijinkaEntity.CustomEntity::new, EntityClassification.CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(ZombieGijinkaEntity.CustomEntity::new).func_220321_a(0.6f, 1.8f)
				.func_206830_a("zombie_gijinka").setRegistryName("zombie_gijinka");
		// The lambda reads the static field when the supplier is invoked, not when it is queued,
		// so it yields the built type only if invoked after the assignment above.
		elements.entities.add(() -> entity);
		// The egg is created inside the supplier, so it is built on demand and points at the type
		// assigned above. The two int arguments are passed to SpawnEggItem as its colors.
		elements.items.add(() -> new SpawnEggItem(entity, -16737997, -16737895, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("zombie_gijinka_spawn_egg"));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The factory runs once a render manager exists and builds a fresh renderer for this
		// entity type.
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(
							0), 0.5f) {

					// Returns the same texture for every entity passed in, regardless of its
					// state.
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("gijinka:textures/zombie_gijinka.png");
					}
					};
			// The armor layer receives the same renderer plus two biped models, one at scale 0.5
			// and one at scale 1.
			customRender.func_177094_a(new BipedArmorLayer(customRender, new BipedModel<>(0.5f), new BipedModel<>(1)));
			return customRender;
		});
	}

	public static class CustomEntity extends CreatureEntity {

		/**
		 * The packet is ignored; the entity type comes from the static field, so this fails if
		 * initElements has not run yet.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			this.func_110163_bv();
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawn packet is what leads the client to use the custom client factory
			// registered in initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// super runs first, so the goals added below join whatever the parent registers
			// instead of replacing it.
			super.func_184651_r();
			// Lower priority numbers win when goals compete, so wandering (1) beats tempting (2),
			// looking around (3) and swimming (4).
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			// The ingredient holds only the item of that one block stack, so only that item held
			// by a player triggers tempting.
			this.field_70714_bg.func_75776_a(2, new TemptGoal(this, 1, Ingredient.func_199804_a(new ItemStack(Blocks.field_196606_bd, 1).func_77973_b()), false));
			this.field_70714_bg.func_75776_a(3, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(4, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Answers false for every distance, zero included.
			return false;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The id has no namespace, so ResourceLocation resolves it in the minecraft namespace.
			// The lookup repeats on every call.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// These three attributes are set only when the lookup finds them; a missing one is
			// skipped with no error. For example, the second becomes 30 when present.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			// This attribute is added when absent, and the set to 3 below relies on that branch
			// having made it retrievable.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}

	}

}
