/*
 * Reads the world and x, y, z from the dependency map and sets the boolean "opened" property of
 * the block there to true. The four entries are checked in the order world, x, y, z, and the first
 * null entry ends the call. A warning is logged only when that key is absent, so a key mapped to
 * null returns silently.
 */
package com.privalix.elders_wild.procedures;

import com.privalix.elders_wild.ElderswildMod;

import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.Property;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

/**
 * Opens the door clicked at (x, y, z); its scheduled tick closes it again.
 */
public class EldersDoorLorsDunClicDroitSurLeBlocProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				ElderswildMod.LOGGER.warn("Failed to load dependency world for procedure EldersDoorLorsDunClicDroitSurLeBloc!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				ElderswildMod.LOGGER.warn("Failed to load dependency x for procedure EldersDoorLorsDunClicDroitSurLeBloc!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				ElderswildMod.LOGGER.warn("Failed to load dependency y for procedure EldersDoorLorsDunClicDroitSurLeBloc!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				ElderswildMod.LOGGER.warn("Failed to load dependency z for procedure EldersDoorLorsDunClicDroitSurLeBloc!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Each coordinate must be an Integer or a Double; any other boxed type fails the cast with
		// a ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// The int cast truncates toward zero, so x = -0.5 gives block 0, not -1.
		BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
		BlockState _bs = world.func_180495_p(_bp);
		// The property is looked up by name in the block's state container. A block without it, or
		// whose "opened" property is not boolean, is left unchanged.
		Property<?> _property = _bs.func_177230_c().func_176194_O().func_185920_a("opened");
		if (_property instanceof BooleanProperty)
			world.func_180501_a(_bp, _bs.func_206870_a((BooleanProperty) _property, true), 3);
	}
}
