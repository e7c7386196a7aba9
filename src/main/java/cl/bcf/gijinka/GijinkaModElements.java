/*
 * Creates an instance of every class in the gijinka mod file that carries Tag, through the class's
 * public constructor taking this object. It then sorts the instances and calls initElements on
 * each; that call may add suppliers to the public entities and items lists. GijinkaMod builds this
 * in its own constructor, before it registers for the registry events that read those lists.
 */
package cl.bcf.gijinka;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.forgespi.language.ModFileScanData;

import org.objectweb.asm.Type;

/**
 * Finds the mod's elements by their Tag in the mod file's scan data, and runs them in sort id
 * order. The entity types and items they supply are registered by GijinkaMod.
 */
public class GijinkaModElements {
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();

	public GijinkaModElements() {
		List<ModElement> elements = new ArrayList<>();
		Type tag = Type.getType(ModElement.Tag.class);
		for (ModFileScanData.AnnotationData annotationData : ModList.get().getModFileById("gijinka").getFile().getScanResult().getAnnotations()) {
			if (annotationData.getAnnotationType().equals(tag)) {
				try {
					// getConstructor finds public constructors only, so the tagged class needs a
					// public one taking exactly GijinkaModElements; a tagged class that is not a
					// ModElement fails the cast with a ClassCastException, which is not wrapped.
					Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
					elements.add((ModElement) clazz.getConstructor(GijinkaModElements.class).newInstance(this));
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException("Cannot create the mod element " + annotationData.getClassType().getClassName(), e);
				}
			}
		}
		// Collections.sort is stable: sort ids 3, 1, 1 become 1, 1, 3, and the two 1s keep their
		// scan order.
		Collections.sort(elements);
		elements.forEach(ModElement::initElements);
	}

	public abstract static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final GijinkaModElements elements;
		protected final int sortid;

		public ModElement(GijinkaModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public abstract void initElements();

		@Override
		public int compareTo(ModElement other) {
			// Integer.compare avoids the overflow that subtracting could give, as with
			// Integer.MIN_VALUE minus 1.
			return Integer.compare(sortid, other.sortid);
		}
	}
}
