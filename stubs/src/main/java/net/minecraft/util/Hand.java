// Stand-in for the host's Hand.
package net.minecraft.util;

public enum Hand {
	MAIN_HAND, OFF_HAND;
}
