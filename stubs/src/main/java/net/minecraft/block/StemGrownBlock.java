// Stand-in for the host's StemGrownBlock: a fruit that names the stems it grows from.
package net.minecraft.block;

public abstract class StemGrownBlock extends Block {
	public StemGrownBlock(AbstractBlock.Properties properties) {
		super(properties);
	}

	public abstract StemBlock func_196523_e();

	public abstract AttachedStemBlock func_196524_d();
}
