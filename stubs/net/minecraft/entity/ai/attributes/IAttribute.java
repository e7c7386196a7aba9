// Stand-in of Minecraft 1.15.2 for building and running the mod without the game: not the real class.
package net.minecraft.entity.ai.attributes;

public interface IAttribute {
	double func_111110_b();
}
