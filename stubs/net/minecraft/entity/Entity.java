// Stand-in of Minecraft 1.15.2 for building and running the mod without the game: not the real class.
package net.minecraft.entity;

import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.network.IPacket;
import net.minecraft.world.World;

public abstract class Entity {
	private static final AtomicInteger NEXT_ENTITY_ID = new AtomicInteger();
	private final EntityType<?> type;
	public World field_70170_p;
	private int entityId = NEXT_ENTITY_ID.incrementAndGet();
	private double posX;
	private double posY;
	private double posZ;

	public Entity(EntityType<?> type, World world) {
		this.type = type;
		field_70170_p = world;
	}

	public abstract IPacket<?> func_213297_N();

	public EntityType<?> func_200600_R() {
		return type;
	}

	public int func_145782_y() {
		return entityId;
	}

	public void func_145769_d(int id) {
		entityId = id;
	}

	/**
	 * This only stores the coordinates, whereas Minecraft's version also moves the entity's
	 * bounding box to them.
	 */
	public void func_70107_b(double x, double y, double z) {
		posX = x;
		posY = y;
		posZ = z;
	}

	public final double func_226277_ct_() {
		return posX;
	}

	public final double func_226278_cu_() {
		return posY;
	}

	public final double func_226281_cx_() {
		return posZ;
	}
}
