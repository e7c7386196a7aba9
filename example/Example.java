// The host's part, played on the stand-in of Minecraft and Forge in stubs/: loads the mod as Forge
// would, then prints what came back.
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

public class Example {
	public static void main(String[] args) throws Exception {
		ModLoader.loadMods();
		for (EntityType<?> type : ForgeRegistries.ENTITIES.getValues())
			if (type.getRegistryName().func_110624_b().equals("gijinka"))
				System.out.println("entity type " + type.getRegistryName() + ", " + type.func_220339_d());
		for (Item item : ForgeRegistries.ITEMS.getValues()) {
			if (item instanceof SpawnEggItem) {
				SpawnEggItem egg = (SpawnEggItem) item;
				System.out.println("spawn egg " + egg.getRegistryName() + " of " + egg.func_208076_b(null).getRegistryName() + ", tab " + egg.func_77640_w().func_78013_b()
						+ ", colours " + egg.func_195983_a(0) + " and " + egg.func_195983_a(1));
			}
		}
	}
}
