/*
 * Toggles the block at the given position between a base block and its matching hole block. Nine
 * base blocks each turn into their hole variant, and each of those nine hole blocks turns back
 * into its base. Any other block is left untouched. The branches form one else-if chain, so at
 * most one replacement happens per call. Calling it twice on a paired block, with nothing changing
 * in between, brings back the starting block.
 */
package com.privalix.elders_wild.procedures;

import com.privalix.elders_wild.ElderswildMod;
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

import java.util.Map;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public class NightmareShovelLorsDunClickDroitSurUnBlocProcedure {

	/**
	 * Needs world, x, y and z. The world is read and written only at the single position (x, y,
	 * z), with no neighbour checks.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				ElderswildMod.LOGGER.warn("Failed to load dependency world for procedure NightmareShovelLorsDunClickDroitSurUnBloc!");
			return;
		}
		// As with world, a key that is present but null returns silently, and only an absent key
		// logs a warning.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				ElderswildMod.LOGGER.warn("Failed to load dependency x for procedure NightmareShovelLorsDunClickDroitSurUnBloc!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				ElderswildMod.LOGGER.warn("Failed to load dependency y for procedure NightmareShovelLorsDunClickDroitSurUnBloc!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				ElderswildMod.LOGGER.warn("Failed to load dependency z for procedure NightmareShovelLorsDunClickDroitSurUnBloc!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// The int casts below truncate toward zero, so x = -0.7 targets column 0, not -1.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// Each condition reads the block state afresh. No branch writes before its own match, so
		// every test sees the same block. The chain tests eighteen distinct block classes.
		if ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() == EldersgrassblockBlock.block) {
			world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), EldersGrassHoleBlock.block.func_176223_P(), 3);
		} else if ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() == ElderscobbleBlock.block) {
			world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), EldersCobbleStoneHoleBlock.block.func_176223_P(), 3);
		} else if ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() == EldersGroveGrassBlock.block) {
			world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), EldersGroveGrassHoleBlock.block.func_176223_P(), 3);
		} else if ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() == EldersGroveCobbleBlock.block) {
			world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), EldersGroveCobbleStoneHoleBlock.block.func_176223_P(), 3);
		} else if ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() == EldersNightmareGrassBlock.block) {
			world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), EldersNighmareGrassHoleBlock.block.func_176223_P(), 3);
		} else if ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() == EldersNightmareRockBlock.block) {
			// EldersNightmareRockBlock pairs with EldersNightmareCobbleStoneHoleBlock, and the
			// reverse branch maps that hole back to the rock, so a round trip keeps the rock.
			world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), EldersNightmareCobbleStoneHoleBlock.block.func_176223_P(), 3);
		} else if ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() == EldersDesertCobbleBlock.block) {
			world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), EldersDesertCobblestoneHoleBlock.block.func_176223_P(), 3);
		} else if ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() == EldersDesertStoneBlock.block) {
			world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), EldersDesertStoneHoleBlock.block.func_176223_P(), 3);
		} else if ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() == EldersDesertGrassBlock.block) {
			world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), EldersDesertGrassHoleBlock.block.func_176223_P(), 3);

		} else if ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() == EldersGrassHoleBlock.block) {
			// From here the mapping runs the other way. Each hole block named above becomes the
			// base block that produced it, which makes every pair reversible.
			world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), EldersgrassblockBlock.block.func_176223_P(), 3);
		} else if ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() == EldersCobbleStoneHoleBlock.block) {
			world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), ElderscobbleBlock.block.func_176223_P(), 3);
		} else if ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() == EldersGroveGrassHoleBlock.block) {
			world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), EldersGroveGrassBlock.block.func_176223_P(), 3);
		} else if ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() == EldersGroveCobbleStoneHoleBlock.block) {
			world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), EldersGroveCobbleBlock.block.func_176223_P(), 3);
		} else if ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() == EldersNighmareGrassHoleBlock.block) {
			world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), EldersNightmareGrassBlock.block.func_176223_P(), 3);
		} else if ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() == EldersNightmareCobbleStoneHoleBlock.block) {
			world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), EldersNightmareRockBlock.block.func_176223_P(), 3);
		} else if ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() == EldersDesertCobblestoneHoleBlock.block) {
			world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), EldersDesertCobbleBlock.block.func_176223_P(), 3);
		} else if ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() == EldersDesertStoneHoleBlock.block) {
			world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), EldersDesertStoneBlock.block.func_176223_P(), 3);
		} else if ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() == EldersDesertGrassHoleBlock.block) {
			// There is no final else. A block outside the eighteen listed is not changed, and no
			// warning is logged.
			world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), EldersDesertGrassBlock.block.func_176223_P(), 3);
		}
	}
}
