/*
 * Defines a rotatable block with an AXIS state and registers it together with a block item shown
 * in ElderstabItemGroup.tab. initElements only queues suppliers. The item supplier reads the
 * static block field, which the ObjectHolder annotation fills from the elderswild:nightmare_log
 * registry entry, so it must run after that block is registered. CustomBlock picks AXIS on
 * placement, swaps X and Z on quarter turns and drops itself when the loot lookup yields nothing.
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
public class NightmareLogBlock extends ElderswildModElements.ModElement {
	@ObjectHolder("elderswild:nightmare_log")
	public static final Block block = null;
	public NightmareLogBlock(ElderswildModElements instance) {
		super(instance, 60);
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
        // The properties match the nightmare wood log, except that the int lambda here returns 15
        // for every state where that block's returns 0.
        super(AbstractBlock.Properties
        .func_200945_a(Material.field_151575_d)
        .func_200947_a(SoundType.field_185848_a)
        .func_200948_a(1f, 5f)
        .func_235838_a_(s -> 15).harvestLevel(1).harvestTool(ToolType.AXE)
        .func_235861_h_());
			// Starts AXIS at Y. AXIS has to be part of the state container through func_206840_a,
			// or a state carrying it could not be produced.
			func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(AXIS, Direction.Axis.Y));
			setRegistryName("nightmare_log");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// Gives 15 regardless of state, world or position.
			return 			15;
		}

		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			builder.func_206894_a(AXIS);
		}

		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Only quarter turns change anything. An X log turned either way becomes Z and a Z log
			// becomes X, while a Y log, a half turn or no turn returns the state unchanged.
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
			// The axis comes from a direction the placement context supplies, so the placed state
			// can lie along X, Y or Z rather than only the initial Y.
			Direction.Axis axis = context.func_196000_l().func_176740_k();
			return this.func_176223_P().func_206870_a(AXIS, axis);
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// The result is never empty, because a single item of this block is returned exactly
			// when the loot lookup gives an empty list.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
