// Stand-in for the host's BooleanProperty.
package net.minecraft.state;

import java.util.List;

/**
 * Equal here only by identity, unlike the host, which compares properties by name.
 */
public class BooleanProperty extends Property<Boolean> {
	private BooleanProperty(String name) {
		super(name, List.of(true, false));
	}

	public static BooleanProperty func_177716_a(String name) {
		return new BooleanProperty(name);
	}
}
