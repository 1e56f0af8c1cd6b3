// Stand-in for the host's SlimeBlock.
package net.minecraft.block;

public class SlimeBlock extends Block {
	public SlimeBlock(AbstractBlock.Properties properties) {
		super(properties);
	}
}
