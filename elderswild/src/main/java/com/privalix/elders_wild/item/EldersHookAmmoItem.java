/*
 * Registers the plain item elderswild:elders_hook_ammo in the mod's creative tab. initElements
 * queues a supplier that builds it, and Forge fills the ObjectHolder field with the registered
 * item. ClientTest expects the hook projectile's renderer to draw this item.
 */
package com.privalix.elders_wild.item;

import com.privalix.elders_wild.ElderswildModElements;
import com.privalix.elders_wild.itemgroup.ElderstabItemGroup;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@ElderswildModElements.ModElement.Tag
public class EldersHookAmmoItem extends ElderswildModElements.ModElement {
	@ObjectHolder("elderswild:elders_hook_ammo")
	public static final Item block = null;

	public EldersHookAmmoItem(ElderswildModElements instance) {
		super(instance, 17);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ElderstabItemGroup.tab)).setRegistryName("elders_hook_ammo"));
	}
}
