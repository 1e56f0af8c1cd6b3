// Stand-in for the host's WorldGenRegion: the part of a world that generation works on, read from and written into the world it is made over; its writes update no neighbours.
package net.minecraft.world.gen;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.fluid.Fluid;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.ITickList;
import net.minecraft.world.server.ServerWorld;

public class WorldGenRegion implements ISeedReader {
	private final ServerWorld world;

	/**
	 * Built over the whole world, so every call reaches it directly; the host's region is built
	 * over a list of chunks and works within them.
	 */
	public WorldGenRegion(ServerWorld world) {
		this.world = world;
	}

	@Override
	public ServerWorld func_201672_e() {
		return world;
	}

	@Override
	public BlockState func_180495_p(BlockPos pos) {
		return world.func_180495_p(pos);
	}

	@Override
	public TileEntity func_175625_s(BlockPos pos) {
		return world.func_175625_s(pos);
	}

	@Override
	public boolean func_175710_j(BlockPos pos) {
		return world.func_175710_j(pos);
	}

	@Override
	public boolean func_201670_d() {
		return false;
	}

	@Override
	public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
		return world.func_180501_a(pos, state, flags & ~1 | 16);
	}

	public boolean func_241211_a_(BlockPos pos, BlockState state, int flags, int recursionLeft) {
		return func_180501_a(pos, state, flags);
	}

	@Override
	public boolean func_175655_b(BlockPos pos, boolean dropBlock) {
		return world.func_175655_b(pos, dropBlock);
	}

	@Override
	public boolean func_217376_c(Entity entity) {
		return world.func_217376_c(entity);
	}

	@Override
	public ITickList<Block> func_205220_G_() {
		return world.func_205220_G_();
	}

	@Override
	public ITickList<Fluid> func_205219_F_() {
		return world.func_205219_F_();
	}
}
