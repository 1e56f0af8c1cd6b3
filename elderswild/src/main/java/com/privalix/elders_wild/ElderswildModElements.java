/*
 * Builds the elements reflectively: for each class carrying the Tag annotation, the constructor
 * calls that class's constructor that takes this object, sorts the results by sort id, then lets
 * each one add suppliers to the four public lists in that order. ElderswildMod later calls those
 * suppliers in its registry handlers and walks the element list in its setup handlers. Player
 * variables are set up last.
 */
package com.privalix.elders_wild;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import org.objectweb.asm.Type;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * Finds every class tagged {@link ModElement.Tag} in the mods' scan data, builds them in sort id
 * order and collects the suppliers of what they register.
 */
public class ElderswildModElements {
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	public final List<Supplier<Enchantment>> enchantments = new ArrayList<>();
	private final List<ModElement> elements = new ArrayList<>();

	public ElderswildModElements() {
		try {
			for (ModFileScanData.AnnotationData annotationData : ModList.get().getAllScanData().stream().map(ModFileScanData::getAnnotations)
					.flatMap(Collection::stream).filter(a -> a.getAnnotationType().equals(Type.getType(ModElement.Tag.class))).collect(Collectors.toList())) {
				// Each tagged class needs a public constructor whose only parameter is exactly
				// this class; without one, NoSuchMethodException is wrapped below, while a tagged
				// class that is not a ModElement fails the cast with an unwrapped
				// ClassCastException.
				elements.add((ModElement) Class.forName(annotationData.getClassType().getClassName()).getConstructor(getClass()).newInstance(this));
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Failed to build the mod elements", e);
		}
		Collections.sort(elements);
		elements.forEach(ModElement::initElements);
		new ElderswildModVariables(this);
	}

	public List<ModElement> getElements() {
		return elements;
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		@Target(ElementType.TYPE)
		public @interface Tag {
		}

		protected final ElderswildModElements elements;
		protected final int sortid;

		public ModElement(ElderswildModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		@OnlyIn(Dist.CLIENT)
		public void clientLoad(FMLClientSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Ascending sort id: farm land against the altar center gives 177 - 201 = -24, so farm
			// land comes first and its suppliers are listed earlier; equal ids keep scan order, as
			// the sort is stable.
			return this.sortid - other.sortid;
		}
	}
}
