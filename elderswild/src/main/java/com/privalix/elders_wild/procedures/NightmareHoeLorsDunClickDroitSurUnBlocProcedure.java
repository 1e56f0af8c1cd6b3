/*
 * Reads world, x, y and z from the dependency map, checking them in that order. The first null
 * entry ends the call, with a warning logged only when the key is absent. The block at the
 * truncated position is compared with four grass blocks and, on a match, replaced in place. For
 * example (1.9, 64.0, -0.7) reads and writes block (1, 64, 0).
 */
package com.privalix.elders_wild.procedures;

import com.privalix.elders_wild.ElderswildMod;
import com.privalix.elders_wild.block.ElderFarmLandBlock;
import com.privalix.elders_wild.block.EldersDesertGrassBlock;
import com.privalix.elders_wild.block.EldersGroveGrassBlock;
import com.privalix.elders_wild.block.EldersNightmareGrassBlock;
import com.privalix.elders_wild.block.EldersgrassblockBlock;

import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

/**
 * Tills the mod's grass block at (x, y, z) into elder farm land; any other block is left alone.
 */
public class NightmareHoeLorsDunClickDroitSurUnBlocProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				ElderswildMod.LOGGER.warn("Failed to load dependency world for procedure NightmareHoeLorsDunClickDroitSurUnBloc!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				ElderswildMod.LOGGER.warn("Failed to load dependency x for procedure NightmareHoeLorsDunClickDroitSurUnBloc!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				ElderswildMod.LOGGER.warn("Failed to load dependency y for procedure NightmareHoeLorsDunClickDroitSurUnBloc!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				ElderswildMod.LOGGER.warn("Failed to load dependency z for procedure NightmareHoeLorsDunClickDroitSurUnBloc!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates must be Integer or Double; another boxed type fails the cast with a
		// ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// Blocks are compared by identity with the ObjectHolder instances, so any state of a
		// listed grass block matches.
		Block block = world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c();
		if (block == EldersgrassblockBlock.block || block == EldersGroveGrassBlock.block || block == EldersNightmareGrassBlock.block
				|| block == EldersDesertGrassBlock.block) {
			// Farm land's default state goes to the same truncated position, so none of the grass
			// block's properties carry over.
			world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), ElderFarmLandBlock.block.func_176223_P(), 3);
		}
	}
}
