// Stand-in for the host's IntegerProperty: a property over a range of whole numbers.
package net.minecraft.state;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

public class IntegerProperty extends Property<Integer> {
	private IntegerProperty(String name, List<Integer> values) {
		super(name, values);
	}

	public static IntegerProperty func_177719_a(String name, int min, int max) {
		return new IntegerProperty(name, IntStream.rangeClosed(min, max).boxed().collect(Collectors.toList()));
	}
}
