/*
 * Registers the nightmare sword: initElements queues a supplier that builds a SwordItem from an
 * anonymous tier of fixed values, repaired with the nightmare rock block and placed in the
 * Elderstab tab.
 */
package com.privalix.elders_wild.item;

import com.privalix.elders_wild.ElderswildModElements;
import com.privalix.elders_wild.block.EldersNightmareRockBlock;
import com.privalix.elders_wild.itemgroup.ElderstabItemGroup;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@ElderswildModElements.ModElement.Tag
public class NightmareSwordItem extends ElderswildModElements.ModElement {
	/**
	 * Forge injects this once elderswild:nightmare_sword is registered; reading it earlier gives
	 * null.
	 */
	@ObjectHolder("elderswild:nightmare_sword")
	public static final Item block = null;

	public NightmareSwordItem(ElderswildModElements instance) {
		super(instance, 77);
	}

	@Override
	public void initElements() {
		// Construction is deferred to the supplier, so the tab holder must already be set when it
		// is invoked.
		elements.items.add(
				() -> new SwordItem(new IItemTier() {

					public int func_200926_a() {
						return 2380;
					}

					public float func_200928_b() {
						return 16;
					}

					public float func_200929_c() {
						// This is the sword's own value; the pickaxe, shovel and hoe return 8f
						// here and the axe returns 43f.
						return 28f;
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
				}, 3, 1f, new Item.Properties().func_200916_a(ElderstabItemGroup.tab)) {
				}.setRegistryName("nightmare_sword"));
	}
}
