/*
 * Reports whether an altar at the given position is valid. It checks four corners two blocks out
 * on both x and z, on the same y level, and each must pass world.func_175710_j and hold
 * EldersAltarPillarBlock. The centre and the cells between the corners are never inspected.
 */
package com.privalix.elders_wild.procedures;

import com.privalix.elders_wild.ElderswildMod;
import com.privalix.elders_wild.block.EldersAltarPillarBlock;

import java.util.Map;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public class IsAltarValidProcedure {

	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				ElderswildMod.LOGGER.warn("Failed to load dependency world for procedure IsAltarValid!");
			// Missing or null dependencies give false, so a caller cannot tell bad input from an
			// invalid altar.
			return false;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				ElderswildMod.LOGGER.warn("Failed to load dependency x for procedure IsAltarValid!");
			return false;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				ElderswildMod.LOGGER.warn("Failed to load dependency y for procedure IsAltarValid!");
			return false;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				ElderswildMod.LOGGER.warn("Failed to load dependency z for procedure IsAltarValid!");
			return false;
		}
		IWorld world = (IWorld) dependencies.get("world");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// All four func_175710_j tests run before any block is compared, and && stops at the first
		// failure. Example: x = 10, z = 5 checks (8, y, 3), (8, y, 7), (12, y, 7) and (12, y, 3).
		// A pillar missing from any one returns false.
		return world.func_175710_j(new BlockPos((int) (x - 2), (int) y, (int) (z - 2)))
				&& world.func_175710_j(new BlockPos((int) (x - 2), (int) y, (int) (z + 2)))
				&& world.func_175710_j(new BlockPos((int) (x + 2), (int) y, (int) (z + 2)))
				&& world.func_175710_j(new BlockPos((int) (x + 2), (int) y, (int) (z - 2)))
				&& (world.func_180495_p(new BlockPos((int) (x + 2), (int) y, (int) (z - 2))))
						.func_177230_c() == EldersAltarPillarBlock.block
				&& (world.func_180495_p(new BlockPos((int) (x - 2), (int) y, (int) (z - 2))))
						.func_177230_c() == EldersAltarPillarBlock.block
				&& (world.func_180495_p(new BlockPos((int) (x - 2), (int) y, (int) (z + 2))))
						.func_177230_c() == EldersAltarPillarBlock.block
				&& (world.func_180495_p(new BlockPos((int) (x + 2), (int) y, (int) (z + 2))))
						.func_177230_c() == EldersAltarPillarBlock.block;
	}
}
