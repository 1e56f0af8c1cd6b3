// Stand-in for the host's ClientPlayerEntity: the player of this client.
package net.minecraft.client.entity.player;

import net.minecraft.world.World;

public class ClientPlayerEntity extends AbstractClientPlayerEntity {
	public ClientPlayerEntity(World world) {
		super(world);
	}
}
