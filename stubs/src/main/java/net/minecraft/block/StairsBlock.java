// Stand-in for the host's StairsBlock: faces the way the placer looks, in the upper or lower half by where it is clicked.
package net.minecraft.block;

import java.util.function.Supplier;

import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.Half;
import net.minecraft.util.Direction;

public class StairsBlock extends Block {
	public static final DirectionProperty field_176309_a = HorizontalBlock.field_185512_D;
	public static final EnumProperty<Half> field_176308_b = BlockStateProperties.field_208164_Q;
	private final Supplier<BlockState> modelState;

	public StairsBlock(Supplier<BlockState> modelState, AbstractBlock.Properties properties) {
		super(properties);
		this.modelState = modelState;
		func_180632_j(func_176223_P().func_206870_a(field_176308_b, Half.BOTTOM));
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(field_176309_a, field_176308_b);
	}

	@Override
	public BlockState func_196258_a(BlockItemUseContext context) {
		return func_176223_P().func_206870_a(field_176309_a, context.func_195992_f()).func_206870_a(field_176308_b, upperHalf(context) ? Half.TOP : Half.BOTTOM);
	}

	/** Clicked on the underside of a block, or on the upper half of a side. */
	static boolean upperHalf(BlockItemUseContext context) {
		Direction face = context.func_196000_l();
		return face == Direction.DOWN || face != Direction.UP && context.func_221532_j().field_72448_b - context.func_195995_a().func_177956_o() > 0.5D;
	}
}
