/*
 * Handles the amulet being used on the block at x, y, z and records the result in the entity's
 * player-variables capability. Clicking an amulet block removes it and clears placedAmulet.
 * Otherwise, if the block above is air, any amulet still at the saved coordinates is removed and a
 * new one is placed one block up. Its position and placedAmulet = true are then saved for the
 * teleport procedure.
 */
package com.privalix.elders_wild.procedures;

import com.privalix.elders_wild.ElderswildMod;
import com.privalix.elders_wild.ElderswildModVariables;
import com.privalix.elders_wild.block.EldersAmuletBlockBlock;

import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public class EldersAmuetItemLorsDunClickDroitSurUnBlocProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing or null dependency ends the call before any block changes; only an absent key
		// is logged.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				ElderswildMod.LOGGER.warn("Failed to load dependency world for procedure EldersAmuetItemLorsDunClickDroitSurUnBloc!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				ElderswildMod.LOGGER.warn("Failed to load dependency x for procedure EldersAmuetItemLorsDunClickDroitSurUnBloc!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				ElderswildMod.LOGGER.warn("Failed to load dependency y for procedure EldersAmuetItemLorsDunClickDroitSurUnBloc!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				ElderswildMod.LOGGER.warn("Failed to load dependency z for procedure EldersAmuetItemLorsDunClickDroitSurUnBloc!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				ElderswildMod.LOGGER.warn("Failed to load dependency entity for procedure EldersAmuetItemLorsDunClickDroitSurUnBloc!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		if ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))
				.func_177230_c() == EldersAmuletBlockBlock.block)) {
			// Flag 3 updates neighbours and sends the change to clients. Only the clicking
			// entity's flag is cleared; its saved coordinates stay as they were.
			world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
			entity.getCapability(ElderswildModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.placedAmulet = false;
						capability.syncPlayerVariables(entity);
					});
		} else if ((world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) z))
				.func_177230_c() == Blocks.field_150350_a)) {
			// The saved position is checked whatever placedAmulet holds. The block there is
			// removed only if it is still an amulet block, so other blocks at that spot are left
			// alone.
			if ((world.func_180495_p(new BlockPos((int) (entity.getCapability(ElderswildModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ElderswildModVariables.PlayerVariables())).amuletX,
					(int) (entity.getCapability(ElderswildModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ElderswildModVariables.PlayerVariables())).amuletY,
					(int) (entity.getCapability(ElderswildModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ElderswildModVariables.PlayerVariables())).amuletZ))
					.func_177230_c() == EldersAmuletBlockBlock.block)) {
				world.func_180501_a(
						new BlockPos(
								(int) (entity.getCapability(ElderswildModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new ElderswildModVariables.PlayerVariables())).amuletX,
								(int) (entity.getCapability(ElderswildModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new ElderswildModVariables.PlayerVariables())).amuletY,
								(int) (entity.getCapability(ElderswildModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new ElderswildModVariables.PlayerVariables())).amuletZ),
						Blocks.field_150350_a.func_176223_P(), 3);
			}
			// The new amulet goes on top of the clicked block. For example, a click at (4, 63, -7)
			// places it at (4, 64, -7).
			world.func_180501_a(new BlockPos((int) x, (int) (y + 1), (int) z),
					EldersAmuletBlockBlock.block.func_176223_P(), 3);
			// Each field is written in its own ifPresent and synced after each write. With no
			// capability the block is still placed, but nothing about it is recorded.
			entity.getCapability(ElderswildModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.amuletX = x;
						capability.syncPlayerVariables(entity);
					});
			entity.getCapability(ElderswildModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						// The stored y is the amulet's own block, not the clicked one, and this is
						// the height the teleport procedure uses.
						capability.amuletY = y + 1;
						capability.syncPlayerVariables(entity);
					});
			entity.getCapability(ElderswildModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.amuletZ = z;
						capability.syncPlayerVariables(entity);
					});
			entity.getCapability(ElderswildModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.placedAmulet = true;
						capability.syncPlayerVariables(entity);
					});
		}
	}
}
