/*
 * Checks the dark packed ice ore in three ways. It must be registered with the expected feature,
 * ice state and vein size. It must be in the underground ore list of the nightmare world's biome
 * but not the desert's. Placing it must turn prepared ground into ice. The helper ores reads a
 * world's biome ore list back as configured features, and ice scans one chunk column for ice. The
 * tests compare these results with what the registries hold.
 */
package com.privalix.elders_wild;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import com.privalix.elders_wild.block.DarkPackedIceBlock;
import com.privalix.elders_wild.block.ElderscobbleBlock;
import com.privalix.elders_wild.block.EldersNightmareGrassBlock;
import com.privalix.elders_wild.block.EldersNightmareRockBlock;

import net.minecraft.block.Block;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.World;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.OreFeatureConfig;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

class DarkPackedIceOreTest {
	/**
	 * One id is shared by the configured feature and the Forge feature, and with a _match suffix
	 * it names the entry looked up in the first test.
	 */
	private static final ResourceLocation ID = new ResourceLocation("elderswild:dark_packed_ice");

	/** The underground ores of the biome of a world of a new server, as the biome loaded. */
	private static List<ConfiguredFeature<?, ?>> ores(RegistryKey<World> world) {
		// Takes the biome at the world's origin and its underground-ore stage, with an empty list
		// if the stage is absent. It unwraps each supplier so the result compares by equality
		// against the registered configured feature.
		return TestHost.server().func_71218_a(world).func_226691_t_(BlockPos.field_177992_a).generationSettings.features
				.getOrDefault(GenerationStage.Decoration.UNDERGROUND_ORES, List.of()).stream().map(Supplier::get).collect(Collectors.toList());
	}

	/**
	 * Reads every height from 0 to 255 over x and z from 0 to 15, which is 16 * 16 * 256 = 65,536
	 * positions, and keeps each one holding dark packed ice.
	 */
	private static List<BlockPos> ice(ServerWorld world) {
		List<BlockPos> ice = new ArrayList<>();
		for (int x = 0; x < 16; x++)
			for (int z = 0; z < 16; z++)
				for (int y = 0; y < 256; y++)
					if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == DarkPackedIceBlock.block)
						ice.add(new BlockPos(x, y, z));
		return ice;
	}

	@Test
	void theOreRegistersAndJoinsTheNightmareWorldsBiomeOnly() {
		// The server is fetched first so the registry lookups below see what loading the mod put
		// there.
		TestHost.server();
		ConfiguredFeature<?, ?> ore = WorldGenRegistries.field_243653_e.func_82594_a(ID);
		// assertSame: the configured feature must wrap the very object Forge holds under the same
		// id, not merely an equal one.
		assertSame(ForgeRegistries.FEATURES.getValue(ID), ore.field_222737_a);
		OreFeatureConfig config = (OreFeatureConfig) ore.field_222738_b;
		// Checks the target state and the vein size of 20 together. The third test uses the same
		// 20 as its cap on blocks per vein.
		assertEquals(List.of(DarkPackedIceBlock.block.func_176223_P(), 20), List.of(config.field_202444_d, config.field_202443_c));
		assertNotNull(Registry.field_218363_D.func_82594_a(new ResourceLocation("elderswild:dark_packed_ice_match")));
		// The nightmare biome must hold exactly this one ore in that stage, and the desert biome
		// none.
		assertEquals(List.of(ore), ores(TestHost.NIGHTMARE));
		assertEquals(List.of(), ores(TestHost.DESERT));
	}

	@Test
	void theOreGeneratesVeinsThroughTheChunkInTheNightmareWorldOnly() {
		MinecraftServer server = TestHost.server();
		// Safe to take the first entry, since the previous test requires the list to be this ore
		// alone.
		ConfiguredFeature<?, ?> ore = ores(TestHost.NIGHTMARE).get(0);
		for (ServerWorld world : server.func_212370_w()) {
			// Puts nightmare rock at all 65,536 positions of chunk (0, 0) in every world. Any vein
			// then has ground to replace, and the later scan can only find ice the ore put there.
			for (int x = 0; x < 16; x++)
				for (int z = 0; z < 16; z++)
					for (int y = 0; y < 256; y++)
						world.func_180501_a(new BlockPos(x, y, z), EldersNightmareRockBlock.block.func_176223_P(), 16);
			boolean nightmare = world.func_234923_W_() == TestHost.NIGHTMARE;
			// Seed 11 makes the run repeatable. Success is expected in the nightmare world only,
			// and the world key is the failure message.
			assertEquals(nightmare, ore.func_242765_a(world, null, new Random(11), BlockPos.field_177992_a), world.func_234923_W_().toString());
			List<BlockPos> ice = ice(world);
			assertEquals(nightmare, !ice.isEmpty());
			// A spread of more than 40 between the highest and lowest ice shows the veins landed
			// at several heights, not in one cluster.
			if (nightmare)
				assertTrue(ice.stream().mapToInt(BlockPos::func_177956_o).max().getAsInt() - ice.stream().mapToInt(BlockPos::func_177956_o).min().getAsInt() > 40,
						"ten veins at heights up to 256");
		}
	}

	@SuppressWarnings("unchecked")
	@Test
	void aVeinReplacesNightmareGrassAndRockOnly() {
		ServerWorld world = TestHost.server().func_71218_a(TestHost.NIGHTMARE);
		ConfiguredFeature<?, ?> ore = WorldGenRegistries.field_243653_e.func_82594_a(ID);
		// floorMod(x + y + z, 3) picks the ground kind, so it can be recomputed from any position,
		// negative ones included. For example, (1, 64, 0) gives 65 mod 3 = 2, which is cobble.
		Block[] ground = {EldersNightmareGrassBlock.block, EldersNightmareRockBlock.block, ElderscobbleBlock.block};
		Set<Block> replaced = new HashSet<>();
		// Each seed gets a freshly laid 41 by 41 by 41 cube around (0, 64, 0), so ice from one
		// seed is not counted for the next.
		for (long seed = 0; seed < 5; seed++) {
			for (int x = -20; x <= 20; x++)
				for (int y = 44; y <= 84; y++)
					for (int z = -20; z <= 20; z++)
						world.func_180501_a(new BlockPos(x, y, z), ground[Math.floorMod(x + y + z, 3)].func_176223_P(), 16);
			// Calls the feature itself with the configured feature's config, placing one vein at
			// (0, 64, 0) instead of going through the configured feature.
			assertTrue(((Feature<OreFeatureConfig>) ore.field_222737_a).func_241855_a(world, null, new Random(seed), new BlockPos(0, 64, 0), (OreFeatureConfig) ore.field_222738_b));
			int placed = 0;
			for (int x = -20; x <= 20; x++)
				for (int y = 44; y <= 84; y++)
					for (int z = -20; z <= 20; z++)
						if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == DarkPackedIceBlock.block) {
							// The replaced kind is recovered from the same pattern used to lay the
							// cube.
							replaced.add(ground[Math.floorMod(x + y + z, 3)]);
							placed++;
						}
			// One vein must not exceed the configured size of 20.
			assertTrue(placed <= 20, "placed " + placed);
		}
		// Over all five seeds, grass and rock must each have been replaced at least once, and
		// cobble never.
		assertEquals(Set.of(EldersNightmareGrassBlock.block, EldersNightmareRockBlock.block), replaced);
	}
}
