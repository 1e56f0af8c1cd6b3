/*
 * Declares the "elders_desert_grass" block and its item, registered through the same two queued
 * suppliers as the other blocks here. Its constructor sets pickaxe harvesting at level 1. Beyond
 * that, it returns 15 from func_200011_d for every state, accepts any plant on any side and
 * position, and falls back to one stack of itself when the inherited item list is empty.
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
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@ElderswildModElements.ModElement.Tag
public class EldersDesertGrassBlock extends ElderswildModElements.ModElement {
	@ObjectHolder("elderswild:elders_desert_grass")
	public static final Block block = null;
	public EldersDesertGrassBlock(ElderswildModElements instance) {
		super(instance, 19);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// block is read when this supplier runs, not when initElements runs; a null at that point
		// would throw at getRegistryName.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ElderstabItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185849_b).func_200948_a(2f, 10f)
					.func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE).func_235861_h_());
			setRegistryName("elders_desert_grass");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader world, BlockPos pos) {
			return 15;
		}

		/**
		 * Answers true regardless of plantable type, direction or position, so every IPlantable is
		 * allowed on this block.
		 */
		@Override
		public boolean canSustainPlant(BlockState state, IBlockReader world, BlockPos pos, Direction direction,
				IPlantable plantable) {
			return true;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// A non-empty inherited list wins; only an empty one is replaced.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
