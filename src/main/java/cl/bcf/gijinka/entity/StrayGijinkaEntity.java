/*
 * Builds and registers the stray_gijinka creature type, its spawn egg and, on the client, its
 * biped renderer. The constructor puts this element on the mod event bus so registerModels is
 * called. initElements fills the static entity field, which the egg, the renderer call and the
 * packet constructor all read, so it has to run before the renderer is registered or any spawn
 * packet is handled. CustomEntity sets up its own goals, sounds and attribute values.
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
public class StrayGijinkaEntity extends GijinkaModElements.ModElement {
    /**
     * Shared type handle, null until initElements assigns it; the egg, the renderer registration
     * and the packet constructor all read it.
     */
    public static EntityType entity = null;

    public StrayGijinkaEntity(GijinkaModElements instance) {
        super(instance, 39);
        FMLJavaModLoadingContext.get().getModEventBus().register(this);
    }

    @Override
    public void initElements() {
        // CustomEntity::new serves as the normal factory for a CREATURE type, while
        // setCustomClientFactory hands the client the packet constructor; the trailing calls take
        // 0.6f, 1.8f and the id string before the registry name is set.
        entity = EntityType.Builder
                .<StrayGijinkaEntity.CustomEntity>func_220322_a(StrayGijinkaEntity.CustomEntity::new, EntityClassification.CREATURE)
                .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
                .setCustomClientFactory(StrayGijinkaEntity.CustomEntity::new).func_220321_a(0.6f, 1.8f)
                .func_206830_a("stray_gijinka").setRegistryName("stray_gijinka");

        elements.entities.add(() -> entity);
        // The two ints are the egg's primary and secondary colours. A new egg is built each time
        // this supplier is called, and it reads entity at that moment, after the assignment above.
        elements.items.add(() -> new SpawnEggItem(entity, -3342337, -6697729,
                new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("stray_gijinka_spawn_egg"));
    }

    @SubscribeEvent
    @OnlyIn(Dist.CLIENT)
    public void registerModels(ModelRegistryEvent event) {
        RenderingRegistry.registerEntityRenderingHandler(entity,
                (renderManager) -> {
                    // Anonymous subclass so every instance it draws uses the single gijinka
                    // texture whatever entity is passed; 0.5f is the shadow size.
                    BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(0), 0.5f) {
                        public ResourceLocation func_110775_a(Entity entity) {
                            return new ResourceLocation("gijinka:textures/stray_gijinka.png");
                        }
                    };
                    customRender.func_177094_a(new BipedArmorLayer(customRender, new BipedModel(0.5f),
                            new BipedModel(1)));
                    return customRender;
                });
    }

    public static class CustomEntity extends CreatureEntity {
        /**
         * The packet is not read here: the type comes from the static field, so a spawn packet
         * handled before initElements would pass null to the next constructor.
         */
        public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
            this(entity, world);
        }

        public CustomEntity(EntityType<StrayGijinkaEntity.CustomEntity> type, World world) {
            super(type, world);
            field_70728_aV = 0;
            func_94061_f(false);
            func_110163_bv();
        }

        /**
         * Forge's spawn packet is what makes the client build the entity through the custom client
         * factory and the packet constructor above.
         */
        public IPacket<?> func_213297_N() {
            return NetworkHooks.getEntitySpawningPacket(this);
        }

        @Override
        protected void func_184651_r() {
            super.func_184651_r();
            field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
            // The Ingredient is made from the item of a one-count stack of a block; speed 1, and
            // false means the creature is not scared off by player movement.
            field_70714_bg.func_75776_a(2, new TemptGoal(this, 1, Ingredient.func_199804_a(new ItemStack(Blocks.field_196606_bd, 1).func_77973_b()), false));
            field_70714_bg.func_75776_a(3, new LookRandomlyGoal(this));
            field_70714_bg.func_75776_a(4, new SwimGoal(this));
        }

        public CreatureAttribute func_70668_bt() {
            return CreatureAttribute.field_223222_a_;
        }

        /**
         * Gives false for every distance; the argument is ignored.
         */
        public boolean func_213397_c(double distanceToClosestPlayer) {
            return false;
        }

        /**
         * Hurt and death sounds use ids with no namespace, which ResourceLocation places under
         * minecraft; the damage source is ignored.
         */
        public SoundEvent func_184601_bQ(DamageSource ds) {
            return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
        }

        public SoundEvent func_184615_bR() {
            return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
        }

        @Override
        protected void func_110147_ax() {
            // The parent runs first so its attributes exist. Each of the next three values is set
            // only when its attribute is present, so a missing one is skipped.
            super.func_110147_ax();
            if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
            if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30);
            if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
                this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
            // This attribute alone is registered when absent, so the unguarded get on the next
            // line cannot return null before its base value of 3 is set.
            if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
                this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
            this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
        }
    }
}
