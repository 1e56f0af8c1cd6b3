/*
 * Registers the plain item elderswild:elders_mana in the mod's creative tab. initElements adds a
 * supplier to the shared item list, and Forge fills the ObjectHolder field once the item is
 * registered.
 */
package com.privalix.elders_wild.item;

import com.privalix.elders_wild.ElderswildModElements;
import com.privalix.elders_wild.itemgroup.ElderstabItemGroup;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@ElderswildModElements.ModElement.Tag
public class EldersManaItem extends ElderswildModElements.ModElement {
	@ObjectHolder("elderswild:elders_mana")
	public static final Item block = null;

	public EldersManaItem(ElderswildModElements instance) {
		super(instance, 174);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ElderstabItemGroup.tab)).setRegistryName("elders_mana"));
	}
}
