package com.privalix.elders_wild;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.Logger;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.apache.logging.log4j.core.config.Property;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.loading.StandInLauncher;

/** The mod loaded once, as the launcher loads it (client setup included), and what the tests make with it. */
public final class TestHost {
	public static final RegistryKey<World> NIGHTMARE = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("elderswild:elders_nightmare"));
	public static final RegistryKey<World> DESERT = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("elderswild:elders_desert"));

	private TestHost() {
	}

	/** A new server, with fresh worlds, for the loaded mod. */
	public static MinecraftServer server() {
		return StandInLauncher.load(true);
	}

	public static ServerWorld overworld() {
		return server().func_71218_a(World.field_234918_g_);
	}

	/** A player standing in the world at the position. */
	public static ServerPlayerEntity player(ServerWorld world, double x, double y, double z) {
		ServerPlayerEntity player = new ServerPlayerEntity(world.func_73046_m(), world);
		player.func_70107_b(x, y, z);
		world.func_217376_c(player);
		return player;
	}

	/** The player, holding the stack in its main hand, uses it on the face of the block at pos. */
	public static ActionResultType use(PlayerEntity player, ItemStack stack, BlockPos pos, Direction face) {
		player.func_184201_a(EquipmentSlotType.MAINHAND, stack);
		Vector3d hit = new Vector3d(pos.func_177958_n() + 0.5 + face.func_82601_c() * 0.5, pos.func_177956_o() + 0.5 + face.func_96559_d() * 0.5,
				pos.func_177952_p() + 0.5 + face.func_82599_e() * 0.5);
		return stack.func_196084_a(new ItemUseContext(player, Hand.MAIN_HAND, new BlockRayTraceResult(hit, face, pos, false)));
	}

	/** A procedure's dependencies, as key, value, key, value... */
	public static Map<String, Object> deps(Object... keysAndValues) {
		Map<String, Object> deps = new HashMap<>();
		for (int i = 0; i < keysAndValues.length; i += 2)
			deps.put((String) keysAndValues[i], keysAndValues[i + 1]);
		return deps;
	}

	/** The warnings the mod logs while the action runs. */
	public static List<String> warnings(Runnable action) {
		List<String> warnings = new ArrayList<>();
		AbstractAppender appender = new AbstractAppender("test", null, null, true, Property.EMPTY_ARRAY) {
			@Override
			public void append(LogEvent event) {
				warnings.add(event.getMessage().getFormattedMessage());
			}
		};
		appender.start();
		Logger logger = (Logger) ElderswildMod.LOGGER;
		logger.addAppender(appender);
		try {
			action.run();
		} finally {
			logger.removeAppender(appender);
		}
		return warnings;
	}
}
