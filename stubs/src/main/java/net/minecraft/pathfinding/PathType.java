// Stand-in for the host's PathType.
package net.minecraft.pathfinding;

public enum PathType {
	LAND;
}
