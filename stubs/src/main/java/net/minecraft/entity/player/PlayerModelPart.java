// Stand-in for the host's PlayerModelPart.
package net.minecraft.entity.player;

public enum PlayerModelPart {
	CAPE, JACKET, LEFT_SLEEVE, RIGHT_SLEEVE, LEFT_PANTS_LEG, RIGHT_PANTS_LEG, HAT;
}
