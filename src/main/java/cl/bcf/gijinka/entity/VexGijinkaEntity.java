/*
 * Creates and registers the vex_gijinka creature type along with its spawn egg and, on the client,
 * a biped renderer with an armor layer. Registering the element on the mod event bus in the
 * constructor is what delivers ModelRegistryEvent to registerModels. initElements stores the built
 * type in a static field shared by the egg, the renderer call and the packet constructor, so it
 * must run before those use it. CustomEntity holds the goals, sounds and attribute setup for each
 * spawned instance.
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
public class VexGijinkaEntity extends GijinkaModElements.ModElement {
    /**
     * One type handle for the whole class, null until initElements sets it and read later by the
     * renderer and the client-side constructor.
     */
    public static EntityType entity = null;

    public VexGijinkaEntity(GijinkaModElements instance) {
        super(instance, 41);
        FMLJavaModLoadingContext.get().getModEventBus().register(this);
    }

    @Override
    public void initElements() {
        // Server creation uses CustomEntity::new with the type, while the custom client factory
        // uses the packet constructor; the remaining calls take 0.6f, 1.8f and the id string.
        entity = EntityType.Builder
                .<VexGijinkaEntity.CustomEntity>func_220322_a(VexGijinkaEntity.CustomEntity::new, EntityClassification.CREATURE)
                .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
                .setCustomClientFactory(VexGijinkaEntity.CustomEntity::new).func_220321_a(0.6f, 1.8f)
                .func_206830_a("vex_gijinka").setRegistryName("vex_gijinka");

        elements.entities.add(() -> entity);
        // The ints are the primary and secondary egg colours; the supplier builds a new egg per
        // call and reads entity then, once it has been assigned.
        elements.items.add(() -> new SpawnEggItem(entity, -5000217, -3342337,
                new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("vex_gijinka_spawn_egg"));
    }

    @SubscribeEvent
    @OnlyIn(Dist.CLIENT)
    public void registerModels(ModelRegistryEvent event) {
        RenderingRegistry.registerEntityRenderingHandler(entity,
                (renderManager) -> {
                    // The override ignores its argument and always returns the vex gijinka
                    // texture; the last constructor argument, 0.5f, is the shadow size.
                    BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(0), 0.5f) {
                        public ResourceLocation func_110775_a(Entity entity) {
                            return new ResourceLocation("gijinka:textures/vex_gijinka.png");
                        }
                    };
                    // Armor is drawn with biped models inflated by 0.5 and 1 so it sits outside
                    // the body.
                    customRender.func_177094_a(new BipedArmorLayer(customRender, new BipedModel(0.5f),
                            new BipedModel(1)));
                    return customRender;
                });
    }

    public static class CustomEntity extends CreatureEntity {
        public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
            // The spawn packet goes unused and the type is taken from the static field, so this
            // path depends on initElements having run.
            this(entity, world);
        }

        public CustomEntity(EntityType<VexGijinkaEntity.CustomEntity> type, World world) {
            super(type, world);
            field_70728_aV = 0;
            func_94061_f(false);
            func_110163_bv();
        }

        /**
         * Returning Forge's spawn packet is what routes client-side creation through the custom
         * client factory and the packet constructor.
         */
        public IPacket<?> func_213297_N() {
            return NetworkHooks.getEntitySpawningPacket(this);
        }

        @Override
        protected void func_184651_r() {
            super.func_184651_r();
            field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
            // The tempting Ingredient is the item of a single block stack; with false, player
            // movement does not scare the creature away.
            field_70714_bg.func_75776_a(2, new TemptGoal(this, 1, Ingredient.func_199804_a(new ItemStack(Blocks.field_196606_bd, 1).func_77973_b()), false));
            field_70714_bg.func_75776_a(3, new LookRandomlyGoal(this));
            field_70714_bg.func_75776_a(4, new SwimGoal(this));
        }

        public CreatureAttribute func_70668_bt() {
            return CreatureAttribute.field_223222_a_;
        }

        /**
         * Returns false for any distance; the argument is ignored.
         */
        public boolean func_213397_c(double distanceToClosestPlayer) {
            return false;
        }

        /**
         * Ids without a namespace fall under minecraft, so both sound getters fetch the generic
         * hurt and death sounds, and the damage source plays no part.
         */
        public SoundEvent func_184601_bQ(DamageSource ds) {
            return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
        }

        public SoundEvent func_184615_bR() {
            return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
        }

        @Override
        protected void func_110147_ax() {
            // The parent sets up the base attributes first; each guarded line below then changes a
            // value only when its attribute is present.
            super.func_110147_ax();
            if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
            if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30);
            if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
                this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
            // If missing, the attribute is registered here, so the next line's get always finds it
            // before the base value is set to 3.
            if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
                this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
            this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
        }
    }
}
