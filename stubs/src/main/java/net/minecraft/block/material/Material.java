// Stand-in for the host's Material: whether a block of it is solid, liquid or may be replaced by placing another.
package net.minecraft.block.material;

public class Material {
	public static final Material field_151579_a = new Material(false, true, false);
	public static final Material field_151586_h = new Material(false, true, true);
	public static final Material field_151575_d = new Material(true, false, false);
	public static final Material field_151576_e = new Material(true, false, false);
	public static final Material field_151584_j = new Material(true, false, false);
	public static final Material field_151595_p = new Material(true, false, false);
	public static final Material field_151592_s = new Material(true, false, false);
	public static final Material field_151598_x = new Material(true, false, false);
	private final boolean solid;
	private final boolean replaceable;
	private final boolean liquid;

	public Material(boolean solid, boolean replaceable, boolean liquid) {
		this.solid = solid;
		this.replaceable = replaceable;
		this.liquid = liquid;
	}

	public boolean func_76220_a() {
		return solid;
	}

	public boolean func_76222_j() {
		return replaceable;
	}

	public boolean func_76224_d() {
		return liquid;
	}
}
