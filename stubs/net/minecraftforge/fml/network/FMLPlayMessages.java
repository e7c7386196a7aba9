// Stand-in of Forge 31 (Minecraft 1.15.2) for building and running the mod without the game: not the real class.
package net.minecraftforge.fml.network;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.network.IPacket;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

public class FMLPlayMessages {
	/** Forge's message that spawns an entity on the client. */
	public static class SpawnEntity implements IPacket<World> {
		private final ResourceLocation typeName;
		private final int entityId;
		private final double posX;
		private final double posY;
		private final double posZ;

		SpawnEntity(Entity entity) {
			typeName = entity.func_200600_R().getRegistryName();
			entityId = entity.func_145782_y();
			posX = entity.func_226277_ct_();
			posY = entity.func_226278_cu_();
			posZ = entity.func_226281_cx_();
		}

		/** What a client world does with the message: the type from the entity registry builds the entity through its client factory. */
		public static Entity handle(SpawnEntity message, World clientWorld) {
			EntityType<?> type = ForgeRegistries.ENTITIES.getValue(message.typeName);
			Entity entity = type.customClientSpawn(message, clientWorld);
			entity.func_145769_d(message.entityId);
			entity.func_70107_b(message.posX, message.posY, message.posZ);
			return entity;
		}
	}
}
