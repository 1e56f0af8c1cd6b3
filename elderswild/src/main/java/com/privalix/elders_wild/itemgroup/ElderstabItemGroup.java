/*
 * Creates the Elderstab creative tab that each nightmare tool places itself in, with the elders
 * grass block as its icon and a search bar.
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
	 * Null until initElements runs; the item suppliers read it when invoked, so this must run
	 * first or they receive null.
	 */
	public static ItemGroup tab;

	public ElderstabItemGroup(ElderswildModElements instance) {
		super(instance, 92);
	}

	@Override
	public void initElements() {
		tab = (new ItemGroup("tabelderstab") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(EldersgrassblockBlock.block);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return true;
			}
		}).func_78025_a("item_search.png");
	}
}
