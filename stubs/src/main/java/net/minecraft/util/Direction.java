// Stand-in for the host's Direction: the six faces, their axes and offsets.
package net.minecraft.util;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Random;

public enum Direction {
	DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

	private final int x, y, z;

	Direction(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public int func_82601_c() {
		return x;
	}

	public int func_96559_d() {
		return y;
	}

	public int func_82599_e() {
		return z;
	}

	public Axis func_176740_k() {
		return x != 0 ? Axis.X : y != 0 ? Axis.Y : Axis.Z;
	}

	public AxisDirection func_176743_c() {
		return x + y + z > 0 ? AxisDirection.POSITIVE : AxisDirection.NEGATIVE;
	}

	public Direction func_176734_d() {
		return func_211699_a(func_176740_k(), func_176743_c() == AxisDirection.POSITIVE ? AxisDirection.NEGATIVE : AxisDirection.POSITIVE);
	}

	/** The next horizontal direction clockwise seen from above. */
	public Direction func_176746_e() {
		switch (this) {
			case NORTH :
				return EAST;
			case EAST :
				return SOUTH;
			case SOUTH :
				return WEST;
			case WEST :
				return NORTH;
			default :
				throw new IllegalStateException("No clockwise turn of " + this);
		}
	}

	public static Direction func_211699_a(Axis axis, AxisDirection direction) {
		for (Direction d : values())
			if (d.func_176740_k() == axis && d.func_176743_c() == direction)
				return d;
		throw new IllegalArgumentException(axis + " " + direction);
	}

	/** The horizontal direction a yaw in degrees looks toward: 0 south, 90 west, 180 north, 270 east. */
	public static Direction func_176733_a(double yaw) {
		int quarter = (int) Math.floor(yaw / 90.0D + 0.5D) & 3;
		return new Direction[]{SOUTH, WEST, NORTH, EAST}[quarter];
	}

	public enum Axis {
		X, Y, Z;
	}

	public enum AxisDirection {
		POSITIVE, NEGATIVE;
	}

	public enum Plane implements Iterable<Direction> {
		HORIZONTAL(NORTH, EAST, SOUTH, WEST);

		private final Direction[] directions;

		Plane(Direction... directions) {
			this.directions = directions;
		}

		public Direction func_179518_a(Random random) {
			return directions[random.nextInt(directions.length)];
		}

		@Override
		public Iterator<Direction> iterator() {
			return Arrays.asList(directions).iterator();
		}
	}
}
