// Stand-in for the host's BlockItemUseContext: placing a block replaces the clicked one when that allows it, else goes against the clicked face.
package net.minecraft.item;

import net.minecraft.util.math.BlockPos;

public class BlockItemUseContext extends ItemUseContext {
	private final boolean replaceClicked;
	private final BlockPos pos;

	public BlockItemUseContext(ItemUseContext context) {
		super(context.func_195999_j(), context.func_221531_n(), context.rayTraceResult);
		this.replaceClicked = context.func_195991_k().func_180495_p(context.func_195995_a()).func_196953_a(this);
		this.pos = replaceClicked ? context.func_195995_a() : context.func_195995_a().func_177972_a(context.func_196000_l());
	}

	@Override
	public BlockPos func_195995_a() {
		return pos == null ? super.func_195995_a() : pos;
	}

	public boolean func_196011_b() {
		return replaceClicked || func_195991_k().func_180495_p(pos).func_196953_a(this);
	}
}
