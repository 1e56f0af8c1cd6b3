// Stand-in for Mojang's Codec: nothing here saves or loads generation settings, so a codec only keeps the value a unit codec stands for.
package com.mojang.serialization;

import java.util.function.Supplier;

public final class Codec<A> {
	private final Supplier<A> unit;

	private Codec(Supplier<A> unit) {
		this.unit = unit;
	}

	public static <A> Codec<A> unit(Supplier<A> unit) {
		return new Codec<>(unit);
	}

	/** The codec of a type whose values this stand-in never encodes. */
	public static <A> Codec<A> of(Class<A> type) {
		return new Codec<>(null);
	}

	public A unitValue() {
		return unit == null ? null : unit.get();
	}
}
