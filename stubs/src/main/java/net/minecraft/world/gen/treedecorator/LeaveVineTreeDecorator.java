// Stand-in for the host's LeaveVineTreeDecorator: hangs a vine, a time in four, on each free side of the leaves.
package net.minecraft.world.gen.treedecorator;

import java.util.List;
import java.util.Random;
import java.util.Set;

import net.minecraft.block.Blocks;
import net.minecraft.block.FenceBlock;
import net.minecraft.state.BooleanProperty;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.IWorldWriter;
import net.minecraft.world.gen.feature.Feature;

public abstract class LeaveVineTreeDecorator extends TreeDecorator {
	@Override
	public void func_225576_a_(ISeedReader world, Random random, List<BlockPos> logPositions, List<BlockPos> leafPositions, Set<BlockPos> changedBlocks,
			MutableBoundingBox boundingBox) {
		for (BlockPos leaf : leafPositions)
			for (Direction side : Direction.Plane.HORIZONTAL) {
				BlockPos pos = leaf.func_177972_a(side);
				if (random.nextInt(4) == 0 && Feature.func_236297_b_(world, pos))
					func_227424_a_(world, pos, FenceBlock.field_196415_z.get(side.func_176734_d()), changedBlocks, boundingBox);
			}
	}

	/** Places a vine clinging to the side the property names. */
	protected void func_227424_a_(IWorldWriter world, BlockPos pos, BooleanProperty side, Set<BlockPos> changedBlocks, MutableBoundingBox boundingBox) {
		func_227423_a_(world, pos, Blocks.field_150395_bd.func_176223_P().func_206870_a(side, true), changedBlocks, boundingBox);
	}
}
