// Stand-in for the host's AttachedStemBlock: a stem joined to its grown fruit on the side it faces.
package net.minecraft.block;

import net.minecraft.state.StateContainer;

public class AttachedStemBlock extends BushBlock {
	private final StemGrownBlock grownFruit;

	public AttachedStemBlock(StemGrownBlock grownFruit, AbstractBlock.Properties properties) {
		super(properties);
		this.grownFruit = grownFruit;
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(HorizontalBlock.field_185512_D);
	}
}
