/*
 * Builds the elements once, in the constructor, before registering on the mod event bus, so that
 * their lists are filled when either registry handler runs and turns the suppliers into entity
 * types and items.
 */
package cl.bcf.gijinka;

import java.util.function.Supplier;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The mod's start: the loader constructs it, and it registers what the elements supply.
 */
@Mod("gijinka")
public class GijinkaMod {
	private final GijinkaModElements elements;

	public GijinkaMod() {
		elements = new GijinkaModElements();
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerEntities(RegistryEvent.Register<EntityType<?>> event) {
		// Supplier::get runs here, so each entity type is created only when this event arrives, in
		// list order; an empty list registers nothing.
		event.getRegistry().registerAll(elements.entities.stream().map(Supplier::get).toArray(EntityType[]::new));
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		event.getRegistry().registerAll(elements.items.stream().map(Supplier::get).toArray(Item[]::new));
	}
}
