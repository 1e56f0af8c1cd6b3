/*
 * Registers a wooden fence block, its block item in the mod's item group, and a client render
 * layer. The block replaces the connection test so that it joins fences whose material is
 * identical to its own and fence gates that accept the given face. Like the other blocks here, it
 * drops itself when the loot tables return nothing. The item supplier relies on the block holder
 * having been filled first.
 */
package com.privalix.elders_wild.block;

import com.privalix.elders_wild.ElderswildModElements;
import com.privalix.elders_wild.itemgroup.ElderstabItemGroup;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.Block;
import net.minecraft.block.FenceBlock;
import net.minecraft.block.FenceGateBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.Direction;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@ElderswildModElements.ModElement.Tag
public class EldersPlanksFencesBlock extends ElderswildModElements.ModElement {
	/**
	 * Null until Forge registers the block, which the item supplier and clientLoad both depend on.
	 */
	@ObjectHolder("elderswild:elders_planks_fences")
	public static final Block block = null;

	public EldersPlanksFencesBlock(ElderswildModElements instance) {
		super(instance, 14);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ElderstabItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		// Runs only on the client, after the holder has been filled.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	public static class CustomBlock extends FenceBlock {

		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(1f, 10f).func_235838_a_(s -> 0)
					.harvestLevel(1).harvestTool(ToolType.AXE).func_235861_h_().func_226896_b_().func_235828_a_((bs, br, bp) -> false));
			setRegistryName("elders_planks_fences");
		}

		// connects to fences of the same material and to fence gates facing this way
		public boolean func_220111_a(BlockState state, boolean checkattach, Direction face) {
			// Matches any FenceBlock whose state material is the same object as this block's
			// field_149764_J. Fences with a different material do not count here.
			boolean flag = state.func_177230_c() instanceof FenceBlock && state.func_185904_a() == field_149764_J;
			boolean flag1 = state.func_177230_c() instanceof FenceGateBlock
					&& FenceGateBlock.func_220253_a(state, face);
			// && binds before ||, so the result is (not rejected by func_220073_a and checkattach)
			// or flag or flag1. For example, a matching fence connects even when checkattach is
			// false.
			return !func_220073_a(state.func_177230_c()) && checkattach || flag || flag1;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Non-empty loot-table drops are returned as they are. An empty list becomes a single
			// stack of this fence.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
