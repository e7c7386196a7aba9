/*
 * Declares the turtle_gijinka creature type with a spawn egg and, for the client only, a biped
 * renderer carrying an armor layer. The constructor joins the mod event bus so registerModels
 * receives its event, and initElements assigns the static entity field that the egg supplier, the
 * rendering call and the packet-based constructor depend on. That assignment therefore has to
 * happen before models are registered or spawn packets arrive. CustomEntity defines the goals,
 * sounds and attribute values.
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
public class TurtleGijinkaEntity extends GijinkaModElements.ModElement {
    /**
     * Static so the client factory and the renderer registration can reach the type without an
     * instance; stays null until initElements runs.
     */
    public static EntityType entity = null;

    public TurtleGijinkaEntity(GijinkaModElements instance) {
        super(instance, 40);
        FMLJavaModLoadingContext.get().getModEventBus().register(this);
    }

    @Override
    public void initElements() {
        // Two factories are given: CustomEntity::new for normal creation and a client one that
        // takes the spawn packet, which ties in with the packet returned below.
        entity = EntityType.Builder
                .<TurtleGijinkaEntity.CustomEntity>func_220322_a(TurtleGijinkaEntity.CustomEntity::new, EntityClassification.CREATURE)
                .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
                .setCustomClientFactory(TurtleGijinkaEntity.CustomEntity::new).func_220321_a(0.6f, 1.8f)
                .func_206830_a("turtle_gijinka").setRegistryName("turtle_gijinka");

        elements.entities.add(() -> entity);
        // The two ints are the egg's primary and secondary colours; because this is a supplier,
        // the egg is built on demand and takes the entity value assigned just above.
        elements.items.add(() -> new SpawnEggItem(entity, -16711936, -256,
                new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("turtle_gijinka_spawn_egg"));
    }

    @SubscribeEvent
    @OnlyIn(Dist.CLIENT)
    public void registerModels(ModelRegistryEvent event) {
        RenderingRegistry.registerEntityRenderingHandler(entity,
                (renderManager) -> {
                    // Every entity passed in gets the same turtle texture; BipedModel(0) is the
                    // base body model and 0.5f the shadow size.
                    BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(0), 0.5f) {
                        public ResourceLocation func_110775_a(Entity entity) {
                            return new ResourceLocation("gijinka:textures/turtle_gijinka.png");
                        }
                    };
                    // The two armor models are inflated by 0.5 and 1 so worn pieces draw outside
                    // the body model.
                    customRender.func_177094_a(new BipedArmorLayer(customRender, new BipedModel(0.5f),
                            new BipedModel(1)));
                    return customRender;
                });
    }

    public static class CustomEntity extends CreatureEntity {
        /**
         * Ignores the packet and borrows the static type, which is only valid once initElements
         * has run.
         */
        public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
            this(entity, world);
        }

        public CustomEntity(EntityType<TurtleGijinkaEntity.CustomEntity> type, World world) {
            super(type, world);
            field_70728_aV = 0;
            func_94061_f(false);
            func_110163_bv();
        }

        /**
         * Returns Forge's spawn packet rather than building one here, letting the client create
         * this entity through the custom client factory.
         */
        public IPacket<?> func_213297_N() {
            return NetworkHooks.getEntitySpawningPacket(this);
        }

        @Override
        protected void func_184651_r() {
            super.func_184651_r();
            field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
            // Tempting item comes from a one-count stack of a block; false means player movement
            // does not scare the creature off.
            field_70714_bg.func_75776_a(2, new TemptGoal(this, 1, Ingredient.func_199804_a(new ItemStack(Blocks.field_196606_bd, 1).func_77973_b()), false));
            field_70714_bg.func_75776_a(3, new LookRandomlyGoal(this));
            field_70714_bg.func_75776_a(4, new SwimGoal(this));
        }

        public CreatureAttribute func_70668_bt() {
            return CreatureAttribute.field_223222_a_;
        }

        /**
         * Always false, whatever distance is passed.
         */
        public boolean func_213397_c(double distanceToClosestPlayer) {
            return false;
        }

        /**
         * Unnamespaced ids resolve under minecraft, so the generic hurt and death sounds are
         * looked up in the Forge registry.
         */
        public SoundEvent func_184601_bQ(DamageSource ds) {
            return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
        }

        public SoundEvent func_184615_bR() {
            return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
        }

        @Override
        protected void func_110147_ax() {
            // The parent call first creates the default attributes; the guarded lines then change
            // only those that exist, skipping any that are missing.
            super.func_110147_ax();
            if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
            if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30);
            if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
                this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
            // Registering the attribute when it is missing makes the following unguarded line safe
            // from a null result before it sets the base value 3.
            if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
                this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
            this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
        }
    }
}
