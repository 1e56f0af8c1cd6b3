// Stand-in for the host's Half: which half of a block a stair sits in.
package net.minecraft.state.properties;

public enum Half {
	TOP, BOTTOM;
}
