// Stand-in for the host's FenceBlock: on each horizontal side it is joined to what it can connect to, kept up to date as neighbours change.
package net.minecraft.block;

import java.util.Map;

import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;

public class FenceBlock extends Block {
	public static final Map<Direction, BooleanProperty> field_196415_z = Map.of(Direction.NORTH, BlockStateProperties.field_208151_D, Direction.EAST,
			BlockStateProperties.field_208152_E, Direction.SOUTH, BlockStateProperties.field_208153_F, Direction.WEST, BlockStateProperties.field_208154_G);

	public FenceBlock(AbstractBlock.Properties properties) {
		super(properties);
		BlockState state = func_176223_P();
		for (BooleanProperty side : field_196415_z.values())
			state = state.func_206870_a(side, false);
		func_180632_j(state);
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(field_196415_z.values().toArray(new BooleanProperty[0]));
	}

	/** Whether the fence joins the given neighbour; solid tells if that neighbour's facing side is solid. */
	public boolean func_220111_a(BlockState state, boolean solid, Direction direction) {
		Block block = state.func_177230_c();
		// Any fence joins any other fence here, while the game joins only fences that share the
		// wooden-fence tag and material.
		return !func_220073_a(block) && solid || block instanceof FenceBlock || block instanceof FenceGateBlock && FenceGateBlock.func_220253_a(state, direction);
	}

	private boolean joins(IBlockReader world, BlockPos pos, Direction side) {
		BlockPos neighbour = pos.func_177972_a(side);
		BlockState state = world.func_180495_p(neighbour);
		return func_220111_a(state, state.func_224755_d(world, neighbour, side.func_176734_d()), side.func_176734_d());
	}

	@Override
	public BlockState func_196258_a(BlockItemUseContext context) {
		BlockState state = func_176223_P();
		for (Map.Entry<Direction, BooleanProperty> side : field_196415_z.entrySet())
			state = state.func_206870_a(side.getValue(), joins(context.func_195991_k(), context.func_195995_a(), side.getKey()));
		return state;
	}

	@Override
	public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos currentPos, BlockPos facingPos) {
		BooleanProperty side = field_196415_z.get(facing);
		return side == null ? state : state.func_206870_a(side, joins(world, currentPos, facing));
	}
}
