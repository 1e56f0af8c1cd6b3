// Stand-in for Forge's NetworkHooks.
package net.minecraftforge.fml.network;

import net.minecraft.entity.Entity;
import net.minecraft.network.IPacket;

public class NetworkHooks {
	/** The packet that spawns a modded entity on the client. */
	public static IPacket<?> getEntitySpawningPacket(Entity entity) {
		return new SpawnEntityPacket(new FMLPlayMessages.SpawnEntity(entity));
	}

	public static class SpawnEntityPacket implements IPacket<Object> {
		public final FMLPlayMessages.SpawnEntity message;

		SpawnEntityPacket(FMLPlayMessages.SpawnEntity message) {
			this.message = message;
		}
	}
}
