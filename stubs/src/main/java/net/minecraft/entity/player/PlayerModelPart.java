// Stand-in for the host's PlayerModelPart.
package net.minecraft.entity.player;

public enum PlayerModelPart {
	CAPE;
}
