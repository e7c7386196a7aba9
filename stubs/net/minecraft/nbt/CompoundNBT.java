// Stand-in of Minecraft 1.15.2 for building and running the mod without the game: not the real class.
package net.minecraft.nbt;

/** Holds no tags in the stand-in. */
public class CompoundNBT {
}
