/*
 * Tests the five nightmare tools and the shovel's procedure. Each tool repairs with nightmare rock
 * but not with cobble; the procedure, given world and x, y, z in a dependency map, swaps the block
 * at that spot with its hole block and back; the hoe turns the mod's four grass blocks into its
 * farmland and leaves cobble alone. A missing dependency key logs one warning naming it, while a
 * key present with null is skipped silently, and in neither case does the block change.
 */
package com.privalix.elders_wild.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import com.privalix.elders_wild.TestHost;
import com.privalix.elders_wild.block.ElderFarmLandBlock;
import com.privalix.elders_wild.block.EldersCobbleStoneHoleBlock;
import com.privalix.elders_wild.block.EldersDesertCobbleBlock;
import com.privalix.elders_wild.block.EldersDesertCobblestoneHoleBlock;
import com.privalix.elders_wild.block.EldersDesertGrassBlock;
import com.privalix.elders_wild.block.EldersDesertGrassHoleBlock;
import com.privalix.elders_wild.block.EldersDesertStoneBlock;
import com.privalix.elders_wild.block.EldersDesertStoneHoleBlock;
import com.privalix.elders_wild.block.EldersGrassHoleBlock;
import com.privalix.elders_wild.block.EldersGroveCobbleBlock;
import com.privalix.elders_wild.block.EldersGroveCobbleStoneHoleBlock;
import com.privalix.elders_wild.block.EldersGroveGrassBlock;
import com.privalix.elders_wild.block.EldersGroveGrassHoleBlock;
import com.privalix.elders_wild.block.EldersNighmareGrassHoleBlock;
import com.privalix.elders_wild.block.EldersNightmareCobbleStoneHoleBlock;
import com.privalix.elders_wild.block.EldersNightmareGrassBlock;
import com.privalix.elders_wild.block.EldersNightmareRockBlock;
import com.privalix.elders_wild.block.ElderscobbleBlock;
import com.privalix.elders_wild.block.EldersgrassblockBlock;
import com.privalix.elders_wild.procedures.NightmareShovelLorsDunClickDroitSurUnBlocProcedure;

import net.minecraft.block.Block;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;

class NightmareToolsTest {
	/**
	 * The block under test goes here, and the procedure's x, y, z dependencies point at it.
	 */
	private static final BlockPos POS = new BlockPos(3, 64, 3);

	@Test
	void theToolsAreRepairedWithNightmareRockOnly() {
		TestHost.server();
		for (Item item : new Item[]{NightmarePickaxeItem.block, NightmareAxeItem.block, NightmareSwordItem.block, NightmareShovelItem.block, NightmareHoeItem.block}) {
			ItemStack stack = new ItemStack(item);
			// The second stack is the candidate repair material.
			assertTrue(item.func_82789_a(stack, new ItemStack(EldersNightmareRockBlock.block)), item + " repair");
			assertFalse(item.func_82789_a(stack, new ItemStack(ElderscobbleBlock.block)), item + " repair");
		}
	}

	private static ServerWorld worldWith(Block block) {
		ServerWorld world = TestHost.overworld();
		world.func_180501_a(POS, block.func_176223_P(), 3);
		return world;
	}

	/**
	 * The player stands at (3.5, 65, 1.5), above and beside POS, and uses the tool on its top
	 * face; the use must report PASS even when the block changes, so the result is read back from
	 * the world.
	 */
	private static Block use(Item tool, ServerWorld world) {
		ServerPlayerEntity player = TestHost.player(world, 3.5, 65, 1.5);
		assertEquals(ActionResultType.PASS, TestHost.use(player, new ItemStack(tool), POS, Direction.UP));
		return world.func_180495_p(POS).func_177230_c();
	}

	@Test
	void theShovelDigsAHoleInElderGrass() {
		ServerWorld world = worldWith(EldersgrassblockBlock.block);
		assertSame(EldersGrassHoleBlock.block, use(NightmareShovelItem.block, world));
	}

	@Test
	void theShovelSwapsEachBlockWithItsHoleBothWays() {
		TestHost.server();
		// Each pair is a block, then its hole; the farmland entry maps to itself, so the procedure
		// must leave farmland as it is both times.
		Block[][] pairs = {{EldersgrassblockBlock.block, EldersGrassHoleBlock.block}, {ElderscobbleBlock.block, EldersCobbleStoneHoleBlock.block},
				{EldersGroveGrassBlock.block, EldersGroveGrassHoleBlock.block}, {EldersGroveCobbleBlock.block, EldersGroveCobbleStoneHoleBlock.block},
				{EldersNightmareGrassBlock.block, EldersNighmareGrassHoleBlock.block}, {EldersNightmareRockBlock.block, EldersNightmareCobbleStoneHoleBlock.block},
				{EldersDesertCobbleBlock.block, EldersDesertCobblestoneHoleBlock.block}, {EldersDesertStoneBlock.block, EldersDesertStoneHoleBlock.block},
				{EldersDesertGrassBlock.block, EldersDesertGrassHoleBlock.block}, {ElderFarmLandBlock.block, ElderFarmLandBlock.block}};
		for (Block[] pair : pairs) {
			ServerWorld world = worldWith(pair[0]);
			Map<String, Object> deps = TestHost.deps("world", world, "x", 3, "y", 64, "z", 3);
			// The same dependencies run twice: the first call digs and the second fills the hole
			// back in.
			NightmareShovelLorsDunClickDroitSurUnBlocProcedure.executeProcedure(deps);
			assertSame(pair[1], world.func_180495_p(POS).func_177230_c(), pair[0] + " dug");
			NightmareShovelLorsDunClickDroitSurUnBlocProcedure.executeProcedure(deps);
			assertSame(pair[0], world.func_180495_p(POS).func_177230_c(), pair[1] + " filled");
		}
	}

	@Test
	void theHoeTillsTheModsGrassOnly() {
		Block[] grass = {EldersgrassblockBlock.block, EldersGroveGrassBlock.block, EldersNightmareGrassBlock.block, EldersDesertGrassBlock.block};
		for (Block block : grass)
			assertSame(ElderFarmLandBlock.block, use(NightmareHoeItem.block, worldWith(block)), block + " tilled");
		// Cobble is not grass and must stay cobble.
		assertSame(ElderscobbleBlock.block, use(NightmareHoeItem.block, worldWith(ElderscobbleBlock.block)));
	}

	@Test
	void aMissingKeyIsLoggedAndANullKeyIsNot() {
		ServerWorld world = worldWith(EldersgrassblockBlock.block);
		for (String key : new String[]{"world", "x", "y", "z"}) {
			Map<String, Object> deps = TestHost.deps("world", world, "x", 3, "y", 64, "z", 3);
			// With one of the four keys removed, the procedure must log exactly one warning naming
			// that key and the procedure.
			deps.remove(key);
			assertEquals(List.of("Failed to load dependency " + key + " for procedure NightmareShovelLorsDunClickDroitSurUnBloc!"),
					TestHost.warnings(() -> NightmareShovelLorsDunClickDroitSurUnBlocProcedure.executeProcedure(deps)));
			// The key present but null: no warning at all.
			deps.put(key, null);
			assertEquals(List.of(), TestHost.warnings(() -> NightmareShovelLorsDunClickDroitSurUnBlocProcedure.executeProcedure(deps)));
			// Checked after both runs: neither one dug the grass.
			assertSame(EldersgrassblockBlock.block, world.func_180495_p(POS).func_177230_c());
		}
	}
}
