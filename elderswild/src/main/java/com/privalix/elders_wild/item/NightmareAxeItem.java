/*
 * Registers the nightmare axe: initElements queues a supplier that builds an AxeItem from an
 * anonymous tier of fixed values, repaired with the nightmare rock block and placed in the
 * Elderstab creative tab. Forge later fills the static holder with the registered item.
 */
package com.privalix.elders_wild.item;

import com.privalix.elders_wild.ElderswildModElements;
import com.privalix.elders_wild.block.EldersNightmareRockBlock;
import com.privalix.elders_wild.itemgroup.ElderstabItemGroup;

import net.minecraft.item.AxeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@ElderswildModElements.ModElement.Tag
public class NightmareAxeItem extends ElderswildModElements.ModElement {
	/**
	 * Forge fills this once an item named elderswild:nightmare_axe is registered; until then it
	 * reads null.
	 */
	@ObjectHolder("elderswild:nightmare_axe")
	public static final Item block = null;

	public NightmareAxeItem(ElderswildModElements instance) {
		super(instance, 76);
	}

	@Override
	public void initElements() {
		// The lambda defers construction, so the tab and rock block holders are read only when the
		// supplier is invoked.
		elements.items.add(
				() -> new AxeItem(new IItemTier() {

					public int func_200926_a() {
						return 2380;
					}

					public float func_200928_b() {
						return 16;
					}

					// The axe's tier values match the other nightmare tools except this one, where
					// they return 8f or 28f.
					public float func_200929_c() {
						return 43f;
					}

					public int func_200925_d() {
						return 10;
					}

					public int func_200927_e() {
						return 70;
					}

					public Ingredient func_200924_f() {
						return Ingredient.func_193369_a(new ItemStack(EldersNightmareRockBlock.block));
					}
				}, 1f, 1f, new Item.Properties().func_200916_a(ElderstabItemGroup.tab)) {
				}.setRegistryName("nightmare_axe"));
	}
}
