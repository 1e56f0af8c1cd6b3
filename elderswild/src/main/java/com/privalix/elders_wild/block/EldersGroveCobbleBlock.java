/*
 * Defines a stone-like block and its block item, mined with a level-1 pickaxe. It returns 15 from
 * func_200011_d for every state and position, and it drops one of itself when its loot table
 * yields nothing.
 */
package com.privalix.elders_wild.block;

import com.privalix.elders_wild.ElderswildModElements;
import com.privalix.elders_wild.itemgroup.ElderstabItemGroup;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@ElderswildModElements.ModElement.Tag
public class EldersGroveCobbleBlock extends ElderswildModElements.ModElement {
	/**
	 * Forge fills this from the registry after the block is registered, and the item supplier
	 * reads it at that point.
	 */
	@ObjectHolder("elderswild:elders_grove_cobble")
	public static final Block block = null;
	public EldersGroveCobbleBlock(ElderswildModElements instance) {
		super(instance, 41);
	}

	@Override
	public void initElements() {
		// The block comes from a supplier, so it is built when the element lists are processed
		// rather than when this element is constructed.
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(ElderstabItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			// The harvest tool and level come from Forge, and the lambda returns 0 for every
			// state.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(2f, 10f).func_235838_a_(s -> 0)
					.harvestLevel(1).harvestTool(ToolType.PICKAXE).func_235861_h_());
			setRegistryName("elders_grove_cobble");
		}
	
		@Override
		public int func_200011_d(BlockState state, IBlockReader world, BlockPos pos) {
			return 15;
		}
	
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Loot-table drops are used when present, and an empty result becomes a single item of
			// this block.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
