/*
 * Defines an axis-oriented block and registers it with a block item listed in
 * ElderstabItemGroup.tab. It mirrors the nightmare log closely. The item supplier queued in
 * initElements reads the static block field, which the ObjectHolder annotation fills from
 * elderswild:nightmare_wood_log, so that supplier depends on the block being registered first.
 * CustomBlock sets AXIS from the placement context, swaps X and Z under quarter-turn rotations and
 * guarantees a self-drop when loot returns nothing.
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
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@ElderswildModElements.ModElement.Tag
public class NightmareWoodLogBlock extends ElderswildModElements.ModElement {
	@ObjectHolder("elderswild:nightmare_wood_log")
	public static final Block block = null;
	public NightmareWoodLogBlock(ElderswildModElements instance) {
		super(instance, 61);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(ElderstabItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {

		public static final EnumProperty<Direction.Axis> AXIS = BlockStateProperties.field_208148_A;

		public CustomBlock() {
        // The int lambda yields 0 for every state, which is the one property that separates this
        // block from the nightmare log built the same way.
        super(AbstractBlock.Properties
        .func_200945_a(Material.field_151575_d)
        .func_200947_a(SoundType.field_185848_a)
        .func_200948_a(1f, 5f)
        .func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.AXE)
        .func_235861_h_());
			// Seeds AXIS with Y. This relies on func_206840_a having declared AXIS to the state
			// builder.
			func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(AXIS, Direction.Axis.Y));
			setRegistryName("nightmare_wood_log");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// The value is fixed at 15 for every state and position, whatever AXIS is.
			return 			15;
		}

		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			builder.func_206894_a(AXIS);
		}

		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// For example, an X-oriented block rotated clockwise 90 becomes Z, and rotating it
			// again by a quarter turn brings it back to X. Y stays Y, and 180 degree or zero
			// rotation leaves every state untouched.
			if (rot == Rotation.CLOCKWISE_90 || rot == Rotation.COUNTERCLOCKWISE_90) {
				if (state.func_177229_b(AXIS) == Direction.Axis.X) {
					return state.func_206870_a(AXIS, Direction.Axis.Z);
				} else if (state.func_177229_b(AXIS) == Direction.Axis.Z) {
					return state.func_206870_a(AXIS, Direction.Axis.X);
				}
			}
			return state;
		}

		public BlockState func_196258_a(BlockItemUseContext context) {
			// Every Direction maps to one axis, so any of the three AXIS values can result from
			// placement.
			Direction.Axis axis = context.func_196000_l().func_176740_k();
			return this.func_176223_P().func_206870_a(AXIS, axis);
		}
        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            // The loot result passes through untouched when it has entries. Otherwise the method
            // falls back to one item of this block, so breaking always yields at least that.
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            return Collections.singletonList(new ItemStack(this, 1));
        }
	}
}
