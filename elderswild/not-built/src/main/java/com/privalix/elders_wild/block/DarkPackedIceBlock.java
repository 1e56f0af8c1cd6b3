/*
 * Declares one block registered as "dark_packed_ice", plus its item. initElements queues a
 * supplier that builds CustomBlock and a supplier that wraps the holder field block in a BlockItem
 * placed in ElderstabItemGroup.tab. The item supplier reads block only when it is invoked, so the
 * block must already be registered and injected by then. CustomBlock fixes its properties in its
 * constructor and overrides two methods: one returns a constant, and the other falls back to a
 * stack of itself when the inherited list is empty.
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
public class DarkPackedIceBlock extends ElderswildModElements.ModElement {
	/**
	 * Forge fills this field with the block registered under this name; it stays null until then,
	 * which is why it is only read inside the suppliers.
	 */
	@ObjectHolder("elderswild:dark_packed_ice")
	public static final Block block = null;
	public DarkPackedIceBlock(ElderswildModElements instance) {
		super(instance, 68);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ElderstabItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151598_x).func_200947_a(SoundType.field_185853_f).func_200948_a(2f, 10f)
					.func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE).func_235861_h_()
					.func_200941_a(1.1f));
			setRegistryName("dark_packed_ice");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader world, BlockPos pos) {
			// Same value, 15, for every state, reader and position.
			return 15;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 0));
		}
	}
}
