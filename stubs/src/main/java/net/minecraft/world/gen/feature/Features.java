// Stand-in for the host's Features: the vanilla configurations and placements that the mod's biomes name.
package net.minecraft.world.gen.feature;

import net.minecraft.world.gen.placement.ConfiguredPlacement;
import net.minecraft.world.gen.placement.Placement;

public class Features {
	public static class Placements {
		/** On the surface, somewhere in the chunk; not modelled here. */
		public static final ConfiguredPlacement<?> field_244001_l = new Placement<Void>().func_227446_a_(null);
		/** Spread like a patch; not modelled here. */
		public static final ConfiguredPlacement<?> field_244002_m = new Placement<Void>().func_227446_a_(null);
	}

	public static class Configs {
		public static final BlockClusterFeatureConfig field_243977_a = new BlockClusterFeatureConfig.Builder(null, null).func_227322_d_();
		public static final BlockClusterFeatureConfig field_243984_h = new BlockClusterFeatureConfig.Builder(null, null).func_227322_d_();
	}
}
