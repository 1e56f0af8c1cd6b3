/*
 * Checks the two mod biomes held by EldersForestBiome and EldersDesertBiomeBiome. It confirms that
 * their registration is stable, that each tree has the expected trunk and leaves, and that its
 * three tree decorators are the registered types and change blocks where asked. The decorators are
 * called directly on the test overworld with logs and leaves set by hand. They use seeded or
 * scripted random numbers, and every changed block is reset before the next decorator runs.
 */
package com.privalix.elders_wild;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import com.privalix.elders_wild.block.ElderscobbleBlock;
import com.privalix.elders_wild.block.EldersDesertPalmLeafBlock;
import com.privalix.elders_wild.block.EldersDesertPalmLogBlock;
import com.privalix.elders_wild.block.EldersleavesBlock;
import com.privalix.elders_wild.block.ElderswoodBlock;
import com.privalix.elders_wild.world.biome.EldersDesertBiomeBiome;
import com.privalix.elders_wild.world.biome.EldersForestBiome;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.FenceBlock;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.treedecorator.TreeDecorator;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

class BiomeTest {
	/**
	 * Lowest log position; the decorator tests also put a log one above it, at (0, 65, 0).
	 */
	private static final BlockPos LOG = new BlockPos(0, 64, 0);
	private static final long SEED = 4242;

	/**
	 * Reads the config of the first vegetal-decoration feature and casts it. A biome whose first
	 * such feature is not a tree would fail the cast.
	 */
	private static BaseTreeFeatureConfig tree(Biome biome) {
		return (BaseTreeFeatureConfig) biome.generationSettings.features.get(GenerationStage.Decoration.VEGETAL_DECORATION).get(0).get().field_222738_b;
	}

	/**
	 * Runs one decorator over the given logs and leaves and returns the positions it reports as
	 * changed. A one-block box at (0, 64, 0) is passed as the bounds.
	 */
	private static Set<BlockPos> decorate(TreeDecorator decorator, ServerWorld world, Random random, List<BlockPos> logs, List<BlockPos> leaves) {
		Set<BlockPos> changed = new HashSet<>();
		decorator.func_225576_a_(world, random, logs, leaves, changed, new MutableBoundingBox(0, 64, 0, 0, 64, 0));
		return changed;
	}

	@Test
	void theBiomesAreBuiltOnceWithTheirTrees() {
		TestHost.server();
		Biome forest = EldersForestBiome.biome, desert = EldersDesertBiomeBiome.biome;
		// Posting the biome registry event again must not build new biomes: the static fields must
		// still hold the same instances.
		FMLJavaModLoadingContext.get().getModEventBus().post(new RegistryEvent.Register<>(ForgeRegistries.BIOMES));
		assertSame(forest, EldersForestBiome.biome);
		assertSame(desert, EldersDesertBiomeBiome.biome);
		Object[][] expected = {{"elders_forest", forest, ElderswoodBlock.block, EldersleavesBlock.block},
				{"elders_desert_biome", desert, EldersDesertPalmLogBlock.block, EldersDesertPalmLeafBlock.block}};
		for (Object[] e : expected) {
			Biome biome = (Biome) e[1];
			assertSame(biome, ForgeRegistries.BIOMES.getValue(new ResourceLocation("elderswild", (String) e[0])));
			BaseTreeFeatureConfig tree = tree(biome);
			// Both providers are asked at LOG with Random(1) and must return the default state of
			// the listed block.
			assertEquals(((Block) e[2]).func_176223_P(), tree.trunkProvider.func_225574_a_(new Random(1), LOG));
			assertEquals(((Block) e[3]).func_176223_P(), tree.leavesProvider.func_225574_a_(new Random(1), LOG));
			// Decorator i must have the class of the registered type named biome_suffix. For the
			// forest, decorator 0 matches elders_forest_lvtd, 1 matches elders_forest_tvtd and 2
			// matches elders_forest_ctd.
			String[] types = {"lvtd", "tvtd", "ctd"};
			for (int i = 0; i < 3; i++)
				assertSame(tree.decorators.get(i).getClass(), ForgeRegistries.TREE_DECORATOR_TYPES.getValue(new ResourceLocation("elderswild", e[0] + "_" + types[i]))
						.func_236876_a_().unitValue().getClass());
		}
	}

