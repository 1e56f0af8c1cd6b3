// Stand-in for the host's WorldGenRegion: the part of a world that generation works on; nothing here builds one.
package net.minecraft.world.gen;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;

public abstract class WorldGenRegion implements ISeedReader {
	public abstract boolean func_241211_a_(BlockPos pos, BlockState state, int flags, int recursionLeft);
}
