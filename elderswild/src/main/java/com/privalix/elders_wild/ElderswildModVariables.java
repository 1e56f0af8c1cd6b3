/*
 * The constructor registers the sync message on the shared channel and subscribes to both event
 * buses; common setup then registers the capability with its storage and factory, and each
 * PlayerEntity gets a provider when attached. One storage class turns the four fields to and from
 * a compound tag, both for saving and loading the player and for writing and reading a sync
 * message. A sync goes from a server player to its own client, whose handler copies the values
 * into the local player.
 */
package com.privalix.elders_wild;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

/**
 * Per-player variables: attached to every player as a capability, saved with the player and sent
 * to its client whenever they change.
 */
public class ElderswildModVariables {
	/**
	 * Null until Forge injects the capability after init registers it; the provider reads this
	 * field when built, so none may be made earlier.
	 */
	@CapabilityInject(PlayerVariables.class)
	public static Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = null;

	public ElderswildModVariables(ElderswildModElements elements) {
		// Discriminator 0; buffer writes a message to the packet and the PacketBuffer constructor
		// reads one back.
		ElderswildMod.PACKET_HANDLER.registerMessage(0, PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer,
				PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
		// The mod bus delivers setup to init, while the Forge bus delivers each entity's attach
		// event to the handler.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
		MinecraftForge.EVENT_BUS.register(new PlayerVariablesEventHandler());
	}

	@SubscribeEvent
	public void init(FMLCommonSetupEvent event) {
		// PlayerVariables::new backs getDefaultInstance, so a new player's values start as false
		// and three zeros.
		CapabilityManager.INSTANCE.register(PlayerVariables.class, new PlayerVariablesStorage(), PlayerVariables::new);
	}

	private static class PlayerVariablesEventHandler {
		@SubscribeEvent
		public void attachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			if (event.getObject() instanceof PlayerEntity)
				event.addCapability(new ResourceLocation("elderswild", "player_variables"), new PlayerVariablesProvider());
		}
	}

	public static class PlayerVariables {
		public boolean placedAmulet = false;
		public double amuletX = 0;
		public double amuletY = 0;
		public double amuletZ = 0;

		public void syncPlayerVariables(Entity entity) {
			// Sends only from a server player, to that player alone; for any other entity, client
			// players included, nothing is sent.
			if (entity instanceof ServerPlayerEntity)
				ElderswildMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) entity), new PlayerVariablesSyncMessage(this));
		}
	}

	private static class PlayerVariablesStorage implements Capability.IStorage<PlayerVariables> {
		@Override
		public INBT writeNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side) {
			CompoundNBT nbt = new CompoundNBT();
			nbt.func_74757_a("placedAmulet", instance.placedAmulet);
			nbt.func_74780_a("amuletX", instance.amuletX);
			nbt.func_74780_a("amuletY", instance.amuletY);
			nbt.func_74780_a("amuletZ", instance.amuletZ);
			return nbt;
		}

		@Override
		public void readNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side, INBT inbt) {
			// writeNBT and this method share the same four keys; the cast throws
			// ClassCastException for any tag that is not a compound.
			CompoundNBT nbt = (CompoundNBT) inbt;
			instance.placedAmulet = nbt.func_74767_n("placedAmulet");
			instance.amuletX = nbt.func_74769_h("amuletX");
			instance.amuletY = nbt.func_74769_h("amuletY");
			instance.amuletZ = nbt.func_74769_h("amuletZ");
		}
	}

	private static class PlayerVariablesProvider implements ICapabilitySerializable<INBT> {
		/**
		 * The value itself is created on first resolve and then kept by this player's provider.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(PLAYER_VARIABLES_CAPABILITY::getDefaultInstance);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public INBT serializeNBT() {
			return PLAYER_VARIABLES_CAPABILITY.getStorage().writeNBT(PLAYER_VARIABLES_CAPABILITY, instance.orElseThrow(RuntimeException::new), null);
		}

		@Override
		public void deserializeNBT(INBT nbt) {
			PLAYER_VARIABLES_CAPABILITY.getStorage().readNBT(PLAYER_VARIABLES_CAPABILITY, instance.orElseThrow(RuntimeException::new), null, nbt);
		}
	}

	public static class PlayerVariablesSyncMessage {
		public PlayerVariables data;

		public PlayerVariablesSyncMessage(PacketBuffer buffer) {
			this.data = new PlayerVariables();
			// Decodes into a fresh PlayerVariables, not the player's own; the handler copies the
			// fields across.
			new PlayerVariablesStorage().readNBT(null, data, null, buffer.func_150793_b());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, PacketBuffer buffer) {
			buffer.func_150786_a((CompoundNBT) new PlayerVariablesStorage().writeNBT(null, message.data, null));
		}

		// Runs on the client: its own player takes the values sent by the server
		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// Queued so the copy runs on the game's main thread rather than the network thread.
			context.enqueueWork(() -> {
				PlayerEntity player = Minecraft.func_71410_x().field_71439_g;
				if (player != null) {
					// Without the capability the values land on a fresh object that nothing keeps,
					// so the update has no effect; a null player skips it entirely.
					PlayerVariables variables = player.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
					variables.placedAmulet = message.data.placedAmulet;
					variables.amuletX = message.data.amuletX;
					variables.amuletY = message.data.amuletY;
					variables.amuletZ = message.data.amuletZ;
				}
			});
			context.setPacketHandled(true);
		}
	}
}
