/*
 * Registers elders_watermelon as a StemGrownBlock, harvested with an axe, together with its
 * BlockItem. It implements the two stem accessors that StemGrownBlock declares by returning the
 * plain stem from EldersMelonStemBlock.block and the attached stem from
 * EldersMelonStemBlock.block1. Its loot override falls back to one stack of itself.
 */
package com.privalix.elders_wild.block;

import com.privalix.elders_wild.ElderswildModElements;
import com.privalix.elders_wild.itemgroup.ElderstabItemGroup;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.AttachedStemBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.StemBlock;
import net.minecraft.block.StemGrownBlock;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

/**
 * The fruit that grows from the elders melon stems.
 */
@ElderswildModElements.ModElement.Tag
public class EldersWatermelonBlock extends ElderswildModElements.ModElement {
	/**
	 * Injected by Forge from the elders_watermelon id, and read by the item supplier below.
	 */
	@ObjectHolder("elderswild:elders_watermelon")
	public static final Block block = null;

	public EldersWatermelonBlock(ElderswildModElements instance) {
		super(instance, 175);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(ElderstabItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends StemGrownBlock {
		public CustomBlock() {
			// This chain has no func_235861_h_ call, unlike the grass and stone blocks; the
			// harvest tool is the axe at level 1.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(1f, 1f).func_235838_a_(s -> 0)
					.harvestLevel(1).harvestTool(ToolType.AXE));
			setRegistryName("elders_watermelon");
		}

		@Override
		public StemBlock func_196523_e() {
			return (StemBlock) EldersMelonStemBlock.block;
		}

		@Override
		public AttachedStemBlock func_196524_d() {
			// Reads block1 rather than block from EldersMelonStemBlock, with the same cast
			// behaviour as above and AttachedStemBlock as the target type.
			return (AttachedStemBlock) EldersMelonStemBlock.block1;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// For example, an empty parent result gives back one elders_watermelon stack, and a
			// non-empty one passes through untouched.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
