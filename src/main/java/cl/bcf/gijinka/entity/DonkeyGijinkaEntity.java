/*
 * Registers a biped-shaped creature type with a spawn egg and, on the client only, a renderer that
 * draws it with one texture. The work is split across load phases. The constructor subscribes the
 * element to the mod event bus, and initElements fills the static entity field and queues
 * suppliers for the type and the egg. The client-only model event then binds a renderer to that
 * same field. CustomEntity can be built from the type directly or from a client spawn packet, and
 * its overridden hooks install four AI goals, fixed sounds and attribute values.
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
public class DonkeyGijinkaEntity extends GijinkaModElements.ModElement {
	/**
	 * Null until initElements assigns it; every later reader of the type depends on that call
	 * having happened first.
	 */
	public static EntityType entity = null;
	public DonkeyGijinkaEntity(GijinkaModElements instance) {
		super(instance, 13);
		// Without this bus registration the @SubscribeEvent method below would never be invoked.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// setCustomClientFactory points at the packet constructor, which pulls the type from the
		// static field rather than from its arguments.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)

				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)).func_206830_a("donkey_gijinka")
						.setRegistryName("donkey_gijinka");
		// The suppliers capture the field, not its current value, so they see the type assigned
		// just above.
		elements.entities.add(() -> entity);
		// SpawnEggItem takes the two ints as the egg's base and spot colours.
		elements.items.add(() -> new SpawnEggItem(entity, -6724096, -6737152,
				new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("donkey_gijinka_spawn_egg"));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Only runs on the client because of @OnlyIn, and must run after initElements or entity is
		// still null here.
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel<>(0), 0.5f) {
                @Override

                
                public ResourceLocation func_110775_a(Entity entity) {
				    // Every entity is drawn with this one texture, whatever its state.
				    return new ResourceLocation("gijinka:textures/donkey_gijinka.png");
				}
			};
			// The armour layer receives two BipedModel instances created with 0.5 and 1.
			customRender.func_177094_a(
					new BipedArmorLayer(customRender, new BipedModel(0.5F), new BipedModel(1)));
			return customRender;
		});
	}
	public static class CustomEntity extends CreatureEntity {
		/**
		 * The packet argument is unused; the type comes from entity, so a spawn packet arriving
		 * before initElements would pass null to super.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;

			func_94061_f(false);

			func_110163_bv();
		}

		/**
		 * Forge's spawning packet is needed so the client side uses the custom client factory
		 * registered above.
		 */
		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Calls the superclass first, then adds four goals with priorities 1 to 4, where lower
			// numbers win when goals compete.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			// The TemptGoal speed is 1, and its ingredient is the item taken from a single block
			// stack.
			this.field_70714_bg.func_75776_a(2, new TemptGoal(this, 1,
					Ingredient.func_199804_a(new ItemStack(Blocks.field_196606_bd, 1).func_77973_b()), false));
			this.field_70714_bg.func_75776_a(3, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(4, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		/**
		 * Returns false regardless of the distance argument.
		 */
		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}

		/**
		 * Hurt and death sounds are resolved by name from the Forge sound registry every time they
		 * are asked for.
		 */
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected void func_110147_ax() {
			// The base attributes must be set up by the superclass before they can be looked up
			// below.
			super.func_110147_ax();
			// Guards skip any of these three attributes that is not registered, rather than
			// throwing.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			// When the fourth attribute is missing it is registered here, which is why the
			// following line needs no null check before setting it to 3.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}

	}
}
