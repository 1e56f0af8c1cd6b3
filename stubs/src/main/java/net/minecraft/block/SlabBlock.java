// Stand-in for the host's SlabBlock: a half block, top or bottom by where it is placed, double when a second is placed into it.
package net.minecraft.block;

import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.SlabType;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;

public class SlabBlock extends Block {
	public static final EnumProperty<SlabType> field_196505_a = BlockStateProperties.field_208145_at;

	public SlabBlock(AbstractBlock.Properties properties) {
		super(properties);
		func_180632_j(func_176223_P().func_206870_a(field_196505_a, SlabType.BOTTOM));
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(field_196505_a);
	}

	@Override
	public BlockState func_196258_a(BlockItemUseContext context) {
		BlockPos pos = context.func_195995_a();
		BlockState there = context.func_195991_k().func_180495_p(pos);
		if (there.func_177230_c() == this)
			return there.func_206870_a(field_196505_a, SlabType.DOUBLE);
		return func_176223_P().func_206870_a(field_196505_a, StairsBlock.upperHalf(context) ? SlabType.TOP : SlabType.BOTTOM);
	}

	/** A single slab makes room for its other half, clicked from the side where that half goes. */
	@Override
	public boolean func_196253_a(BlockState state, BlockItemUseContext context) {
		SlabType type = state.func_177229_b(field_196505_a);
		if (type == SlabType.DOUBLE || context.func_195996_i().func_77973_b() != func_199767_j())
			return false;
		return context.func_196000_l() == (type == SlabType.BOTTOM ? Direction.UP : Direction.DOWN);
	}
}
