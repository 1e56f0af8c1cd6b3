/*
 * Teleports the entity to its saved amulet position when the capability's placedAmulet flag is set
 * and func_225608_bj_ returns true; otherwise nothing happens. The target comes from amuletX,
 * amuletY and amuletZ in the player-variables capability. If the capability is absent, a new
 * PlayerVariables supplies the values.
 */
package com.privalix.elders_wild.procedures;

import com.privalix.elders_wild.ElderswildMod;
import com.privalix.elders_wild.ElderswildModVariables;

import java.util.Collections;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;

public class EldersAmuetItemLorsDunClicDroitDansLairProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				ElderswildMod.LOGGER.warn("Failed to load dependency entity for procedure EldersAmuetItemLorsDunClicDroitDansLair!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if ((entity.getCapability(ElderswildModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ElderswildModVariables.PlayerVariables())).placedAmulet
				&& entity.func_225608_bj_()) {
			{
				// Half a block is added on X and Z to land on the block's center, so amuletX = 10
				// gives 10.5. amuletY is used as stored, and the block-placing procedure sets it
				// to the amulet block's own y.
				entity.func_70634_a((entity.getCapability(ElderswildModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ElderswildModVariables.PlayerVariables())).amuletX + 0.5, (entity
								.getCapability(ElderswildModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ElderswildModVariables.PlayerVariables())).amuletY, (entity
										.getCapability(ElderswildModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new ElderswildModVariables.PlayerVariables())).amuletZ + 0.5);
				// A server player is also sent the same target through its connection, keeping its
				// current yaw and pitch. The empty set marks no coordinate as relative.
				if (entity instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) entity).field_71135_a.func_175089_a(
							(entity.getCapability(ElderswildModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new ElderswildModVariables.PlayerVariables())).amuletX + 0.5,
							(entity.getCapability(ElderswildModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new ElderswildModVariables.PlayerVariables())).amuletY,
							(entity.getCapability(ElderswildModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new ElderswildModVariables.PlayerVariables())).amuletZ + 0.5,
							entity.field_70177_z, entity.field_70125_A, Collections.emptySet());
				}
			}
		}
	}
}
