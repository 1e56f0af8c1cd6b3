// Stand-in for the host's ColumnBlockPlacer: places columns of a least and an extra random height.
package net.minecraft.world.gen.blockplacer;

public class ColumnBlockPlacer extends BlockPlacer {
	public final int minSize, extraSize;

	public ColumnBlockPlacer(int minSize, int extraSize) {
		this.minSize = minSize;
		this.extraSize = extraSize;
	}
}
