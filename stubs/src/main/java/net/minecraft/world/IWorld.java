// Stand-in for the host's IWorld: a world that can be read, written and that schedules ticks.
package net.minecraft.world;

import net.minecraft.block.Block;
import net.minecraft.fluid.Fluid;

public interface IWorld extends IWorldReader, IWorldWriter {
	ITickList<Block> func_205220_G_();

	ITickList<Fluid> func_205219_F_();
}
