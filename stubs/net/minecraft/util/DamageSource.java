// Stand-in of Minecraft 1.15.2 for building and running the mod without the game: not the real class.
package net.minecraft.util;

public class DamageSource {
	public DamageSource(String damageType) {
	}
}
