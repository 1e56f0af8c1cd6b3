// Stand-in for the host's StructureFeatures: the vanilla structures that the mod's biomes name.
package net.minecraft.world.gen.feature.structure;

/**
 * Bare objects here; the host's each carry a structure and its configuration.
 */
public class StructureFeatures {
	public static final StructureFeature field_244130_A = new StructureFeature();
	public static final StructureFeature field_244135_a = new StructureFeature();
	public static final StructureFeature field_244136_b = new StructureFeature();
	public static final StructureFeature field_244145_k = new StructureFeature();
	public static final StructureFeature field_244147_m = new StructureFeature();
	public static final StructureFeature field_244150_p = new StructureFeature();
	public static final StructureFeature field_244152_r = new StructureFeature();
	public static final StructureFeature field_244158_x = new StructureFeature();
}
