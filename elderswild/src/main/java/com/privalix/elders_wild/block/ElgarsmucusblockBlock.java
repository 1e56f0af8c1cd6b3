/*
 * Registers one block built on SlimeBlock and a BlockItem for it in ElderstabItemGroup.tab, each
 * through a supplier that initElements adds to the element lists. The block supplier is added
 * first. The item supplier reads the static block field that Forge's ObjectHolder fills from
 * elderswild:elgarsmucusblock. The block returns 15 from func_200011_d everywhere, accepts any
 * plant, and drops itself when the superclass loot is empty.
 */
package com.privalix.elders_wild.block;

import com.privalix.elders_wild.ElderswildModElements;
import com.privalix.elders_wild.itemgroup.ElderstabItemGroup;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SlimeBlock;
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
public class ElgarsmucusblockBlock extends ElderswildModElements.ModElement {
	/**
	 * Final and initialised to null, but Forge's ObjectHolder injection swaps in the registered
	 * block. Until then any read of it sees null.
	 */
	@ObjectHolder("elderswild:elgarsmucusblock")
	public static final Block block = null;

	public ElgarsmucusblockBlock(ElderswildModElements instance) {
		super(instance, 51);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The deferred supplier means block.getRegistryName() is read only once the block has been
		// injected.
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(ElderstabItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	/**
	 * Built on SlimeBlock, so anything not overridden below keeps SlimeBlock's behaviour.
	 */
	public static class CustomBlock extends SlimeBlock {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151595_p).func_200947_a(SoundType.field_185859_l).func_200948_a(0.5f, 5f)

					.func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.AXE).func_235861_h_().func_200941_a(0.8f));
			// This name has to match the path in the ObjectHolder annotation, or the block field
			// stays null.
			setRegistryName("elgarsmucusblock");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 15;
		}

		@Override
		public boolean canSustainPlant(BlockState state, IBlockReader world, BlockPos pos, Direction direction, IPlantable plantable) {
			// Ignores every argument, so any IPlantable is accepted on any face at any position.
			return true;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Superclass drops take priority. An empty result falls back to one stack of this
			// block.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Example: an empty superclass list gives one unmodifiable list holding a single
			// ItemStack of this block with a count of 1.
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
