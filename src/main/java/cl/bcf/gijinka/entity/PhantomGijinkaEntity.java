/*
 * Builds and registers a creature type named phantom_gijinka and a spawn egg for it, and on the
 * client a biped renderer that draws it with the texture gijinka:textures/gtgtgtgt.png. Control
 * runs from the constructor, which hooks the element onto the mod event bus, through initElements,
 * which stores the type in the static entity field and adds suppliers that read it. It ends at
 * registerModels, which needs that field already set. CustomEntity can be created from a type and
 * world or from a Forge spawn packet, and it configures its own goals, sounds and attributes.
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
public class PhantomGijinkaEntity extends GijinkaModElements.ModElement {
   /**
    * Null until initElements assigns it; both CustomEntity constructors, the item and entity
    * suppliers and the renderer registration depend on it.
    */
   public static EntityType entity = null;

   public PhantomGijinkaEntity(GijinkaModElements instance) {
      super(instance, 1);
      FMLJavaModLoadingContext.get().getModEventBus().register(this);
   }

   @Override
   public void initElements() {
      // Velocity updates are sent, the tracking range is 64 and the update interval is 3. The
      // client factory points at the packet constructor, so spawn packets are rebuilt through it.
      entity = EntityType.Builder.<PhantomGijinkaEntity.CustomEntity>func_220322_a(
                  PhantomGijinkaEntity.CustomEntity::new, EntityClassification.CREATURE
               )
               .setShouldReceiveVelocityUpdates(true)
               .setTrackingRange(64)
               .setUpdateInterval(3)
               .setCustomClientFactory(PhantomGijinkaEntity.CustomEntity::new)
               .func_220321_a(0.6F, 1.8F)
               .func_206830_a("phantom_gijinka")
               .setRegistryName("phantom_gijinka");
      this.elements.entities.add(() -> entity);
      this.elements
         .items
         .add(
            () -> new SpawnEggItem(
                     entity, -16763956, -13369498, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)
                  )
                  .setRegistryName("phantom_gijinka_spawn_egg")
         );
   }

   @SubscribeEvent
   @OnlyIn(Dist.CLIENT)
   public void registerModels(ModelRegistryEvent event) {
      // This method is client-only. The anonymous renderer returns one fixed texture for any
      // entity passed in and uses a shadow size of 0.5.
      RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
         BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(0.0F), 0.5F) {
            public ResourceLocation func_110775_a(Entity entity) {
               return new ResourceLocation("gijinka:textures/gtgtgtgt.png");
            }
         };
         customRender.func_177094_a(new BipedArmorLayer(customRender, new BipedModel(0.5F), new BipedModel(1.0F)));
         return customRender;
      });
   }

   public static class CustomEntity extends CreatureEntity {
      public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
         // The packet contents are not read and the type comes from PhantomGijinkaEntity.entity,
         // so this works only after initElements.
         this(PhantomGijinkaEntity.entity, world);
      }

      public CustomEntity(EntityType<PhantomGijinkaEntity.CustomEntity> type, World world) {
         super(type, world);
         // These three steps run for each new instance, including instances built on the client
         // from spawn packets.
         this.field_70728_aV = 0;
         this.func_94061_f(false);
         this.func_110163_bv();
      }

      @Override
      public IPacket<?> func_213297_N() {
         // Forge's spawn packet is what routes creation on the receiving side through the custom
         // client factory.
         return NetworkHooks.getEntitySpawningPacket(this);
      }

      @Override
      protected void func_184651_r() {
         super.func_184651_r();
         this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1.0));
         this.field_70714_bg
            .func_75776_a(
               2,
               new TemptGoal(
                  this, 1.0, Ingredient.func_199804_a(new ItemStack(Blocks.field_196606_bd, 1).func_77973_b()), false
               )
            );
         this.field_70714_bg.func_75776_a(3, new LookRandomlyGoal(this));
         this.field_70714_bg.func_75776_a(4, new SwimGoal(this));
      }

      public CreatureAttribute func_70668_bt() {
         return CreatureAttribute.field_223222_a_;
      }

      @Override
      public boolean func_213397_c(double distanceToClosestPlayer) {
         // Returns false whatever distanceToClosestPlayer is.
         return false;
      }

      public SoundEvent func_184601_bQ(DamageSource ds) {
         // The damage source is ignored, and the sound is looked up by name in the Forge registry
         // on every call; a name without a namespace resolves under minecraft.
         return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
      }

      public SoundEvent func_184615_bR() {
         return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
      }

      @Override
      protected void func_110147_ax() {
         // The values 0.3, 30 and 0 go only to attributes that func_110148_a already returns. For
         // field_111264_e, func_111150_b is called first when it is absent, and only then does the
         // final call give it 3.
         super.func_110147_ax();
         if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null) {
            this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
         }

         if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null) {
            this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30.0);
         }

         if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null) {
            this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0.0);
         }

         if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null) {
            this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
         }

         this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3.0);
      }
   }
}
