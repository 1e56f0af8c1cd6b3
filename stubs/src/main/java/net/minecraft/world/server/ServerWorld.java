// Stand-in for the host's ServerWorld: a world of the server, of one biome, that ticks its scheduled ticks and its entities.
package net.minecraft.world.server;

import java.util.ArrayList;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;

public class ServerWorld extends World implements ISeedReader {
	private final MinecraftServer server;
	private final Biome biome;
	private BlockPos spawn = new BlockPos(0, 64, 0);

	public ServerWorld(MinecraftServer server, RegistryKey<World> dimension, Biome biome) {
		super(dimension, false);
		this.server = server;
		this.biome = biome;
	}

	/** The biome at the position: the one biome of its dimension. */
	public Biome func_226691_t_(BlockPos pos) {
		return biome;
	}

	public MinecraftServer func_73046_m() {
		return server;
	}

	@Override
	public ServerWorld func_201672_e() {
		return this;
	}

	public BlockPos func_241135_u_() {
		return spawn;
	}

	public void func_241124_a__(BlockPos spawn, float angle) {
		this.spawn = spawn;
	}

	/** One game tick: the block ticks that are due, then fluid ticks, then every entity. */
	public void tick() {
		gameTime++;
		blockTicks.tick(gameTime, (pos, block) -> {
			BlockState state = func_180495_p(pos);
			if (state.func_177230_c() == block)
				block.func_225534_a_(state, this, pos, field_73012_v);
		});
		fluidTicks.tick(gameTime, (pos, fluid) -> {
		});
		for (Entity entity : new ArrayList<>(entities)) {
			if (entity.field_70170_p == this && entity.func_70089_S())
				entity.func_70071_h_();
		}
		entities.removeIf(entity -> !entity.func_70089_S());
	}
}
