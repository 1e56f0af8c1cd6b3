// Stand-in for the host's VoxelShape: the boxes, in block units, that make a shape.
package net.minecraft.util.math.shapes;

import java.util.ArrayList;
import java.util.List;

public class VoxelShape {
	/** Each box is {minX, minY, minZ, maxX, maxY, maxZ}. */
	final List<double[]> boxes;

	VoxelShape(List<double[]> boxes) {
		this.boxes = boxes;
	}

	public boolean func_197766_b() {
		return boxes.isEmpty();
	}

	public VoxelShape func_197751_a(double x, double y, double z) {
		List<double[]> moved = new ArrayList<>();
		for (double[] b : boxes)
			moved.add(new double[]{b[0] + x, b[1] + y, b[2] + z, b[3] + x, b[4] + y, b[5] + z});
		return new VoxelShape(moved);
	}
}
