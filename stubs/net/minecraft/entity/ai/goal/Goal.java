// Stand-in of Minecraft 1.15.2 for building and running the mod without the game: not the real class.
package net.minecraft.entity.ai.goal;

/** The stand-in runs no AI, so its goals only record what they were given. */
public abstract class Goal {
}
