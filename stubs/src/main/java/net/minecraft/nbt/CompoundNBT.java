// Stand-in for the host's CompoundNBT: named values, missing ones read as zero, false or empty.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundNBT implements INBT {
	private final Map<String, Object> values = new LinkedHashMap<>();

	public void func_74780_a(String key, double value) {
		values.put(key, value);
	}

	/**
	 * Minecraft converts any stored number to a double; this stub reads only values stored as
	 * doubles, and anything else as 0.
	 */
	public double func_74769_h(String key) {
		return values.get(key) instanceof Double ? (Double) values.get(key) : 0;
	}

	public void func_74757_a(String key, boolean value) {
		values.put(key, value);
	}

	public boolean func_74767_n(String key) {
		return Boolean.TRUE.equals(values.get(key));
	}

	public INBT func_218657_a(String key, INBT value) {
		values.put(key, value);
		return value;
	}

	public INBT func_74781_a(String key) {
		return values.get(key) instanceof INBT ? (INBT) values.get(key) : null;
	}

	public CompoundNBT func_74775_l(String key) {
		return values.get(key) instanceof CompoundNBT ? (CompoundNBT) values.get(key) : new CompoundNBT();
	}

	@Override
	public CompoundNBT func_74737_b() {
		CompoundNBT copy = new CompoundNBT();
		values.forEach((key, value) -> copy.values.put(key, value instanceof INBT ? ((INBT) value).func_74737_b() : value));
		return copy;
	}

	@Override
	public String toString() {
		return values.toString();
	}
}
