/*
 * Registers the nightmare pickaxe: a supplier queued in initElements builds a PickaxeItem from an
 * anonymous tier that returns fixed values and repairs with the nightmare rock block, placed in
 * the Elderstab tab.
 */
package com.privalix.elders_wild.item;

import com.privalix.elders_wild.ElderswildModElements;
import com.privalix.elders_wild.block.EldersNightmareRockBlock;
import com.privalix.elders_wild.itemgroup.ElderstabItemGroup;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@ElderswildModElements.ModElement.Tag
public class NightmarePickaxeItem extends ElderswildModElements.ModElement {
	/**
	 * Forge injects this after elderswild:nightmare_pickaxe is registered; it is null before that.
	 */
	@ObjectHolder("elderswild:nightmare_pickaxe")
	public static final Item block = null;

	public NightmarePickaxeItem(ElderswildModElements instance) {
		super(instance, 75);
	}

	@Override
	public void initElements() {
		// Wrapping the item in a supplier delays construction, so the tab and rock block holders
		// are read only when it is invoked.
		elements.items.add(
				() -> new PickaxeItem(new IItemTier() {

					public int func_200926_a() {
						return 2380;
					}

					public float func_200928_b() {
						return 16;
					}

					public float func_200929_c() {
						return 8f;
					}

					public int func_200925_d() {
						return 10;
					}

					public int func_200927_e() {
						return 70;
					}

					public Ingredient func_200924_f() {
						// Builds a fresh one-item ingredient from the rock block's holder on each
						// call.
						return Ingredient.func_193369_a(new ItemStack(EldersNightmareRockBlock.block));
					}
				}, 1, 1f, new Item.Properties().func_200916_a(ElderstabItemGroup.tab)) {
				}.setRegistryName("nightmare_pickaxe"));
	}
}
