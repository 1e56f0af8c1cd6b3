// Stand-in for the host's LootContext: there are no loot tables here, so a block's drops come from its own code.
package net.minecraft.loot;

import net.minecraft.world.server.ServerWorld;

public class LootContext {
	public static class Builder {
		public Builder(ServerWorld world) {
		}
	}
}
