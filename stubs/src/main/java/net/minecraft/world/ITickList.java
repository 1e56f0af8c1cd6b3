// Stand-in for the host's ITickList: ticks scheduled for a position; a tick already pending for the same target is kept.
package net.minecraft.world;

import net.minecraft.util.math.BlockPos;

public interface ITickList<T> {
	void func_205360_a(BlockPos pos, T target, int delay);

	boolean func_205359_a(BlockPos pos, T target);
}
