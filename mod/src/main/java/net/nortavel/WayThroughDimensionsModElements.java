/*
 * Finds the mod's element classes through Forge's annotation scan data, creates one instance of
 * each, sorts them by sortid and lets each queue block, item and entity suppliers into the shared
 * public lists, which the mod class drains at registration. Elements keep a back reference to this
 * object to reach those lists. Each tagged class needs a public constructor taking this type, and
 * failure to build any element aborts loading with an IllegalStateException.
 */
package net.nortavel;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import org.objectweb.asm.Type;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

public class WayThroughDimensionsModElements {
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	/**
	 * Sorted ascending by sortid once the constructor finishes; getElements returns this list
	 * itself, not a copy.
	 */
	private final List<ModElement> elements = new ArrayList<>();

	/**
	 * Builds every class of the mod tagged @ModElement.Tag, as the host's scan of the mod's classes lists them, then
	 * lets each add what it registers, in sortid order.
	 */
	public WayThroughDimensionsModElements() {
		Type tag = Type.getType(ModElement.Tag.class);
		try {
			for (ModFileScanData scanData : ModList.get().getAllScanData())
				for (ModFileScanData.AnnotationData annotationData : scanData.getAnnotations())
					if (tag.equals(annotationData.getAnnotationType()))
						elements.add((ModElement) Class.forName(annotationData.getClassType().getClassName())
								.getConstructor(WayThroughDimensionsModElements.class).newInstance(this));
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Cannot build the mod elements", e);
		}
		// Sorting before initElements fixes the order in which suppliers land in the lists; for
		// example, sortid 100 queues before 175.
		Collections.sort(elements);
		elements.forEach(ModElement::initElements);
	}

	public List<ModElement> getElements() {
		return elements;
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final WayThroughDimensionsModElements elements;
		protected final int sortid;

		public ModElement(WayThroughDimensionsModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Negative when this element sorts first: 100 against 175 gives -75.
			return this.sortid - other.sortid;
		}
	}
}
