/*
 * Registers two linked stem blocks for the mod's watermelon: a growing stem and an attached stem.
 * Each has a block item outside any item group and a client render layer. Both constructors fetch
 * the watermelon from the Forge block registry, so it must be registered before the block
 * suppliers queued in initElements run. Picking either stem, and the empty-drop fallback of
 * either, yields EldersManaItem.block. The growing stem also reports that as its seed item.
 */
package com.privalix.elders_wild.block;

import com.privalix.elders_wild.ElderswildModElements;
import com.privalix.elders_wild.item.EldersManaItem;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.AttachedStemBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.SoundType;
import net.minecraft.block.StemBlock;
import net.minecraft.block.StemGrownBlock;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@ElderswildModElements.ModElement.Tag
public class EldersMelonStemBlock extends ElderswildModElements.ModElement {
	/**
	 * Filled by Forge after registration and null before then. It is read by the item supplier and
	 * by clientLoad.
	 */
	@ObjectHolder("elderswild:elders_melon_stem")
	public static final Block block = null;
	/**
	 * Holder for the attached stem, with the same null-until-registered rule as block.
	 */
	@ObjectHolder("elderswild:elders_melon_stem_attached")
	public static final Block block1 = null;

	public EldersMelonStemBlock(ElderswildModElements instance) {
		// The two block suppliers are queued in order, growing stem first. Both depend on the
		// watermelon lookup succeeding when they are invoked.
		super(instance, 176);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.blocks.add(() -> new CustomBlock1());
		// Neither item is given an item group, unlike the other blocks in this package.
		elements.items.add(() -> new BlockItem(block, new Item.Properties()).setRegistryName(block.getRegistryName()));
		elements.items.add(() -> new BlockItem(block1, new Item.Properties()).setRegistryName(block1.getRegistryName()));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		// Both stems get the same render layer, so both holders must be filled by client setup.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
		RenderTypeLookup.setRenderLayer(block1, RenderType.func_228643_e_());
	}
	public static class CustomBlock extends StemBlock {

		public CustomBlock() {
			// The watermelon is looked up by name when this constructor runs, before the holders are
			// filled, so that block must already be registered. The cast throws a
			// ClassCastException if it is not a StemGrownBlock.
			super((StemGrownBlock) ForgeRegistries.BLOCKS.getValue(new ResourceLocation("elderswild:elders_watermelon")), AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185849_b).func_200948_a(1f, 10f)
					.func_235838_a_(s -> 0).func_226896_b_().func_235828_a_((bs, br, bp) -> false));
			setRegistryName("elders_melon_stem");
		}

		// lets skylight pass through the block
		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}

		// light opacity
		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 0;
		}
		@Override
		public ItemStack getPickBlock(BlockState state,RayTraceResult target,IBlockReader world,BlockPos pos,PlayerEntity player) {
			// Middle-click gives a stack of EldersManaItem.block rather than the stem. That holder
			// is read each time this is called.
			return  new ItemStack(EldersManaItem.block);
			
		}
		
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Loot-table drops are used when present. An empty list falls back to a single
			// EldersManaItem.block stack, the same stack the pick-block returns.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(EldersManaItem.block));
		}
		
		// seed item of the stem
		@Override
		protected Item func_176481_j() {

			// Returns the same holder used for pick-block and the drop fallback, so all three
			// point at one item.
			return  EldersManaItem.block;
		}
	}

	public static class CustomBlock1 extends AttachedStemBlock {

		public CustomBlock1() {
			// This has the same dependency as CustomBlock: the watermelon must already be
			// registered and must be a StemGrownBlock when this runs.
			super((StemGrownBlock) ForgeRegistries.BLOCKS.getValue(new ResourceLocation("elderswild:elders_watermelon")), AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185849_b).func_200948_a(1f, 10f)
					.func_235838_a_(s -> 0).func_226896_b_().func_235828_a_((bs, br, bp) -> false));
			setRegistryName("elders_melon_stem_attached");
		}

		// lets skylight pass through the block
		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}

		// light opacity
		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 0;
		}

		@Override
		public ItemStack getPickBlock(BlockState state,RayTraceResult target,IBlockReader world,BlockPos pos,PlayerEntity player) {
			// Picking the attached stem gives the same stack as picking the growing stem.
			return  new ItemStack(EldersManaItem.block);
			
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Uses the same fallback as the growing stem: non-empty table drops are returned
			// unchanged, otherwise one EldersManaItem.block stack.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(EldersManaItem.block));
		}
		// grows on vanilla farmland or the mod's farmland
		@Override
		protected boolean func_200014_a_(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// func_203425_a tests the state against the vanilla block. The mod's farmland is
			// matched by identity with its holder, so while that holder is null the second test
			// matches nothing.
			return state.func_203425_a(Blocks.field_150458_ak) || state.func_177230_c() == ElderFarmLandBlock.block;
		}
	}
}
