/*
 * Registers one block and a BlockItem for it in ElderstabItemGroup.tab through suppliers added in
 * initElements. The item supplier reads the static block field, which Forge's ObjectHolder sets
 * from elderswild:groveplanks after the block registers. The block returns 15 from func_200011_d
 * regardless of state or position. Its drops fall back to one stack of itself.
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
public class GroveplanksBlock extends ElderswildModElements.ModElement {
	/**
	 * Final and null at first; Forge's ObjectHolder injection writes the registered block into it,
	 * so read it only after registration.
	 */
	@ObjectHolder("elderswild:groveplanks")
	public static final Block block = null;

	public GroveplanksBlock(ElderswildModElements instance) {
		super(instance, 45);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Deferred so the item reads block only once it has been injected.
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(ElderstabItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 10f)

					.func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.AXE).func_235861_h_());
			// This name must match the path in the ObjectHolder annotation above, or the block
			// field is never set.
			setRegistryName("groveplanks");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 15;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Superclass drops win. An empty list falls back to exactly one stack of this block.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Example: the superclass yields an empty list, so this returns an unmodifiable list
			// with one ItemStack of count 1.
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
