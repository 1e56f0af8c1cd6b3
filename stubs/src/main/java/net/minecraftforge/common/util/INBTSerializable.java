// Stand-in for Forge's INBTSerializable: something saved as, and loaded from, a piece of data.
package net.minecraftforge.common.util;

import net.minecraft.nbt.INBT;

public interface INBTSerializable<T extends INBT> {
	T serializeNBT();

	void deserializeNBT(T nbt);
}