	@Test
	void theTreeDecoratorsPlaceTheirStateWhereAsked() {
		ServerWorld world = TestHost.overworld();
		List<BlockPos> logs = List.of(LOG, LOG.func_177984_a());
		List<BlockPos> leaves = List.of(new BlockPos(0, 66, 0), new BlockPos(1, 66, 0), new BlockPos(0, 66, 1));
		for (BlockPos pos : logs)
			world.func_180501_a(pos, ElderswoodBlock.block.func_176223_P(), 2);
		for (BlockPos pos : leaves)
			world.func_180501_a(pos, EldersleavesBlock.block.func_176223_P(), 2);
		for (Biome biome : List.of(EldersForestBiome.biome, EldersDesertBiomeBiome.biome))
			for (TreeDecorator decorator : tree(biome).decorators) {
				// In the forest only decorators 0 and 1 are expected to place vines. The third
				// decorator and every desert decorator must leave field_150350_a at each changed
				// position.
				boolean vine = biome == EldersForestBiome.biome && decorator != tree(biome).decorators.get(2);
				Set<BlockPos> changed = decorate(decorator, world, new Random(SEED), logs, leaves);
				// With this seed each decorator must report at least one change, so the loop below
				// checks something.
				assertFalse(changed.isEmpty());
				for (BlockPos pos : changed) {
					BlockState placed = world.func_180495_p(pos);
					assertSame(vine ? Blocks.field_150395_bd : Blocks.field_150350_a, placed.func_177230_c(), pos.toString());
					// A vine clings to one side only, the side of the log or leaf it hangs on.
					if (vine)
						assertEquals(List.of(true), FenceBlock.field_196415_z.entrySet().stream().filter(side -> placed.func_177229_b(side.getValue()))
								.map(side -> !world.func_175623_d(pos.func_177972_a(side.getKey()))).collect(Collectors.toList()), pos.toString());
					// Each changed position is reset before the next decorator runs, so every
					// decorator starts from the same logs and leaves.
					world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 2);
				}
			}
	}

	@Test
	void theCocoaDecoratorDrawsBelowAFifthThenAQuarterPerSideOfLogsUpToTwoAboveTheFirst() {
		ServerWorld world = TestHost.overworld();
		// first is (0, 65, 0), and taken is the block north of it at (0, 65, -1). taken is filled
		// so the test can check that it is not overwritten.
		BlockPos first = LOG.func_177984_a(), taken = first.func_177982_a(0, 0, -1);
		world.func_180501_a(taken, ElderscobbleBlock.block.func_176223_P(), 2);
		for (Biome biome : List.of(EldersForestBiome.biome, EldersDesertBiomeBiome.biome)) {
			TreeDecorator cocoa = tree(biome).decorators.get(2);
			// A first draw of 0.2, which is not below a fifth, must change nothing.
			assertEquals(Set.of(), decorate(cocoa, world, draws(0.2f), List.of(), List.of()));
			// 0.19 passes the gate. The twelve floats after it are one per side for the three logs
			// at y 64, 65 and 67. The log at y 68 is three above the first log and draws none.
			// From these draws only (0, 65, 1) and (1, 64, 0) may change.
			Set<BlockPos> changed = decorate(cocoa, world, draws(0.19f, 0.25f, 0.26f, 0f, 0.9f, 0.5f, 0.5f, 0.5f, 0.5f, 0.5f, 0.5f, 0.5f, 0.1f),
					List.of(first, first.func_177982_a(0, 2, 0), LOG, first.func_177982_a(0, 3, 0)), List.of());
			assertEquals(Set.of(first.func_177982_a(0, 0, 1), LOG.func_177982_a(1, 0, 0)), changed);
			// The occupied block at (0, 65, -1) must keep its cobble after both biomes' runs.
			assertSame(ElderscobbleBlock.block, world.func_180495_p(taken).func_177230_c());
		}
	}

	/**
	 * A Random whose nextFloat replays the given values in order. An extra call runs past the
	 * array and throws, so a decorator that draws more floats than scripted fails the test.
	 * Random's other methods are unchanged.
	 */
	private static Random draws(float... floats) {
		return new Random() {
			private int next;

			@Override
			public float nextFloat() {
				return floats[next++];
			}
		};
	}
}
