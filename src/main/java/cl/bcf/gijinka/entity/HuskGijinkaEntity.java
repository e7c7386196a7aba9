/*
 * Registers a humanoid creature type, a spawn egg for it, and a client-side biped renderer with a
 * single texture. The element hooks itself onto the mod event bus when built. initElements then
 * stores the type in the static entity field and queues suppliers that read that field.
 * registerModels, running on the client only, binds the renderer factory to the same field.
 * CustomEntity's packet constructor also depends on the field, so everything here assumes
 * initElements has run. The entity wanders, follows one tempting item, looks around, swims, uses
 * generic hurt and death sounds, and gets fixed attribute values.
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
public class HuskGijinkaEntity extends GijinkaModElements.ModElement {
    /**
     * Null until initElements assigns it; the lambdas and the packet constructor dereference it
     * only when they run.
     */
    public static EntityType entity = null;

    public HuskGijinkaEntity(GijinkaModElements instance) {
        // Hands 22 to the parent element; the neighbouring elements here use 21 and 23.
        super(instance, 22);
        // Needed for ModelRegistryEvent to reach registerModels; drop it and the type has no
        // renderer bound.
        FMLJavaModLoadingContext.get().getModEventBus().register(this);
    }

    @Override
    public void initElements() {
        // The first CustomEntity::new picks the (EntityType, World) constructor and the one given
        // to setCustomClientFactory picks the (SpawnEntity, World) one, by overload resolution.
        // The id and registry name share one string.
        entity = EntityType.Builder
                .<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true)
                .setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)
                .func_206830_a("husk_gijinka").setRegistryName("husk_gijinka");
        // Queued as a supplier, so the value handed over is whatever entity holds when it is asked
        // for.
        elements.entities.add(() -> entity);
        // Building the egg is deferred to the supplier, which reads entity at that moment; the two
        // colour ints and the item group are fixed here.
        elements.items
                .add(() -> new SpawnEggItem(entity, -3368704, -13261, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
                        .setRegistryName("husk_gijinka_spawn_egg"));
    }

    @SubscribeEvent
    @OnlyIn(Dist.CLIENT)
    public void registerModels(ModelRegistryEvent event) {
        // Each call of the registered factory returns a new BipedRenderer with an armour layer.
        RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
            BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(0f), 0.5f) {
                // The entity argument is unused, so every instance shares the one husk texture.
                public ResourceLocation func_110775_a(Entity entity) {
                    return new ResourceLocation("gijinka:textures/husk_gijinka.png");
                }
            };
            // Two extra biped models, built with 0.5 and 1.0, feed the armour layer; the base
            // model is built with 0.
            customRender.func_177094_a(new BipedArmorLayer(customRender, new BipedModel(0.5f), new BipedModel(1f)));
            return customRender;
        });
    }

    public static class CustomEntity extends CreatureEntity {

        /**
         * Ignores the packet and takes the type from the static field, which must already be set.
         */
        public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
            this(entity, world);
        }

        /**
         * The packet constructor delegates here, so both creation paths apply the same three
         * settings.
         */
        public CustomEntity(EntityType<CustomEntity> type, World world) {
            super(type, world);
            field_70728_aV = 0;
            func_94061_f(false);
            func_110163_bv();
        }

        @Override
        public IPacket<?> func_213297_N() {
            // The Forge spawning packet is what routes client creation through the custom client
            // factory.
            return NetworkHooks.getEntitySpawningPacket(this);
        }

        @Override
        protected void func_184651_r() {
            // Keeps the parent's goals, then adds four of its own with the numbers 1 to 4.
            super.func_184651_r();
            this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1.0));
            // The temptation ingredient holds the item of one block, obtained through a one-item
            // ItemStack.
            this.field_70714_bg.func_75776_a(2, new TemptGoal(this, 1.0,
                    Ingredient.func_199804_a(new ItemStack(Blocks.field_196606_bd, 1).func_77973_b()), false));
            this.field_70714_bg.func_75776_a(3, new LookRandomlyGoal(this));
            this.field_70714_bg.func_75776_a(4, new SwimGoal(this));
        }

        @Override
        public CreatureAttribute func_70668_bt() {
            return CreatureAttribute.field_223222_a_;
        }

        @Override
        public boolean func_213397_c(double distanceToClosestPlayer) {
            // Always false; the distance given is not consulted.
            return false;
        }

        @Override
        public SoundEvent func_184601_bQ(DamageSource ds) {
            // The namespace-less id falls into the minecraft namespace, and the damage source is
            // not used.
            return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
        }

        @Override
        public SoundEvent func_184615_bR() {
            return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
        }

        @Override
        protected void func_110147_ax() {
            // Parent attributes are set up before this code changes any base value.
            super.func_110147_ax();
            // These three are guarded by a presence check, so an absent attribute is left out
            // without error; their values are 0.3, 30 and 0.
            if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
            if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30);
            if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
                this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
            // The fourth is added if absent, which keeps the set to 3 below from hitting null.
            if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
                this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
            this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);

        }
    }
}
