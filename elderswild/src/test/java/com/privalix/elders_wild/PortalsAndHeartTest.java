/*
 * Checks travel and the heart altar. The nightmare portal must move players between the overworld
 * and the nightmare world while leaving dropped items behind, and only warn in any other world.
 * The desert item must place a portal and wear once. The heart must fill a 3 by 3 ring around
 * itself above an altar pillar and write its position into the tile data of every cell. placeHeart
 * and square lay that ring around HEART from chosen blocks. The two heart tests differ only in
 * what the ring holds before the heart is used.
 */
package com.privalix.elders_wild;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.privalix.elders_wild.block.EldersAltarPillarBlock;
import com.privalix.elders_wild.block.EldersNightmarePortalBlock;
import com.privalix.elders_wild.block.HeartOfTheWIldCollisonBlock;
import com.privalix.elders_wild.block.HeartOfTheWildBlock;
import com.privalix.elders_wild.item.EldersDesertItem;
import com.privalix.elders_wild.world.dimension.EldersDesertDimension;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.play.server.SChangeGameStatePacket;
import net.minecraft.network.play.server.SPlayEntityEffectPacket;
import net.minecraft.network.play.server.SPlaySoundEventPacket;
import net.minecraft.network.play.server.SPlayerAbilitiesPacket;
import net.minecraft.potion.EffectInstance;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

class PortalsAndHeartTest {
	/**
	 * Loads the server once before any test in the class; each test still asks TestHost for its
	 * own server.
	 */
	@BeforeAll
	static void load() {
		TestHost.server();
	}

	/**
	 * Turns the position into a list so a whole position compares in one assertion.
	 */
	private static List<Double> pos(Entity entity) {
		return List.of(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_());
	}

	@Test
	void theNightmarePortalTakesPlayersToTheNightmareSpawnAndBack() {
		MinecraftServer server = TestHost.server();
		ServerWorld overworld = server.func_71218_a(World.field_234918_g_), nightmare = server.func_71218_a(TestHost.NIGHTMARE);
		// The player is expected to arrive one block above this position, at (10, 81, -10).
		nightmare.func_241124_a__(new BlockPos(10, 80, -10), 0);
		overworld.func_180501_a(new BlockPos(3, 64, 3), EldersNightmarePortalBlock.block.func_176223_P(), 3);
		ServerPlayerEntity player = TestHost.player(overworld, 3.5, 64, 3.5);
		// Gives the player an effect before the trip; an effect packet is among those expected
		// after the move.
		player.func_70651_bq().add(new EffectInstance());
		// An item entity on the same spot must stay in the overworld; only the player travels.
		ItemEntity item = new ItemEntity(overworld, 3.5, 64, 3.5, new ItemStack(Items.field_151122_aG));
		overworld.func_217376_c(item);
		server.tick();
		assertSame(nightmare, player.field_70170_p);
		assertEquals(List.of(10.0, 81.0, -10.0), pos(player));
		// The packets sent to the player must be exactly these four, in this order.
		assertEquals(List.of(SChangeGameStatePacket.class, SPlayerAbilitiesPacket.class, SPlayEntityEffectPacket.class, SPlaySoundEventPacket.class),
				player.field_71135_a.sentPackets.stream().map(Object::getClass).collect(Collectors.toList()));
		assertTrue(overworld.getEntities().contains(item) && item.field_70170_p == overworld);
		// A portal placed where the player now stands sends the player back to (0, 65, 0) in the
		// overworld, not to the portal at (3, 64, 3).
		nightmare.func_180501_a(new BlockPos(10, 81, -10), EldersNightmarePortalBlock.block.func_176223_P(), 3);
		server.tick();
		assertSame(overworld, player.field_70170_p);
		assertEquals(List.of(0.0, 65.0, 0.0), pos(player));
	}

	@Test
	void theNightmarePortalOnlyWarnsInAnyOtherWorld() {
		ServerWorld desert = TestHost.server().func_71218_a(TestHost.DESERT);
		// The portal sits under the player in the desert, a world that is neither the overworld
		// nor the nightmare.
		desert.func_180501_a(new BlockPos(0, 64, 0), EldersNightmarePortalBlock.block.func_176223_P(), 3);
		ServerPlayerEntity player = TestHost.player(desert, 0.5, 64, 0.5);
		desert.func_73046_m().tick();
		assertSame(desert, player.field_70170_p);
		// The player stays, and this warning is the only status message.
		assertEquals(List.of("Portal has a problem communicating with Elder's Roots"), player.statusMessages.stream().map(m -> m.getString()).collect(Collectors.toList()));
	}

