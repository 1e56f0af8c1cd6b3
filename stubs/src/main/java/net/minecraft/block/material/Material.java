// Stand-in for the host's Material: whether a block of it is solid or may be replaced by placing another.
package net.minecraft.block.material;

public class Material {
	public static final Material field_151579_a = new Material(false, true);
	public static final Material field_151586_h = new Material(false, true);
	public static final Material field_151575_d = new Material(true, false);
	public static final Material field_151576_e = new Material(true, false);
	public static final Material field_151584_j = new Material(true, false);
	public static final Material field_151595_p = new Material(true, false);
	public static final Material field_151592_s = new Material(true, false);
	public static final Material field_151598_x = new Material(true, false);
	private final boolean solid;
	private final boolean replaceable;

	/**
	 * Keeps only solidity and replaceability, while the game's materials also carry flammability,
	 * liquidity, movement blocking and push reaction.
	 */
	public Material(boolean solid, boolean replaceable) {
		this.solid = solid;
		this.replaceable = replaceable;
	}

	public boolean func_76220_a() {
		return solid;
	}

	public boolean func_76222_j() {
		return replaceable;
	}
}
