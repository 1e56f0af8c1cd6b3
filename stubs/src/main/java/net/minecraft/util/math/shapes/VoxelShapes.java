// Stand-in for the host's VoxelShapes: builds and joins shapes; a box of no volume adds nothing.
package net.minecraft.util.math.shapes;

import java.util.ArrayList;
import java.util.List;

public class VoxelShapes {
	public static VoxelShape func_197873_a(double x1, double y1, double z1, double x2, double y2, double z2) {
		List<double[]> boxes = new ArrayList<>();
		double[] box = {Math.min(x1, x2), Math.min(y1, y2), Math.min(z1, z2), Math.max(x1, x2), Math.max(y1, y2), Math.max(z1, z2)};
		if (box[3] > box[0] && box[4] > box[1] && box[5] > box[2])
			boxes.add(box);
		return new VoxelShape(boxes);
	}

	public static VoxelShape func_197868_b() {
		return func_197873_a(0, 0, 0, 1, 1, 1);
	}

	/**
	 * Only lists the boxes, overlaps kept; the host merges them into one shape.
	 */
	public static VoxelShape func_216384_a(VoxelShape first, VoxelShape... others) {
		List<double[]> boxes = new ArrayList<>(first.boxes);
		for (VoxelShape other : others)
			boxes.addAll(other.boxes);
		return new VoxelShape(boxes);
	}
}
