// Stand-in for the host's IDispenseItemBehavior: what a dispenser does with an item.
package net.minecraft.dispenser;

public interface IDispenseItemBehavior {
}
