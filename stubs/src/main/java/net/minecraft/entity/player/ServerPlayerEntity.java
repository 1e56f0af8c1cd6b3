// Stand-in for the host's ServerPlayerEntity: a player of the server, with its connection and moves between worlds.
package net.minecraft.entity.player;

import net.minecraft.network.play.ServerPlayNetHandler;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.server.ServerWorld;

public class ServerPlayerEntity extends PlayerEntity {
	private final MinecraftServer server;
	public final ServerPlayNetHandler field_71135_a = new ServerPlayNetHandler(this);

	public ServerPlayerEntity(MinecraftServer server, ServerWorld world) {
		super(world);
		this.server = server;
	}

	@Override
	public MinecraftServer func_184102_h() {
		return server;
	}

	/** Moves the player into the given world at the given place. */
	public void func_200619_a(ServerWorld world, double x, double y, double z, float yaw, float pitch) {
		if (field_70170_p != world) {
			field_70170_p.removeEntity(this);
			world.func_217376_c(this);
		}
		field_70177_z = yaw;
		field_70125_A = pitch;
		func_70107_b(x, y, z);
	}
}
