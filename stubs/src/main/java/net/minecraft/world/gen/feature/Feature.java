// Stand-in for the host's Feature: something generation places at a position, given its configuration.
package net.minecraft.world.gen.feature;

import com.mojang.serialization.Codec;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class Feature<FC> extends ForgeRegistryEntry<Feature<?>> {
	/** Trees; the mod only configures them, and this stand-in does not grow them. */
	public static final Feature<BaseTreeFeatureConfig> field_236291_c_ = new Unplaced<>();
	/** Patches of blocks; the mod only configures them, and this stand-in does not place them. */
	public static final Feature<BlockClusterFeatureConfig> field_227248_z_ = new Unplaced<>();

	public Feature(Codec<FC> codec) {
	}

	public ConfiguredFeature<FC, ?> func_225566_b_(FC config) {
		return new ConfiguredFeature<>(this, config);
	}

	public abstract boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos, FC config);

	public static boolean func_236297_b_(IBlockReader world, BlockPos pos) {
		return world.func_180495_p(pos).func_196958_f();
	}

	private static final class Unplaced<FC> extends Feature<FC> {
		Unplaced() {
			super(null);
		}

		@Override
		public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos, FC config) {
			return false;
		}
	}
}
