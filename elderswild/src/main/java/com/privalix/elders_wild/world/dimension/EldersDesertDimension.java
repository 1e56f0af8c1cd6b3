/*
 * Holds the registry key of the elderswild:elders_desert world, and initElements queues suppliers
 * for its portal block and for the EldersDesertItem named elders_desert. The portal block reacts
 * to an entity touching it: a ServerPlayerEntity is moved between that world and the overworld.
 * The client is then sent the player's abilities, each active effect and a sound event.
 * portalSpawn only writes the portal's default state at a position, and the ObjectHolder field
 * portal receives the registered block.
 */
package com.privalix.elders_wild.world.dimension;

import com.privalix.elders_wild.ElderswildModElements;
import com.privalix.elders_wild.item.EldersDesertItem;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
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
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ObjectHolder;

/**
 * The elderswild:elders_desert dimension (declared in the mod's data), the portal block that leads
 * there and the item that opens it.
 */
@ElderswildModElements.ModElement.Tag
public class EldersDesertDimension extends ElderswildModElements.ModElement {
	@ObjectHolder("elderswild:elders_desert_portal")
	public static final CustomPortalBlock portal = null;
	/**
	 * Compared by reference with the current world's key below to choose the destination.
	 */
	public static final RegistryKey<World> type = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("elderswild:elders_desert"));

	public EldersDesertDimension(ElderswildModElements instance) {
		super(instance, 21);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomPortalBlock());
		elements.items.add(() -> new EldersDesertItem().setRegistryName("elders_desert"));
	}

	public static class CustomPortalBlock extends Block {
		public CustomPortalBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151592_s).func_200947_a(SoundType.field_185853_f).func_200948_a(1f, 10f)
					.func_235838_a_(s -> 0).func_200942_a().func_226896_b_());
			setRegistryName("elders_desert_portal");
		}

		/**
		 * Writes the portal's default state at pos, replacing whatever was there; no frame or
		 * surrounding blocks are built.
		 */
		public void portalSpawn(World world, BlockPos pos) {
			world.func_180501_a(pos, func_176223_P(), 3);
		}

		// Takes a player from the desert to the overworld's spawn, and from anywhere else to the desert's
		@Override
		public void func_196262_a(BlockState state, World world, BlockPos pos, Entity entity) {
			// Nothing happens unless the flag tested here is false and the entity is a
			// ServerPlayerEntity, so mobs and items are never moved.
			if (!world.field_72995_K && entity instanceof ServerPlayerEntity) {
				ServerPlayerEntity player = (ServerPlayerEntity) entity;
				// Being in the elders desert selects the overworld key. Any other world, the
				// Nether included, selects the desert key.
				ServerWorld nextWorld = player.func_184102_h().func_71218_a(world.func_234923_W_() == type ? World.field_234918_g_ : type);
				// If the server returns no world for the chosen key, the player stays put and no
				// packet is sent.
				if (nextWorld != null) {
					player.field_71135_a.func_147359_a(new SChangeGameStatePacket(SChangeGameStatePacket.field_241768_e_, 0));
					// The y value is one more than the target position's y. x and z are used
					// unchanged, with no half-block centring.
					player.func_200619_a(nextWorld, nextWorld.func_241135_u_().func_177958_n(), nextWorld.func_241135_u_().func_177956_o() + 1,
							nextWorld.func_241135_u_().func_177952_p(), player.field_70177_z, player.field_70125_A);
					// Once the move is done, the client gets a new abilities packet, one effect
					// packet per active effect, and a sound event at the origin.
					player.field_71135_a.func_147359_a(new SPlayerAbilitiesPacket(player.field_71075_bZ));
					for (EffectInstance effectinstance : player.func_70651_bq())
						player.field_71135_a.func_147359_a(new SPlayEntityEffectPacket(player.func_145782_y(), effectinstance));
					player.field_71135_a.func_147359_a(new SPlaySoundEventPacket(1032, BlockPos.field_177992_a, 0, false));
				}
			}
		}
	}
}
