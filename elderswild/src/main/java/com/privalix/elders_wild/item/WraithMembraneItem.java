/*
 * Registers the plain item elderswild:wraith_membrane in the mod's creative tab. The supplier
 * added in initElements builds the item, and the ObjectHolder field stays null until registration
 * fills it.
 */
package com.privalix.elders_wild.item;

import com.privalix.elders_wild.ElderswildModElements;
import com.privalix.elders_wild.itemgroup.ElderstabItemGroup;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@ElderswildModElements.ModElement.Tag
public class WraithMembraneItem extends ElderswildModElements.ModElement {
	@ObjectHolder("elderswild:wraith_membrane")
	public static final Item block = null;

	public WraithMembraneItem(ElderswildModElements instance) {
		super(instance, 270);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ElderstabItemGroup.tab)).setRegistryName("wraith_membrane"));
	}
}
