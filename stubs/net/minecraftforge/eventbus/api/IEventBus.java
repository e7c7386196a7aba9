// Stand-in of Forge 31 (Minecraft 1.15.2) for building and running the mod without the game: not the real class.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
	void register(Object target);

	boolean post(Event event);
}
