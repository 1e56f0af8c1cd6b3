// Stand-in for the host's StructureFeature: a configured structure that a biome may hold.
package net.minecraft.world.gen.feature.structure;

public class StructureFeature {
}
