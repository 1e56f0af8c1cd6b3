/*
 * Defines a plain block without state properties and registers it with a block item in
 * ElderstabItemGroup.tab. The item supplier queued in initElements reads the static block field,
 * which the ObjectHolder annotation fills from elderswild:nightmares_plank, so it only works once
 * that block is registered. The block reports 15 from func_200011_d and drops itself when loot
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
public class NightmaresPlankBlock extends ElderswildModElements.ModElement {
	@ObjectHolder("elderswild:nightmares_plank")
	public static final Block block = null;
	public NightmaresPlankBlock(ElderswildModElements instance) {
		super(instance, 62);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(ElderstabItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
        // These are the same properties as the nightmare logs except for the second float, which
        // is 10 here against 5 there. The int lambda gives 0 for every state.
        super(AbstractBlock.Properties
        .func_200945_a(Material.field_151575_d)
        .func_200947_a(SoundType.field_185848_a)
        .func_200948_a(1f, 10f)
        .func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.AXE)
        .func_235861_h_());
			setRegistryName("nightmares_plank");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// Constant 15, since there is no state property to vary on.
			return 			15;
		}
        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            // One item of this block is substituted only when the loot lookup returns an empty
            // list. A non-empty result is passed through as is.
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            return Collections.singletonList(new ItemStack(this, 1));
        }
	}
}
