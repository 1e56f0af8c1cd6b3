// Stand-in for the host's MinecraftServer: the overworld and each declared dimension with the biome it names, ticked together.
package net.minecraft.server;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class MinecraftServer {
	private final Map<RegistryKey<World>, ServerWorld> worlds = new LinkedHashMap<>();

	/** The overworld, which has no biome here, and a world for each dimension, with its biome. */
	public MinecraftServer(Map<ResourceLocation, Biome> dimensions) {
		worlds.put(World.field_234918_g_, new ServerWorld(this, World.field_234918_g_, null));
		dimensions.forEach((dimension, biome) -> {
			RegistryKey<World> key = RegistryKey.func_240903_a_(Registry.field_239699_ae_, dimension);
			worlds.put(key, new ServerWorld(this, key, biome));
		});
	}

	public ServerWorld func_71218_a(RegistryKey<World> key) {
		return worlds.get(key);
	}

	public Iterable<ServerWorld> func_212370_w() {
		return worlds.values();
	}

	/** One server tick: the tick events, start then end, then each world. */
	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
		for (ServerWorld world : worlds.values())
			world.tick();
	}
}
