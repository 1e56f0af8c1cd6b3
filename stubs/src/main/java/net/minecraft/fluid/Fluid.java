// Stand-in for the host's Fluid: a fluid with its still state and how often it ticks.
package net.minecraft.fluid;

import net.minecraft.world.IWorldReader;

public class Fluid {
	private final FluidState still = new FluidState(this, false);
	private final FluidState falling = new FluidState(this, true);

	public FluidState func_207188_f() {
		return still;
	}

	public FluidState func_207204_a(boolean isFalling) {
		return isFalling ? falling : still;
	}

	public int func_205569_a(IWorldReader world) {
		return 5;
	}
}
