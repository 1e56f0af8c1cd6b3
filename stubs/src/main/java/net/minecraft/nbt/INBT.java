// Stand-in for the host's INBT: a piece of saved data.
package net.minecraft.nbt;

public interface INBT {
	INBT func_74737_b();
}
