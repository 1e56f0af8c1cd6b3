/*
 * Pulls the entity holding an EldersHookItem toward imediatesourceentity one step per server tick.
 * executeProcedure checks its three dependencies, and if the hook is held it registers a one-shot
 * listener on the Forge event bus. At the first tick end, that listener moves the entity,
 * re-enters executeProcedure with the same map to schedule the next step, and unregisters itself.
 * Each step reads both entities' live positions, and the chain ends at the latest once every step
 * is zero or the hook is no longer held.
 */
package com.privalix.elders_wild.procedures;

import com.privalix.elders_wild.ElderswildMod;
import com.privalix.elders_wild.enchantment.EldersHookBlessingEnchantment;
import com.privalix.elders_wild.item.EldersHookItem;

import java.util.Collections;
import java.util.Map;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.IWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EldersHookLorsqueLeProjectileToucheUnBlocProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key mapped to null returns silently; only a missing key logs a warning.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				ElderswildMod.LOGGER.warn("Failed to load dependency world for procedure EldersHookLorsqueLeProjectileToucheUnBloc!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				ElderswildMod.LOGGER.warn("Failed to load dependency entity for procedure EldersHookLorsqueLeProjectileToucheUnBloc!");
			return;
		}
		if (dependencies.get("imediatesourceentity") == null) {
			if (!dependencies.containsKey("imediatesourceentity"))
				ElderswildMod.LOGGER.warn("Failed to load dependency imediatesourceentity for procedure EldersHookLorsqueLeProjectileToucheUnBloc!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		Entity imediatesourceentity = (Entity) dependencies.get("imediatesourceentity");
		// Non-living entities are compared through the empty stack, so they never start a pull.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == EldersHookItem.block) {
			new Object() {
				private int ticks = 0;
				private float waitTicks;
				private IWorld world;
				// A waitTicks of 1 makes run fire on the first server tick end after registration.
				public void start(IWorld world, int waitTicks) {
					this.waitTicks = waitTicks;
					MinecraftForge.EVENT_BUS.register(this);
					this.world = world;
				}

				@SubscribeEvent
				public void tick(TickEvent.ServerTickEvent event) {
					if (event.phase == TickEvent.Phase.END) {
						this.ticks += 1;
						if (this.ticks >= this.waitTicks)
							run();
					}
				}

				private void run() {
					double nx = 0;
					double nz = 0;
					double ny = 0;
					double speed = 0.25;
					// biggestDistance is the largest axis gap. Dividing by it makes the axis with
					// the largest gap step by exactly speed and the other axes by less; for
					// example, gaps of 10 and 5 with speed 0.25 give steps of 0.25 and 0.125.
					// Division only happens when that axis gap is above 1.1, so biggestDistance is
					// never zero there.
					double biggestDistance = Math.max(Math.abs((entity.func_226281_cx_()) - (imediatesourceentity.func_226281_cx_())),
							Math.max(Math.abs((entity.func_226278_cu_()) - (imediatesourceentity.func_226278_cu_())), Math.abs((entity.func_226277_ct_()) - (imediatesourceentity.func_226277_ct_()))));
					// At blessing level L the step becomes 0.25 × 1.3 × (1 + L), so level 1 gives
					// 0.65 and level 2 gives 0.975.
					if (EnchantmentHelper.func_77506_a(EldersHookBlessingEnchantment.enchantment, entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a) != 0) {
						speed *= 1.3f * (1 + EnchantmentHelper.func_77506_a(EldersHookBlessingEnchantment.enchantment, entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a));
					}
					// A gap of 1.1 or less counts as arrived on that axis. Otherwise the sign is
					// chosen so the entity moves toward imediatesourceentity.
					if (Math.abs((entity.func_226277_ct_()) - (imediatesourceentity.func_226277_ct_())) <= 1.1) {
						nx = 0;
					} else if ((entity.func_226277_ct_()) >= (imediatesourceentity.func_226277_ct_())) {
						nx = -speed * Math.abs((entity.func_226277_ct_()) - (imediatesourceentity.func_226277_ct_())) / biggestDistance;
					} else {
						nx = speed * Math.abs((entity.func_226277_ct_()) - (imediatesourceentity.func_226277_ct_())) / biggestDistance;
					}
					if (Math.abs((entity.func_226278_cu_()) - ((imediatesourceentity.func_226278_cu_()) + 0)) <= 1.1) {
						ny = 0;
					} else if ((entity.func_226278_cu_()) >= ((imediatesourceentity.func_226278_cu_()) + 0)) {
						ny = -speed * Math.abs((entity.func_226278_cu_()) - (imediatesourceentity.func_226278_cu_())) / biggestDistance;
					} else {
						ny = speed * Math.abs((entity.func_226278_cu_()) - (imediatesourceentity.func_226278_cu_())) / biggestDistance;
					}
					if (Math.abs((entity.func_226281_cx_()) - (imediatesourceentity.func_226281_cx_())) <= 1.1) {
						nz = 0;
					} else if ((entity.func_226281_cx_()) >= (imediatesourceentity.func_226281_cx_())) {
						nz = -speed * Math.abs((entity.func_226281_cx_()) - (imediatesourceentity.func_226281_cx_())) / biggestDistance;
					} else {
						nz = speed * Math.abs((entity.func_226281_cx_()) - (imediatesourceentity.func_226281_cx_())) / biggestDistance;
					}
					{
						// All three steps are applied in a single teleport. Server players also
						// get a second call with the same coordinates and their current rotation
						// fields.
						double _x = entity.func_226277_ct_() + nx, _y = entity.func_226278_cu_() + ny, _z = entity.func_226281_cx_() + nz;
						entity.func_70634_a(_x, _y, _z);
						if (entity instanceof ServerPlayerEntity) {
							((ServerPlayerEntity) entity).field_71135_a.func_175089_a(_x, _y, _z, entity.field_70177_z, entity.field_70125_A,
									Collections.emptySet());
						}
					}
					// keep pulling on the next tick while the hook is still held and the entity still moves
					if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == EldersHookItem.block
							&& (nx != 0 || ny != 0 || nz != 0 && !entity.func_225608_bj_() && !entity.func_233570_aj_())) {
						// Each re-entry builds a new listener, so the pull repeats once per tick
						// with fresh positions.
						EldersHookLorsqueLeProjectileToucheUnBlocProcedure.executeProcedure(dependencies);
					}
					// Without this the listener would run again on every later tick, because ticks
					// stays at or above waitTicks.
					MinecraftForge.EVENT_BUS.unregister(this);
				}
			}.start(world, 1);
		}
	}
}
