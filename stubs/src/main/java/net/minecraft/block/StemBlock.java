// Stand-in for the host's StemBlock: a stem that grows its fruit and is picked as its seed.
package net.minecraft.block;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;

public class StemBlock extends BushBlock {
	private final StemGrownBlock crop;

	public StemBlock(StemGrownBlock crop, AbstractBlock.Properties properties) {
		super(properties);
		this.crop = crop;
	}

	protected Item func_176481_j() {
		return null;
	}

	public ItemStack func_185473_a(IBlockReader world, BlockPos pos, BlockState state) {
		return new ItemStack(func_176481_j());
	}
}
