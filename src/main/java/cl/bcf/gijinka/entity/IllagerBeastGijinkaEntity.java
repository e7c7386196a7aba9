/*
 * Adds a humanoid creature type, its spawn egg, and a client renderer that draws it as a biped
 * with one texture. Registering on the mod event bus in the constructor lets registerModels run
 * when models are registered. initElements fills the static entity field and queues lazy suppliers
 * for the type and the egg, and the renderer factory and the packet-based CustomEntity constructor
 * read the same field. Nothing here works before initElements has set that field. CustomEntity
 * adds four behaviour goals after its parent's, reports generic hurt and death sounds, and sets
 * fixed attribute values.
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
public class IllagerBeastGijinkaEntity extends GijinkaModElements.ModElement {
    /**
     * Assigned once in initElements; before that, anything that reads it sees null.
     */
    public static EntityType entity = null;

    public IllagerBeastGijinkaEntity(GijinkaModElements instance) {
        // Sends 23 to the parent element, where the other two elements in this package send 21 and
        // 22.
        super(instance, 23);
        // This registration lets registerModels get the ModelRegistryEvent; without it the entity
        // would have no renderer.
        FMLJavaModLoadingContext.get().getModEventBus().register(this);
    }

    @Override
    public void initElements() {
        // The two CustomEntity::new references pick different constructors: (EntityType, World) as
        // the main factory and (SpawnEntity, World) as the client factory. A tracking range of 64
        // and an update interval of 3 go to the builder, and one string is both id and registry
        // name.
        entity = EntityType.Builder
                .<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true)
                .setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)
                .func_206830_a("illager_beast_gijinka").setRegistryName("illager_beast_gijinka");
        // The supplier defers reading entity until the registry calls it.
        elements.entities.add(() -> entity);
        // The spawn egg is built inside the supplier with two colour ints and the item group given
        // here, so it takes the entity type current when the supplier is called.
        elements.items.add(() -> new SpawnEggItem(entity, -13421773, -10066330, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
                .setRegistryName("illager_beast_gijinka_spawn_egg"));
    }

    @SubscribeEvent
    @OnlyIn(Dist.CLIENT)
    public void registerModels(ModelRegistryEvent event) {
        // The registered factory is called with a render manager and builds a new renderer each
        // time.
        RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
            BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(0f), 0.5f) {
                // Same texture path whatever entity is being drawn.
                public ResourceLocation func_110775_a(Entity entity) {
                    return new ResourceLocation("gijinka:textures/illager_beast_gijinka.png");
                }
            };
            // The armour layer is given biped models built with 0.5 and 1.0, while the base model
            // is built with 0.
            customRender.func_177094_a(new BipedArmorLayer(customRender, new BipedModel(0.5f), new BipedModel(1f)));
            return customRender;
        });
    }

    public static class CustomEntity extends CreatureEntity {

        /**
         * The packet is discarded; the type is read from the static field, so initElements must
         * have run already.
         */
        public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
            this(entity, world);
        }

        /**
         * Every construction path goes through here, so the settings below always apply.
         */
        public CustomEntity(EntityType<CustomEntity> type, World world) {
            super(type, world);
            field_70728_aV = 0;
            func_94061_f(false);
            func_110163_bv();
        }

        @Override
        public IPacket<?> func_213297_N() {
            // Returning Forge's spawning packet is what makes the client use the custom factory
            // registered with the type.
            return NetworkHooks.getEntitySpawningPacket(this);
        }

        @Override
        protected void func_184651_r() {
            // Parent goals first, then these four under the numbers 1 to 4.
            super.func_184651_r();
            this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1.0));
            // The ingredient is the item of a single block, fetched through a one-item ItemStack.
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
            // Never true, for any distance passed in.
            return false;
        }

        @Override
        public SoundEvent func_184601_bQ(DamageSource ds) {
            // Without a namespace the id resolves under minecraft; the damage source does not
            // matter.
            return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
        }

        @Override
        public SoundEvent func_184615_bR() {
            return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
        }

        @Override
        protected void func_110147_ax() {
            // The parent call must come first, so the attributes read below already exist.
            super.func_110147_ax();
            // Only attributes that already exist are changed here, to 0.3, 30 and 0; a missing one
            // is skipped without error.
            if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
            if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30);
            if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
                this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
            // Adding the fourth attribute when it is missing means the set to 3 that follows
            // cannot fail on null.
            if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
                this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
            this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);

        }
    }
}
