// Stand-in for the host's ISelectionContext: who a shape is asked for.
package net.minecraft.util.math.shapes;

public interface ISelectionContext {
}
