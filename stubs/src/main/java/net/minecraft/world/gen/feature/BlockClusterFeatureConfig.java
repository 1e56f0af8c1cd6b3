// Stand-in for the host's BlockClusterFeatureConfig: a patch of blocks.
package net.minecraft.world.gen.feature;

import net.minecraft.world.gen.blockplacer.BlockPlacer;
import net.minecraft.world.gen.blockstateprovider.BlockStateProvider;

public class BlockClusterFeatureConfig {
	public final BlockStateProvider stateProvider;
	public final BlockPlacer blockPlacer;
	public final int tries;
	public final boolean project;

	private BlockClusterFeatureConfig(Builder builder) {
		this.stateProvider = builder.stateProvider;
		this.blockPlacer = builder.blockPlacer;
		this.tries = builder.tries;
		this.project = builder.project;
	}

	/**
	 * The host's builder also holds axis spreads, white and black lists and replace and water
	 * flags; this stub keeps none of these.
	 */
	public static class Builder {
		private final BlockStateProvider stateProvider;
		private final BlockPlacer blockPlacer;
		private int tries = 64;
		private boolean project = true;

		public Builder(BlockStateProvider stateProvider, BlockPlacer blockPlacer) {
			this.stateProvider = stateProvider;
			this.blockPlacer = blockPlacer;
		}

		public Builder func_227315_a_(int tries) {
			this.tries = tries;
			return this;
		}

		/** Places at the height tried rather than on the ground below it. */
		public Builder func_227317_b_() {
			this.project = false;
			return this;
		}

		public BlockClusterFeatureConfig func_227322_d_() {
			return new BlockClusterFeatureConfig(this);
		}
	}
}
