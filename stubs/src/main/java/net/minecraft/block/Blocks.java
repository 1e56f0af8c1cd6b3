// Stand-in for the host's Blocks: the vanilla blocks that the mod names.
package net.minecraft.block;

import net.minecraft.block.material.Material;

/**
 * Builds each block directly from its properties and registers none, unlike the game's Blocks,
 * which registers each one.
 */
public class Blocks {
	public static final Block field_150350_a = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151579_a));
	public static final Block field_150458_ak = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_226896_b_());
	public static final Block field_150395_bd = new VineBlock(AbstractBlock.Properties.func_200945_a(Material.field_151584_j).func_226896_b_().func_200942_a());
	public static final Block field_150434_aF = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151584_j).func_226896_b_());
}
