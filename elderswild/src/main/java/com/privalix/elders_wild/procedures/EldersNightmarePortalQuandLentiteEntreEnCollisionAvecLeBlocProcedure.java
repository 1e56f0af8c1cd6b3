/*
 * Handles an entity touching the portal block. It reads "world" and "entity" from a dependency map
 * and moves a server-side player between the World.field_234918_g_ key and the
 * elderswild:elders_nightmare key, whichever it is not already in. Both teleport branches run the
 * same steps: look up the target ServerWorld, send a game-state packet, move the player one block
 * above the func_241135_u_ point, then resend abilities, effects and a sound event.
 */
package com.privalix.elders_wild.procedures;

import com.privalix.elders_wild.ElderswildMod;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.play.server.SChangeGameStatePacket;
import net.minecraft.network.play.server.SPlayEntityEffectPacket;
import net.minecraft.network.play.server.SPlaySoundEventPacket;
import net.minecraft.network.play.server.SPlayerAbilitiesPacket;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class EldersNightmarePortalQuandLentiteEntreEnCollisionAvecLeBlocProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning, but a key that is present with a null value returns
		// silently; either way nothing else runs.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				ElderswildMod.LOGGER.warn("Failed to load dependency world for procedure EldersNightmarePortalQuandLentiteEntreEnCollisionAvecLeBloc!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				ElderswildMod.LOGGER.warn("Failed to load dependency entity for procedure EldersNightmarePortalQuandLentiteEntreEnCollisionAvecLeBloc!");
			return;
		}
		// Both casts assume the caller stored an IWorld and an Entity under these keys; any other
		// type throws ClassCastException.
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		// In the nightmare dimension: send the player back to the overworld spawn
		if (((world instanceof World) ? ((World) world).func_234923_W_() : World.field_234918_g_) == (RegistryKey.func_240903_a_(Registry.field_239699_ae_,
				new ResourceLocation("elderswild:elders_nightmare")))) {
			{
				// Only a ServerPlayerEntity is moved, and only while
				// entity.field_70170_p.field_72995_K is false; other entities touching the block
				// are ignored. An IWorld that is not a World reads as World.field_234918_g_, so it
				// skips this branch and takes the next one.
				if (!entity.field_70170_p.field_72995_K && entity instanceof ServerPlayerEntity) {
					RegistryKey<World> destinationType = World.field_234918_g_;
					ServerWorld nextWorld = ((ServerPlayerEntity) entity).func_184102_h().func_71218_a(destinationType);
					// If the server has no world for the key, the player stays where they are and
					// gets no message.
					if (nextWorld != null) {
						((ServerPlayerEntity) entity).field_71135_a.func_147359_a(new SChangeGameStatePacket(SChangeGameStatePacket.field_241768_e_, 0));
						((ServerPlayerEntity) entity).func_200619_a(nextWorld, nextWorld.func_241135_u_().func_177958_n(), nextWorld.func_241135_u_().func_177956_o() + 1,
								nextWorld.func_241135_u_().func_177952_p(), entity.field_70177_z, entity.field_70125_A);
						((ServerPlayerEntity) entity).field_71135_a.func_147359_a(new SPlayerAbilitiesPacket(((ServerPlayerEntity) entity).field_71075_bZ));
						// Sends one packet per active effect, tagged with the id from
						// func_145782_y; an empty list sends none.
						for (EffectInstance effectinstance : ((ServerPlayerEntity) entity).func_70651_bq()) {
							((ServerPlayerEntity) entity).field_71135_a.func_147359_a(new SPlayEntityEffectPacket(entity.func_145782_y(), effectinstance));
						}
						((ServerPlayerEntity) entity).field_71135_a.func_147359_a(new SPlaySoundEventPacket(1032, BlockPos.field_177992_a, 0, false));
					}
				}
			}
		// In the overworld: send the player to the nightmare dimension spawn
		} else if (((world instanceof World) ? ((World) world).func_234923_W_() : World.field_234918_g_) == (World.field_234918_g_)) {
			{
				if (!entity.field_70170_p.field_72995_K && entity instanceof ServerPlayerEntity) {
					// Built from the same ResourceLocation as the first test, so the two branches
					// send players back and forth between these two worlds.
					RegistryKey<World> destinationType = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("elderswild:elders_nightmare"));
					ServerWorld nextWorld = ((ServerPlayerEntity) entity).func_184102_h().func_71218_a(destinationType);
					if (nextWorld != null) {
						((ServerPlayerEntity) entity).field_71135_a.func_147359_a(new SChangeGameStatePacket(SChangeGameStatePacket.field_241768_e_, 0));
						((ServerPlayerEntity) entity).func_200619_a(nextWorld, nextWorld.func_241135_u_().func_177958_n(), nextWorld.func_241135_u_().func_177956_o() + 1,
								nextWorld.func_241135_u_().func_177952_p(), entity.field_70177_z, entity.field_70125_A);
						((ServerPlayerEntity) entity).field_71135_a.func_147359_a(new SPlayerAbilitiesPacket(((ServerPlayerEntity) entity).field_71075_bZ));
						for (EffectInstance effectinstance : ((ServerPlayerEntity) entity).func_70651_bq()) {
							((ServerPlayerEntity) entity).field_71135_a.func_147359_a(new SPlayEntityEffectPacket(entity.func_145782_y(), effectinstance));
						}
						((ServerPlayerEntity) entity).field_71135_a.func_147359_a(new SPlaySoundEventPacket(1032, BlockPos.field_177992_a, 0, false));
					}
				}
			}
		} else {
			// Reached from any third world; non-players get nothing, and players see the message
			// only when func_201670_d returns false.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Portal has a problem communicating with Elder's Roots"), (true));
		}
	}
}
