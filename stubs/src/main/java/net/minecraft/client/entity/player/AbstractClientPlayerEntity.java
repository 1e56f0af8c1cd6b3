// Stand-in for the host's AbstractClientPlayerEntity: a player as the client sees it, with its skin details and wing angles.
package net.minecraft.client.entity.player;

import java.util.EnumSet;
import java.util.Set;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerModelPart;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public abstract class AbstractClientPlayerEntity extends PlayerEntity {
	public float field_184835_a;
	public float field_184836_b;
	public float field_184837_c;
	public boolean playerInfoSet;
	public boolean hasPlayerInfo;
	public ResourceLocation elytraLocation;
	public ResourceLocation capeLocation;
	public final Set<PlayerModelPart> wornParts = EnumSet.noneOf(PlayerModelPart.class);

	public AbstractClientPlayerEntity(World world) {
		super(world);
	}

	/**
	 * These return the public fields as set, while the game reads skin, cape and elytra details
	 * from the player's network info.
	 */
	public boolean func_184833_s() {
		return playerInfoSet;
	}

	public ResourceLocation func_184834_t() {
		return elytraLocation;
	}

	public boolean func_152122_n() {
		return hasPlayerInfo;
	}

	public ResourceLocation func_110303_q() {
		return capeLocation;
	}

	public boolean func_175148_a(PlayerModelPart part) {
		return wornParts.contains(part);
	}
}