	@Test
	void theDesertItemOpensAPortalToTheDesertAndBack() {
		MinecraftServer server = TestHost.server();
		ServerWorld overworld = server.func_71218_a(World.field_234918_g_), desert = server.func_71218_a(TestHost.DESERT);
		ServerPlayerEntity player = TestHost.player(overworld, 0.5, 64, 0.5);
		ItemStack stack = new ItemStack(EldersDesertItem.block);
		// Used on the top face of (0, 63, 0), the item places the desert portal at (0, 64, 0) and
		// takes one point of damage.
		assertEquals(ActionResultType.SUCCESS, TestHost.use(player, stack, new BlockPos(0, 63, 0), Direction.UP));
		assertSame(EldersDesertDimension.portal, overworld.func_180495_p(new BlockPos(0, 64, 0)).func_177230_c());
		assertEquals(1, stack.func_77952_i());
		// A second use with the portal already there fails and costs no wear.
		assertEquals(ActionResultType.FAIL, TestHost.use(player, stack, new BlockPos(0, 63, 0), Direction.UP));
		assertEquals(1, stack.func_77952_i());
		server.tick();
		assertSame(desert, player.field_70170_p);
		assertEquals(List.of(0.0, 65.0, 0.0), pos(player));
		// From the desert, using the item on (0, 64, 0) is not checked for its result, only that
		// the next tick returns the player to (0, 65, 0) in the overworld.
		TestHost.use(player, stack, new BlockPos(0, 64, 0), Direction.UP);
		server.tick();
		assertSame(overworld, player.field_70170_p);
		assertEquals(List.of(0.0, 65.0, 0.0), pos(player));
	}

	private static final BlockPos HEART = new BlockPos(5, 64, -3);

	/** Places a heart with its item at (5, 64, -3), the ring around it made of the blocks given; ring cells with tile data store a heart at (1, 64, -3). */
	private static ServerWorld placeHeart(Block around, Block corner) {
		ServerWorld world = TestHost.overworld();
		for (BlockPos pos : square())
			if (!pos.equals(HEART)) {
				// (4, 64, -4), the corner nearest the origin, gets the corner block; the other
				// seven cells get the ring block.
				world.func_180501_a(pos, (pos.equals(new BlockPos(4, 64, -4)) ? corner : around).func_176223_P(), 3);
				// Cells with no tile entity, such as air, get no data here.
				if (world.func_175625_s(pos) != null) {
					world.func_175625_s(pos).getTileData().func_74780_a("ehowX", 1);
					world.func_175625_s(pos).getTileData().func_74780_a("ehowZ", -3);
				}
			}
		// The altar pillar goes under HEART, and the heart item is then used on the pillar's top
		// face, so it lands at HEART.
		world.func_180501_a(HEART.func_177977_b(), EldersAltarPillarBlock.block.func_176223_P(), 3);
		TestHost.use(TestHost.player(world, 0, 64, 0), new ItemStack(HeartOfTheWildBlock.block), HEART.func_177977_b(), Direction.UP);
		return world;
	}

	/**
	 * The nine cells at y 64 with x from 4 to 6 and z from -4 to -2, centred on HEART and
	 * including it.
	 */
	private static List<BlockPos> square() {
		List<BlockPos> square = new ArrayList<>();
		for (int x = 4; x <= 6; x++)
			for (int z = -4; z <= -2; z++)
				square.add(new BlockPos(x, 64, z));
		return square;
	}

	@Test
	void theHeartPlacedInAirOrWaterFillsItsRingAndStoresItsPositionInTheSquare() {
		// An unregistered block with the water material, giving the ring a second kind of
		// replaceable content besides air.
		Block water = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151586_h));
		for (Block around : List.of(Blocks.field_150350_a, water)) {
			ServerWorld world = placeHeart(around, around);
			assertSame(HeartOfTheWildBlock.block, world.func_180495_p(HEART).func_177230_c());
			for (BlockPos pos : square()) {
				if (!pos.equals(HEART))
					assertSame(HeartOfTheWIldCollisonBlock.block, world.func_180495_p(pos).func_177230_c());
				// HEART is part of the loop, so the heart's own tile data must hold (5, -3) as
				// well.
				CompoundNBT data = world.func_175625_s(pos).getTileData();
				assertEquals(List.of(5.0, -3.0), List.of(data.func_74769_h("ehowX"), data.func_74769_h("ehowZ")));
			}
			// The heart is removed and used again inside a ring that already stores (5, -3); it
			// must then stay.
			world.func_180501_a(HEART, Blocks.field_150350_a.func_176223_P(), 3);
			TestHost.use(TestHost.player(world, 0, 64, 0), new ItemStack(HeartOfTheWildBlock.block), HEART.func_177977_b(), Direction.UP);
			assertSame(HeartOfTheWildBlock.block, world.func_180495_p(HEART).func_177230_c(), "a heart put back in its own ring stays");
		}
	}

	@Test
	void theHeartIsRemovedAndDropsInAForeignRingOrAnywhereElse() {
		Block ring = HeartOfTheWIldCollisonBlock.block;
		// There are two setups. In the first, the ring is already made of collision blocks, which
		// hold the other position (1, -3). In the second, the ring is air but has an altar pillar
		// at the corner.
		for (ServerWorld world : List.of(placeHeart(ring, ring), placeHeart(Blocks.field_150350_a, EldersAltarPillarBlock.block))) {
			// In both setups the heart's cell ends as air, and exactly one item entity holding the
			// heart's item is left.
			assertSame(Blocks.field_150350_a, world.func_180495_p(HEART).func_177230_c());
			List<ItemEntity> drops = world.getEntities().stream().filter(e -> e instanceof ItemEntity).map(e -> (ItemEntity) e).collect(Collectors.toList());
			assertEquals(1, drops.size());
			assertSame(HeartOfTheWildBlock.block.func_199767_j(), drops.get(0).func_92059_d().func_77973_b());
		}
	}
}
