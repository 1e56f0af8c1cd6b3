/*
 * Defines the heart_of_the_wild block, harvested with an axe, and its BlockItem. Each placed block
 * carries a HeartOfTheWIldCollisonBlock.CustomTileEntity, whose type lists this block as valid.
 * The func_220082_b hook first runs the parent hook. It then passes the world and the block's
 * integer coordinates to HeartOfTheWildPlaceCollisionBlocksProcedure. The loot override falls back
 * to one stack of the block.
 */
package com.privalix.elders_wild.block;

import com.privalix.elders_wild.ElderswildModElements;
import com.privalix.elders_wild.itemgroup.ElderstabItemGroup;
import com.privalix.elders_wild.procedures.HeartOfTheWildPlaceCollisionBlocksProcedure;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@ElderswildModElements.ModElement.Tag
public class HeartOfTheWildBlock extends ElderswildModElements.ModElement {
	/**
	 * Injected from the heart_of_the_wild id. HeartOfTheWIldCollisonBlock also reads this field
	 * when it registers its tile entity type.
	 */
	@ObjectHolder("elderswild:heart_of_the_wild")
	public static final Block block = null;

	public HeartOfTheWildBlock(ElderswildModElements instance) {
		super(instance, 210);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(ElderstabItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 10f).func_235838_a_(s -> 0)
					.harvestLevel(1).harvestTool(ToolType.AXE).func_235861_h_());
			setRegistryName("heart_of_the_wild");
		}

		@Override
		public boolean hasTileEntity(BlockState state) {
			// Returns true for every state, so the world asks createTileEntity below for an
			// instance at each position of this block.
			return true;
		}

		@Override
		public TileEntity createTileEntity(BlockState state, IBlockReader world) {
			// This tile entity class comes from the collision block's file, and pairing it with
			// this block works only because that file's TileEntityType builder names
			// HeartOfTheWildBlock.block among its valid blocks.
			return new HeartOfTheWIldCollisonBlock.CustomTileEntity();
		}

		@Override
		public void func_220082_b(BlockState blockstate, World world, BlockPos pos, BlockState oldState, boolean moving) {
			// The parent hook runs first, and the procedure runs after it on every call, with no
			// check of oldState or the moving flag.
			super.func_220082_b(blockstate, world, pos, oldState, moving);
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("world", world);
			// The coordinates go in as boxed Integers under "x", "y" and "z", so the procedure
			// receives the position only through these three entries and never as a BlockPos.
			$_dependencies.put("x", pos.func_177958_n());
			$_dependencies.put("y", pos.func_177956_o());
			$_dependencies.put("z", pos.func_177952_p());
			HeartOfTheWildPlaceCollisionBlocksProcedure.executeProcedure($_dependencies);
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Example: an empty parent list returns one heart_of_the_wild stack, and a non-empty
			// list is returned as it is.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
