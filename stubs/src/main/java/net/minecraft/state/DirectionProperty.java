// Stand-in for the host's DirectionProperty.
package net.minecraft.state;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.Direction;

public class DirectionProperty extends EnumProperty<Direction> {
	private DirectionProperty(String name, List<Direction> values) {
		super(name, values);
	}

	public static DirectionProperty func_196962_a(String name, Iterable<Direction> values) {
		List<Direction> list = new ArrayList<>();
		values.forEach(list::add);
		return new DirectionProperty(name, list);
	}
}
