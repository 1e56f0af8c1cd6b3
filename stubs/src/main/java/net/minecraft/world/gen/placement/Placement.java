// Stand-in for the host's Placement: turns one position into the positions a feature goes to.
package net.minecraft.world.gen.placement;

import java.util.Random;
import java.util.stream.Stream;

import net.minecraft.util.math.BlockPos;

public class Placement<DC> {
	/** A count with a chance of extra; not modelled here, so it keeps the position as it is. */
	public static final Placement<AtSurfaceWithExtraConfig> field_242902_f = new Placement<>();
	/** A count by noise; not modelled here, so it keeps the position as it is. */
	public static final Placement<NoiseDependant> field_242900_d = new Placement<>();

	public ConfiguredPlacement<DC> func_227446_a_(DC config) {
		return new ConfiguredPlacement<>(this, config);
	}

	public Stream<BlockPos> positions(Random random, DC config, BlockPos pos) {
		return Stream.of(pos);
	}
}
