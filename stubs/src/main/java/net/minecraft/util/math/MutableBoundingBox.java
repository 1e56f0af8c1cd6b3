// Stand-in for the host's MutableBoundingBox: a box of block positions that grows to take in what is placed.
package net.minecraft.util.math;

public class MutableBoundingBox {
	public int field_78897_a, field_78895_b, field_78896_c, field_78893_d, field_78894_e, field_78892_f;

	public MutableBoundingBox(int minX, int minY, int minZ, int maxX, int maxY, int maxZ) {
		field_78897_a = minX;
		field_78895_b = minY;
		field_78896_c = minZ;
		field_78893_d = maxX;
		field_78894_e = maxY;
		field_78892_f = maxZ;
	}

	public void func_78888_b(BlockPos pos) {
		field_78897_a = Math.min(field_78897_a, pos.func_177958_n());
		field_78895_b = Math.min(field_78895_b, pos.func_177956_o());
		field_78896_c = Math.min(field_78896_c, pos.func_177952_p());
		field_78893_d = Math.max(field_78893_d, pos.func_177958_n());
		field_78894_e = Math.max(field_78894_e, pos.func_177956_o());
		field_78892_f = Math.max(field_78892_f, pos.func_177952_p());
	}
}
