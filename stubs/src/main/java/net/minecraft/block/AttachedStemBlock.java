// Stand-in for the host's AttachedStemBlock: a stem joined to its grown fruit.
package net.minecraft.block;

public class AttachedStemBlock extends BushBlock {
	private final StemGrownBlock grownFruit;

	public AttachedStemBlock(StemGrownBlock grownFruit, AbstractBlock.Properties properties) {
		super(properties);
		this.grownFruit = grownFruit;
	}
}
