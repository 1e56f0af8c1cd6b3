// Stand-in for the host's StateContainer: every combination of an owner's property values, one state object each.
package net.minecraft.state;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

public class StateContainer<O, S> {
	private final Map<String, Property<?>> properties;
	private final Map<Map<Property<?>, Comparable<?>>, S> states = new LinkedHashMap<>();

	private StateContainer(O owner, Map<String, Property<?>> properties, BiFunction<O, Map<Property<?>, Comparable<?>>, S> factory) {
		this.properties = properties;
		List<Map<Property<?>, Comparable<?>>> combinations = new ArrayList<>();
		combinations.add(new LinkedHashMap<>());
		for (Property<?> property : properties.values()) {
			List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
			for (Map<Property<?>, Comparable<?>> combination : combinations)
				for (Comparable<?> value : property.func_177700_c()) {
					Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>(combination);
					values.put(property, value);
					next.add(values);
				}
			combinations = next;
		}
		for (Map<Property<?>, Comparable<?>> values : combinations)
			states.put(values, factory.apply(owner, Collections.unmodifiableMap(values)));
	}

	public S func_177621_b() {
		return states.values().iterator().next();
	}

	public Property<?> func_185920_a(String name) {
		return properties.get(name);
	}

	/** The state holding exactly these values. */
	public S byValues(Map<Property<?>, Comparable<?>> values) {
		return states.get(values);
	}

	public static class Builder<O, S> {
		private final O owner;
		private final Map<String, Property<?>> properties = new LinkedHashMap<>();

		public Builder(O owner) {
			this.owner = owner;
		}

		public Builder<O, S> func_206894_a(Property<?>... added) {
			// A second property with an already used name replaces the first here, while Minecraft
			// throws IllegalArgumentException for the duplicate.
			for (Property<?> property : added)
				properties.put(property.func_177701_a(), property);
			return this;
		}

		public StateContainer<O, S> build(BiFunction<O, Map<Property<?>, Comparable<?>>, S> factory) {
			return new StateContainer<>(owner, new HashMap<>(properties), factory);
		}
	}
}
