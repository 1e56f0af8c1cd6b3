// Stand-in for the host's OreFeature: a vein that wanders one block at a time for its size, replacing what its rule test accepts.
package net.minecraft.world.gen.feature;

import com.mojang.serialization.Codec;

import java.util.Random;

import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;

public class OreFeature extends Feature<OreFeatureConfig> {
	public OreFeature(Codec<OreFeatureConfig> codec) {
		super(codec);
	}

	@Override
	public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos, OreFeatureConfig config) {
		boolean placed = false;
		BlockPos at = pos;
		for (int i = 0; i < config.field_202443_c; i++) {
			if (config.field_202442_b.func_215181_a(world.func_180495_p(at), random))
				placed |= world.func_180501_a(at, config.field_202444_d, 2);
			at = at.func_177972_a(Direction.values()[random.nextInt(6)]);
		}
		return placed;
	}
}
