// Stand-in for the host's ServerTickList: scheduled ticks by game time; a tick already pending for a target at a position is kept and the new one dropped.
package net.minecraft.world.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ITickList;

public class ServerTickList<T> implements ITickList<T> {
	private final Map<Map.Entry<BlockPos, T>, Long> due = new LinkedHashMap<>();
	private long now;

	@Override
	public void func_205360_a(BlockPos pos, T target, int delay) {
		due.putIfAbsent(Map.entry(pos, target), now + delay);
	}

	@Override
	public boolean func_205359_a(BlockPos pos, T target) {
		return due.containsKey(Map.entry(pos, target));
	}

	/** Moves to the given game time and runs the ticks that are due, in the order they were scheduled. */
	public void tick(long gameTime, BiConsumer<BlockPos, T> action) {
		now = gameTime;
		List<Map.Entry<BlockPos, T>> ready = new ArrayList<>();
		due.forEach((key, time) -> {
			if (time <= gameTime)
				ready.add(key);
		});
		for (Map.Entry<BlockPos, T> key : ready) {
			due.remove(key);
			action.accept(key.getKey(), key.getValue());
		}
	}
}
