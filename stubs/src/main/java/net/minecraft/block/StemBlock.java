// Stand-in for the host's StemBlock: a stem that ages, then grows its fruit beside it and is picked as its seed.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.server.ServerWorld;

public class StemBlock extends BushBlock {
	public static final IntegerProperty field_176484_a = IntegerProperty.func_177719_a("age", 0, 7);
	private final StemGrownBlock crop;

	public StemBlock(StemGrownBlock crop, AbstractBlock.Properties properties) {
		super(properties);
		this.crop = crop;
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(field_176484_a);
	}

	/** Ages by one; at full age puts the fruit on a random side that is free and over farmland, and joins it. */
	@Override
	public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
		int age = state.func_177229_b(field_176484_a);
		if (age < 7) {
			world.func_180501_a(pos, state.func_206870_a(field_176484_a, age + 1), 2);
			return;
		}
		Direction side = Direction.Plane.HORIZONTAL.func_179518_a(random);
		BlockPos fruit = pos.func_177972_a(side);
		if (world.func_175623_d(fruit) && world.func_180495_p(fruit.func_177977_b()).func_203425_a(Blocks.field_150458_ak)) {
			world.func_180501_a(fruit, crop.func_176223_P(), 3);
			world.func_180501_a(pos, crop.func_196524_d().func_176223_P().func_206870_a(HorizontalBlock.field_185512_D, side), 3);
		}
	}

	protected Item func_176481_j() {
		return null;
	}

	public ItemStack func_185473_a(IBlockReader world, BlockPos pos, BlockState state) {
		return new ItemStack(func_176481_j());
	}
}
