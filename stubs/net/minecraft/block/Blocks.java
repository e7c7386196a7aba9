// Stand-in of Minecraft 1.15.2 for building and running the mod without the game: not the real class.
package net.minecraft.block;

public class Blocks {
	public static final Block field_196606_bd = new Block().setRegistryName("minecraft:poppy");
}
