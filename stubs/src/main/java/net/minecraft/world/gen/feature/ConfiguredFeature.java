// Stand-in for the host's ConfiguredFeature: a feature, its configuration and the placements that choose where it goes.
package net.minecraft.world.gen.feature;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.placement.ConfiguredPlacement;
import net.minecraft.world.gen.placement.Placement;

public class ConfiguredFeature<FC, F extends Feature<FC>> {
	private static final Placement<Integer> COUNT = new Placement<>() {
		@Override
		public Stream<BlockPos> positions(Random random, Integer count, BlockPos pos) {
			return IntStream.range(0, count).mapToObj(i -> pos);
		}
	};
	private static final Placement<Void> SQUARE = new Placement<>() {
		@Override
		public Stream<BlockPos> positions(Random random, Void config, BlockPos pos) {
			return Stream.of(pos.func_177982_a(random.nextInt(16), 0, random.nextInt(16)));
		}
	};
	private static final Placement<Integer> RANGE = new Placement<>() {
		@Override
		public Stream<BlockPos> positions(Random random, Integer maximum, BlockPos pos) {
			return Stream.of(new BlockPos(pos.func_177958_n(), random.nextInt(maximum), pos.func_177952_p()));
		}
	};
	public final F field_222737_a;
	public final FC field_222738_b;
	public final List<ConfiguredPlacement<?>> placements;

	public ConfiguredFeature(F feature, FC config) {
		this(feature, config, List.of());
	}

	private ConfiguredFeature(F feature, FC config, List<ConfiguredPlacement<?>> placements) {
		this.field_222737_a = feature;
		this.field_222738_b = config;
		this.placements = placements;
	}

	/**
	 * Keeps the same feature and configuration and adds to a copied list; the host instead wraps
	 * this one in a decorated feature, so those fields change.
	 */
	public ConfiguredFeature<FC, F> func_227228_a_(ConfiguredPlacement<?> placement) {
		List<ConfiguredPlacement<?>> more = new ArrayList<>(placements);
		more.add(placement);
		return new ConfiguredFeature<>(field_222737_a, field_222738_b, more);
	}

	public ConfiguredFeature<FC, F> func_242731_b(int count) {
		return func_227228_a_(COUNT.func_227446_a_(count));
	}

	public ConfiguredFeature<FC, F> func_242728_a() {
		return func_227228_a_(SQUARE.func_227446_a_(null));
	}

	public ConfiguredFeature<FC, F> func_242733_d(int maximum) {
		return func_227228_a_(RANGE.func_227446_a_(maximum));
	}

	/** Places the feature at each position its placements, the last added first, lead to from pos. */
	public boolean func_242765_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos) {
		List<BlockPos> positions = List.of(pos);
		for (int i = placements.size() - 1; i >= 0; i--) {
			ConfiguredPlacement<?> placement = placements.get(i);
			positions = positions.stream().flatMap(p -> placement.func_242876_a(random, p)).collect(Collectors.toList());
		}
		boolean placed = false;
		for (BlockPos at : positions)
			placed |= field_222737_a.func_241855_a(world, generator, random, at, field_222738_b);
		return placed;
	}
}
