// Stand-in for the host's DispenserBlock: keeps what a dispenser does with each item.
package net.minecraft.block;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.dispenser.IDispenseItemBehavior;
import net.minecraft.util.IItemProvider;

public class DispenserBlock {
	public static final Map<IItemProvider, IDispenseItemBehavior> DISPENSE_BEHAVIOR_REGISTRY = new HashMap<>();

	public static void func_199774_a(IItemProvider item, IDispenseItemBehavior behavior) {
		DISPENSE_BEHAVIOR_REGISTRY.put(item.func_199767_j(), behavior);
	}
}
