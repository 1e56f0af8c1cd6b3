/*
 * Exercises blocks of the mod in the world TestHost provides: a door set on cobble and opened by
 * click, the vine block placed on wall faces beside a fluid block, and a chain of vines hanging
 * from one top. The helpers are shared: click calls a block's use hook as if the player hit its
 * south face, tick advances the server, and open reads the door's OPENED value after checking that
 * its shape test and path test agree with it, so every open or closed assertion covers all three.
 */
package com.privalix.elders_wild.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.privalix.elders_wild.TestHost;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.ItemStack;
import net.minecraft.pathfinding.PathType;
import net.minecraft.server.MinecraftServer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.gen.WorldGenRegion;
import net.minecraft.world.server.ServerWorld;

class DoorAndVinesTest {
	/**
	 * Cobble position the tests build around; the door test works one below it, so the door stands
	 * at y 65 on cobble at y 64.
	 */
	static final BlockPos WALL = new BlockPos(0, 66, 0);

	/**
	 * Calls the block's use hook directly with the main hand; the hit vector (0.5, y + 0.5, 1) is
	 * the middle of the south face for a block at x 0, z 0, as WALL is.
	 */
	static ActionResultType click(ServerWorld world, ServerPlayerEntity player, BlockPos pos) {
		BlockState state = world.func_180495_p(pos);
		return state.func_177230_c().func_225533_a_(state, world, pos, player, Hand.MAIN_HAND,
				new BlockRayTraceResult(new Vector3d(0.5, pos.func_177956_o() + 0.5, 1), Direction.SOUTH, pos, false));
	}

	static boolean open(ServerWorld world, BlockPos pos) {
		BlockState state = world.func_180495_p(pos);
		boolean open = state.func_177229_b(ELdersDoorBlock.CustomBlock.OPENED);
		// The shape test must give the same answer as OPENED, and the LAND path test below must
		// too, so a door whose property and shape drift apart fails here rather than passing on
		// the property alone.
		assertEquals(open, state.func_177230_c().func_220053_a(state, world, pos, null).func_197766_b());
		assertEquals(open, state.func_177230_c().func_196266_a(state, world, pos, PathType.LAND));
		return open;
	}

	/**
	 * Each pass is one full server tick; a count of zero or less runs none.
	 */
	static void tick(MinecraftServer server, int times) {
		for (int i = 0; i < times; i++)
			server.tick();
	}

	@Test
	void theDoorOpensOnAClickAndCloses280TicksAfterTheClickThatOpenedIt() {
		MinecraftServer server = TestHost.server();
		ServerWorld world = server.func_71218_a(World.field_234918_g_);
		ServerPlayerEntity player = TestHost.player(world, 0.5, 66, 2);
		BlockPos pos = WALL.func_177977_b();
		world.func_180501_a(pos.func_177977_b(), ElderscobbleBlock.block.func_176223_P(), 3);
		TestHost.use(player, new ItemStack(ELdersDoorBlock.block), pos.func_177977_b(), Direction.UP);
		// Runs 300 ticks before the first click, more than the 280-tick delay, so the timing below
		// starts from a door that has stood closed longer than one full delay.
		tick(server, 300);
		assertFalse(open(world, pos));
		assertEquals(ActionResultType.SUCCESS, click(world, player, pos));
		assertTrue(open(world, pos));
		// Still open after 279 ticks and shut after the 280th, which pins the delay at exactly 280
		// ticks.
		tick(server, 279);
		assertTrue(open(world, pos));
		tick(server, 1);
		assertFalse(open(world, pos));
		click(world, player, pos);
		// Second round: the first click reopens the door, and the one 200 ticks later lands while
		// it is open; the door is still open at 279 and shut at 280, so the later click neither
		// closes it nor restarts the count.
		tick(server, 200);
		click(world, player, pos);
		tick(server, 79);
		assertTrue(open(world, pos));
		tick(server, 1);
		assertFalse(open(world, pos), "a second click keeps the close already pending");
	}

