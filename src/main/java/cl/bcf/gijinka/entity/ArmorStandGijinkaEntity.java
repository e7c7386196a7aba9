/*
 * Registers a biped creature type named armor_stand_gijinka with a spawn egg, and on the client
 * binds a renderer that draws it with one fixed texture plus an armour layer. The constructor
 * joins the mod event bus, and initElements builds the type into the static field and queues
 * suppliers that read it later. registerModels reads the same field, so initElements must have run
 * before the suppliers or the renderer registration are used. CustomEntity wanders, follows a
 * tempting item, looks around and swims, and has fixed base stats.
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
public class ArmorStandGijinkaEntity extends GijinkaModElements.ModElement {

    /**
     * Read by the queued suppliers, the renderer registration and the packet constructor; it is
     * null until initElements assigns it.
     */
    public static EntityType entity = null;

    public ArmorStandGijinkaEntity(GijinkaModElements instance) {
        super(instance, 3);
        // Joining the mod bus is what lets registerModels below receive the client model event.
        FMLJavaModLoadingContext.get().getModEventBus().register(this);
    }

    @Override
    public void initElements() {
        // Server-side instances come from the type constructor, while setCustomClientFactory sends
        // client spawns to the packet constructor; the type is tracked within range 64 and updated
        // every 3 ticks.
        entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)).func_206830_a("armor_stand_gijinka").setRegistryName("armor_stand_gijinka");
        elements.entities.add(() -> entity);
        // Both suppliers read the field only when called, so they yield the built type as long as
        // they run after the assignment above; the two ints are the egg's colours.
        elements.items.add(() -> new SpawnEggItem(entity, -3381760, -6710887, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("armor_stand_gijinka_spawn_egg"));
    }

    @SubscribeEvent
    @OnlyIn(Dist.CLIENT)
    public void registerModels(ModelRegistryEvent event) {
        // Each renderer built here creates its texture location once and returns it for every
        // entity it draws.
        RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
            BipedRenderer customMobRenderer = new BipedRenderer(renderManager, new BipedModel(0.0f), 0.5f) {
                ResourceLocation texture = new ResourceLocation("gijinka:textures/armor_stand_gijinka.png");

                @Override
                public ResourceLocation func_110775_a(Entity entity) {
                    return texture;
                }
            };
            // The models inflated by 0.5 and 1 let worn armour be drawn just outside the body.
            customMobRenderer.func_177094_a(new BipedArmorLayer(customMobRenderer, new BipedModel(0.5f), new BipedModel(1f)));
            return customMobRenderer;
        });
    }

    public static class CustomEntity extends CreatureEntity {

        /**
         * The packet is ignored and the instance is built from the static type, so that field must
         * also be set on the client.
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

        @Override
        public IPacket<?> func_213297_N() {
            // The client turns Forge's spawning packet into an instance through the packet
            // constructor, so this override and the custom client factory work as a pair.
            return NetworkHooks.getEntitySpawningPacket(this);
        }

        @Override
        protected void func_184651_r() {
            // Super runs first so the parent's goals stay; lower numbers are higher priority.
            super.func_184651_r();
            this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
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
            // Returns false whatever the distance passed in.
            return false;
        }

        @Override
        public SoundEvent func_184601_bQ(DamageSource ds) {
            // The sound is looked up by name in Forge's registry on each call; a name without a
            // namespace resolves under minecraft.
            return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
        }

        @Override
        public SoundEvent func_184615_bR() {
            return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
        }

        @Override
        protected void func_110147_ax() {
            // Each lookup is null-checked, so the values 0.3, 30 and 0 go only to attributes the
            // superclass already registered.
            super.func_110147_ax();
            if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
            if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30);
            if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
                this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
            // the attack attribute is not registered by default for creatures
            if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
                this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
            // The check above registers the attribute when it is absent, so this lookup finds it
            // and sets its base to 3.
            this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
        }
    }
}
