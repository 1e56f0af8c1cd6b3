/*
 * Creates the mod's creative-inventory tab "tabelderstab" as a mod element. initElements builds
 * one anonymous ItemGroup, stores it in the static tab field, gives it a stack of the Elders grass
 * block to show and enables its search bar.
 */
package com.privalix.elders_wild.itemgroup;

import com.privalix.elders_wild.ElderswildModElements;
import com.privalix.elders_wild.block.EldersgrassblockBlock;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@ElderswildModElements.ModElement.Tag
public class ElderstabItemGroup extends ElderswildModElements.ModElement {
	/**
	 * This field stays null until initElements runs, so any code that reads it has to run after
	 * that call.
	 */
	public static ItemGroup tab;

	public ElderstabItemGroup(ElderswildModElements instance) {
		super(instance, 111);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabelderstab") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(EldersgrassblockBlock.block);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return true;
			}
		}.func_78025_a("item_search.png");
	}
}
