// Stand-in for the host's VineBlock: a vine that clings to the horizontal sides whose properties are set, none by default.
package net.minecraft.block;

import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;

public class VineBlock extends Block {
	public VineBlock(AbstractBlock.Properties properties) {
		super(properties);
		BlockState state = func_176223_P();
		for (BooleanProperty side : FenceBlock.field_196415_z.values())
			state = state.func_206870_a(side, false);
		func_180632_j(state);
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(FenceBlock.field_196415_z.values().toArray(new BooleanProperty[0]));
	}
}
