// Stand-in for the host's SurfaceBuilderConfig: the top block, the one under it and the one under water.
package net.minecraft.world.gen.surfacebuilders;

import net.minecraft.block.BlockState;

public class SurfaceBuilderConfig {
	public final BlockState topMaterial, underMaterial, underWaterMaterial;

	public SurfaceBuilderConfig(BlockState topMaterial, BlockState underMaterial, BlockState underWaterMaterial) {
		this.topMaterial = topMaterial;
		this.underMaterial = underMaterial;
		this.underWaterMaterial = underWaterMaterial;
	}
}