	@Test
	void vinesHangOffTheClickedFaceTakeWaterAndAreNotReplacedByVines() {
		ServerWorld world = TestHost.overworld();
		ServerPlayerEntity player = TestHost.player(world, 0.5, 66, 3);
		player.field_70177_z = 180;
		// Anonymous block whose fluid state comes from Fluids.field_204546_a; set beside the upper
		// vine spot, it is what makes that vine wet.
		Block water = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151586_h)) {
			@Override
			public FluidState func_204507_t(BlockState state) {
				return Fluids.field_204546_a.func_207188_f();
			}
		};
		world.func_180501_a(WALL, ElderscobbleBlock.block.func_176223_P(), 3);
		world.func_180501_a(WALL.func_177984_a(), ElderscobbleBlock.block.func_176223_P(), 3);
		world.func_180501_a(WALL.func_177984_a().func_177972_a(Direction.SOUTH), water.func_176223_P(), 3);
		// One stack of four serves both placements and the later reuse on the vine.
		ItemStack vines = new ItemStack(NightmarevinesBlock.block, 4);
		for (BlockPos wall : new BlockPos[]{WALL, WALL.func_177984_a()})
			assertEquals(ActionResultType.SUCCESS, TestHost.use(player, vines, wall, Direction.SOUTH));
		// dry is the lower vine, beside air; wet is the upper one, beside the fluid block.
		BlockState dry = world.func_180495_p(WALL.func_177972_a(Direction.SOUTH)), wet = world.func_180495_p(WALL.func_177984_a().func_177972_a(Direction.SOUTH));
		assertEquals(NightmarevinesBlock.block.func_176223_P().func_206870_a(BlockStateProperties.field_208157_J, Direction.SOUTH), dry);
		// The two vines differ only by field_208198_y, set true for the one beside the fluid.
		assertEquals(dry.func_206870_a(BlockStateProperties.field_208198_y, true), wet);
		// Using vines on the existing vine's face must leave it as it was, while using cobble on
		// it next replaces it.
		TestHost.use(player, vines, WALL.func_177972_a(Direction.SOUTH), Direction.SOUTH);
		assertEquals(dry, world.func_180495_p(WALL.func_177972_a(Direction.SOUTH)));
		TestHost.use(player, new ItemStack(ElderscobbleBlock.block), WALL.func_177972_a(Direction.SOUTH), Direction.SOUTH);
		assertEquals(ElderscobbleBlock.block, world.func_180495_p(WALL.func_177972_a(Direction.SOUTH)).func_177230_c());
		BlockPos wetPos = WALL.func_177984_a().func_177972_a(Direction.SOUTH);
		// Cobble east of the wet vine gives it a new support; removing the wall behind it with
		// flag 2 then makes the vine face WEST, away from that cobble, just as it faced SOUTH away
		// from the wall.
		world.func_180501_a(wetPos.func_177972_a(Direction.EAST), ElderscobbleBlock.block.func_176223_P(), 3);
		world.func_180501_a(WALL.func_177984_a(), net.minecraft.block.Blocks.field_150350_a.func_176223_P(), 2);
		assertEquals(wet.func_206870_a(BlockStateProperties.field_208157_J, Direction.WEST), world.func_180495_p(wetPos), "a vine turned by its update keeps its water");
	}

	@Test
	void aHangingChainOfVinesFollowsTheSupportOfItsTop() {
		ServerWorld world = TestHost.overworld();
		ServerPlayerEntity player = TestHost.player(world, 0.5, 66, 3);
		player.field_70177_z = 180;
		BlockPos top = WALL.func_177972_a(Direction.SOUTH), middle = top.func_177977_b(), bottom = middle.func_177977_b();
		world.func_180501_a(WALL, ElderscobbleBlock.block.func_176223_P(), 3);
		TestHost.use(player, new ItemStack(NightmarevinesBlock.block), WALL, Direction.SOUTH);
		// The player's field_70177_z changes to 90 before the middle and bottom go on the DOWN
		// faces, yet all three must face SOUTH, the facing of the top.
		player.field_70177_z = 90;
		TestHost.use(player, new ItemStack(NightmarevinesBlock.block), top, Direction.DOWN);
		TestHost.use(player, new ItemStack(NightmarevinesBlock.block), middle, Direction.DOWN);
		for (BlockPos vine : new BlockPos[]{top, middle, bottom})
			assertEquals(Direction.SOUTH, world.func_180495_p(vine).func_177229_b(BlockStateProperties.field_208157_J), vine.toString());
		BlockState hanging = world.func_180495_p(top);
		// Calls the update hook by hand with a WorldGenRegion over the world; the top still has
		// its wall, so its state must come back unchanged.
		hanging.func_177230_c().func_196271_a(hanging, Direction.DOWN, world.func_180495_p(middle), new WorldGenRegion(world), top, middle);
		assertEquals(hanging, world.func_180495_p(top), "an update during generation keeps a supported vine");
		// Cobble east of the top, then air where the wall was: the top turns to WEST and the two
		// vines below follow it.
		world.func_180501_a(top.func_177972_a(Direction.EAST), ElderscobbleBlock.block.func_176223_P(), 3);
		world.func_180501_a(WALL, net.minecraft.block.Blocks.field_150350_a.func_176223_P(), 3);
		for (BlockPos vine : new BlockPos[]{top, middle, bottom})
			assertEquals(Direction.WEST, world.func_180495_p(vine).func_177229_b(BlockStateProperties.field_208157_J), vine.toString());
	}
}
