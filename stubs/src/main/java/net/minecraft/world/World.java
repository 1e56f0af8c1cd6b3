// Stand-in for the host's World: block states in a map by position (air elsewhere), tile entities, entities and the sounds played.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.Fluid;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.server.ServerTickList;

public abstract class World implements IWorld {
	public static final RegistryKey<World> field_234918_g_ = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("overworld"));
	/** How deep block updates may chain before they stop, as in the host. */
	private static final int MAX_UPDATE_DEPTH = 512;
	public final boolean field_72995_K;
	public final Random field_73012_v = new Random();
	private final RegistryKey<World> dimension;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();
	protected final List<Entity> entities = new ArrayList<>();
	/** Each sound played, as the sound and where it was played. */
	public final List<Object[]> playedSounds = new ArrayList<>();
	protected final ServerTickList<Block> blockTicks = new ServerTickList<>();
	protected final ServerTickList<Fluid> fluidTicks = new ServerTickList<>();
	protected long gameTime;
	private int updateDepth;

	protected World(RegistryKey<World> dimension, boolean isRemote) {
		this.dimension = dimension;
		this.field_72995_K = isRemote;
	}

	public RegistryKey<World> func_234923_W_() {
		return dimension;
	}

	@Override
	public boolean func_201670_d() {
		return field_72995_K;
	}

	@Override
	public BlockState func_180495_p(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
	}

	@Override
	public TileEntity func_175625_s(BlockPos pos) {
		return tileEntities.get(pos);
	}

	/**
	 * Sets a state and runs the hooks: the new block's tile entity and its added hook, then, with
	 * flag 1, the neighbours' changed hook and, without flag 16, their post-placement updates.
	 */
	@Override
	public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
		BlockState old = func_180495_p(pos);
		if (old == state)
			return false;
		if (state.func_196958_f())
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		Block block = state.func_177230_c();
		if (old.func_177230_c() != block)
			tileEntities.remove(pos);
		if (block.hasTileEntity(state) && !tileEntities.containsKey(pos)) {
			TileEntity tileEntity = block.createTileEntity(state, this);
			tileEntity.func_226984_a_(this, pos);
			tileEntities.put(pos, tileEntity);
		}
		// At the depth limit every hook is skipped here, while Minecraft still runs the added and
		// changed hooks.
		if (updateDepth >= MAX_UPDATE_DEPTH)
			return true;
		updateDepth++;
		try {
			// The old state's replaced hook never runs here, and the added hook also runs on the
			// client, while Minecraft runs both only on the server.
			block.func_220082_b(state, this, pos, old, false);
			if ((flags & 1) != 0)
				for (Direction direction : Direction.values())
					func_190524_a(pos.func_177972_a(direction), block, pos);
			if ((flags & 16) == 0)
				for (Direction direction : Direction.values()) {
					BlockPos neighbour = pos.func_177972_a(direction);
					BlockState neighbourState = func_180495_p(neighbour);
					BlockState updated = neighbourState.func_177230_c().func_196271_a(neighbourState, direction.func_176734_d(), func_180495_p(pos), this, neighbour, pos);
					// An update to air is stored directly here, while Minecraft destroys that
					// block instead, with drops unless flag 32 is set.
					func_180501_a(neighbour, updated, flags & ~1);
				}
		} finally {
			updateDepth--;
		}
		return true;
	}

	@Override
	public boolean func_175655_b(BlockPos pos, boolean dropBlock) {
		BlockState state = func_180495_p(pos);
		if (state.func_196958_f())
			return false;
		if (dropBlock)
			Block.func_220075_c(state, this, pos);
		// Air replaces even a waterlogged block here, while Minecraft sets the fluid's own block
		// state.
		return func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
	}

	/** Runs the changed hook of the block at pos, told that the block at fromPos changed. */
	public void func_190524_a(BlockPos pos, Block changed, BlockPos fromPos) {
		BlockState state = func_180495_p(pos);
		state.func_177230_c().func_220069_a(state, this, pos, changed, fromPos, false);
	}

	/**
	 * Empty here, while Minecraft passes the change on to clients or the renderer.
	 */
	public void func_184138_a(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
	}

	/** Skylight reaches the position: no block there or above it stops skylight. */
	@Override
	public boolean func_175710_j(BlockPos pos) {
		for (Map.Entry<BlockPos, BlockState> entry : blocks.entrySet()) {
			BlockPos above = entry.getKey();
			if (above.func_177958_n() == pos.func_177958_n() && above.func_177952_p() == pos.func_177952_p() && above.func_177956_o() >= pos.func_177956_o()
					&& !entry.getValue().func_177230_c().func_200123_i(entry.getValue(), this, above))
				return false;
		}
		return true;
	}

	@Override
	public boolean func_217376_c(Entity entity) {
		entity.field_70170_p = this;
		return entities.add(entity);
	}

	public void removeEntity(Entity entity) {
		entities.remove(entity);
	}

	public List<Entity> getEntities() {
		return entities;
	}

	public void func_184148_a(PlayerEntity player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
		playedSounds.add(new Object[]{sound, x, y, z, category, volume, pitch});
	}

	@Override
	public ServerTickList<Block> func_205220_G_() {
		return blockTicks;
	}

	@Override
	public ServerTickList<Fluid> func_205219_F_() {
		return fluidTicks;
	}
}
