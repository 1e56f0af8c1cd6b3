// Stand-in for the host's ChunkGenerator: features are handed one; none is built here.
package net.minecraft.world.gen;

public abstract class ChunkGenerator {
}
