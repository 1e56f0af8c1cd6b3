/*
 * Checks block behaviour in the overworld around GROUND at (0, 64, 0), which is laid with elders
 * cobble. It covers log axes set by the clicked face and by rotation, each mod block's own drop,
 * fence links, stair and half-leaf placement, and melon stems with their soils. It also covers
 * soils that hold plants and blocks that let skylight through. Placement goes through TestHost.use
 * with a player at (0, 65, 3), so results come from the item's use path, not from states set
 * directly. put sets a state with flag 3, and plant relays ground and uses a plant item on top of
 * it.
 */
package com.privalix.elders_wild.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.Map;
import java.util.Random;
import java.util.Set;

import org.junit.jupiter.api.Test;

import com.privalix.elders_wild.TestHost;
import com.privalix.elders_wild.item.EldersManaItem;
import com.privalix.elders_wild.world.dimension.EldersDesertDimension;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.FenceBlock;
import net.minecraft.block.FenceGateBlock;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.StemBlock;
import net.minecraft.block.material.Material;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.Half;
import net.minecraft.state.properties.SlabType;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Direction.Axis;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

class BlocksTest {
	/**
	 * Every test clicks on or builds around this cell.
	 */
	static final BlockPos GROUND = new BlockPos(0, 64, 0);

	/**
	 * Each call gets the server's overworld and lays cobble at GROUND as the base to click on.
	 */
	static ServerWorld world() {
		ServerWorld world = TestHost.overworld();
		world.func_180501_a(GROUND, ElderscobbleBlock.block.func_176223_P(), 3);
		return world;
	}

	static void put(ServerWorld world, BlockPos pos, BlockState state) {
		world.func_180501_a(pos, state, 3);
	}

	@Test
	void axisBlocksLieAlongTheClickedFaceAndQuarterTurnsSwapXAndZ() {
		ServerWorld world = world();
		ServerPlayerEntity player = TestHost.player(world, 0, 65, 3);
		Block[] blocks = {ElderswoodBlock.block, EldersLogRootsBlock.block, GrovelogBlock.block, ElderGroveLogRootsBlock.block, EldersDesertPalmLogBlock.block,
				NightmareLogBlock.block, NightmareWoodLogBlock.block, StackedhayBlockBlock.block};
		for (Block block : blocks) {
			// Clicking the east, up and north faces of GROUND must give axis X, Y and Z. The
			// neighbour is cleared first so each placement lands in an empty cell.
			for (Map.Entry<Direction, Axis> face : Map.of(Direction.EAST, Axis.X, Direction.UP, Axis.Y, Direction.NORTH, Axis.Z).entrySet()) {
				BlockPos pos = GROUND.func_177972_a(face.getKey());
				world.func_175655_b(pos, false);
				TestHost.use(player, new ItemStack(block), GROUND, face.getKey());
				assertEquals(face.getValue(), world.func_180495_p(pos).func_177229_b(BlockStateProperties.field_208148_A), block + " on " + face.getKey());
			}
			for (Rotation rotation : Rotation.values())
				for (Axis axis : Axis.values()) {
					// Only quarter turns swap, and only between X and Z. For example, X turned
					// CLOCKWISE_90 becomes Z, while X turned CLOCKWISE_180 and Y under any turn
					// are unchanged.
					boolean swaps = axis != Axis.Y && (rotation == Rotation.CLOCKWISE_90 || rotation == Rotation.COUNTERCLOCKWISE_90);
					BlockState turned = block.func_176223_P().func_206870_a(BlockStateProperties.field_208148_A, axis).func_185907_a(rotation);
					assertEquals(swaps ? (axis == Axis.X ? Axis.Z : Axis.X) : axis, turned.func_177229_b(BlockStateProperties.field_208148_A), block + " " + axis + " " + rotation);
				}
		}
	}

	@Test
	void brokenBlocksDropByTheirOwnRule() {
		ServerWorld world = world();
		// These blocks drop something other than themselves. Ice drops the empty stack, grove
		// leaves drop the sapling, and both stems drop mana.
		Map<Block, ItemStack> special = Map.of(DarkPackedIceBlock.block, ItemStack.field_190927_a, GroveLeavesBlock.block, new ItemStack(EldersSapplingBlock.block),
				EldersMelonStemBlock.block, new ItemStack(EldersManaItem.block), EldersMelonStemBlock.block1, new ItemStack(EldersManaItem.block));
		// These blocks are skipped entirely.
		Set<Block> none = Set.of(EldersNightmarePortalBlock.block, EldersDesertDimension.portal, HeartOfTheWIldCollisonBlock.block, EldersAmuletBlockBlock.block);
		for (Block block : ForgeRegistries.BLOCKS.getValues()) {
			// Only blocks in the elderswild namespace are checked.
			if (!block.getRegistryName().func_110624_b().equals("elderswild") || none.contains(block))
				continue;
			ItemStack expected = special.getOrDefault(block, new ItemStack(block));
			// The loot context is built from the world alone, with no tool or player.
			var drops = block.func_220076_a(block.func_176223_P(), new LootContext.Builder(world));
			assertEquals(1, drops.size(), block.toString());
			// Stacks are compared by their string form, which shows count and item.
			assertEquals(expected.toString(), drops.get(0).toString(), block.toString());
		}
	}

	@Test
	void theFenceJoinsItsOwnMaterialAlignedGatesAndSolidBlocks() {
		ServerWorld world = world();
		ServerPlayerEntity player = TestHost.player(world, 0, 65, 3);
		BlockPos pos = GROUND.func_177984_a();
		// An unregistered wooden gate, to show the fence joins a gate it does not own once the
		// gate lines up.
		Block gate = new FenceGateBlock(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_226896_b_());
		// Neighbours: the same fence to the north, a gate facing north to the east, cobble to the
		// south, and a stone-material fence to the west.
		put(world, pos.func_177972_a(Direction.NORTH), EldersPlanksFencesBlock.block.func_176223_P());
		put(world, pos.func_177972_a(Direction.EAST), gate.func_176223_P().func_206870_a(FenceGateBlock.field_185512_D, Direction.NORTH));
		put(world, pos.func_177972_a(Direction.SOUTH), ElderscobbleBlock.block.func_176223_P());
		put(world, pos.func_177972_a(Direction.WEST), new FenceBlock(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_226896_b_()).func_176223_P());
		TestHost.use(player, new ItemStack(EldersPlanksFencesBlock.block), GROUND, Direction.UP);
		// The west fence is of another material, so it alone stays unjoined.
		Map<Direction, Boolean> joined = Map.of(Direction.NORTH, true, Direction.EAST, true, Direction.SOUTH, true, Direction.WEST, false);
		joined.forEach((side, join) -> assertEquals(join, world.func_180495_p(pos).func_177229_b(FenceBlock.field_196415_z.get(side)), side.toString()));
		// The neighbours are swapped without placing the fence again. The east gate now faces
		// east, out of line, and the south cell becomes log roots; both links must be dropped.
		put(world, pos.func_177972_a(Direction.EAST), gate.func_176223_P().func_206870_a(FenceGateBlock.field_185512_D, Direction.EAST));
		put(world, pos.func_177972_a(Direction.SOUTH), EldersLogRootsBlock.block.func_176223_P());
		assertFalse(world.func_180495_p(pos).func_177229_b(FenceBlock.field_196415_z.get(Direction.EAST)));
		assertFalse(world.func_180495_p(pos).func_177229_b(FenceBlock.field_196415_z.get(Direction.SOUTH)));
	}

	@Test
	void stairsAndTheHalfLeafPlaceByTheClickAndADoubleHalfLeafDropsTwo() {
		ServerWorld world = world();
		ServerPlayerEntity player = TestHost.player(world, 0, 65, 3);
		// With yaw 90, both stairs must face west on the bottom half.
		player.field_70177_z = 90;
		BlockPos pos = GROUND.func_177984_a();
		for (Block stairs : new Block[]{EldersPlanksStairsBlock.block, NightmarewoodstairsBlock.block}) {
			world.func_175655_b(pos, false);
			TestHost.use(player, new ItemStack(stairs), GROUND, Direction.UP);
			assertEquals(stairs.func_176223_P().func_206870_a(BlockStateProperties.field_208157_J, Direction.WEST).func_206870_a(BlockStateProperties.field_208164_Q, Half.BOTTOM),
					world.func_180495_p(pos));
		}
		world.func_175655_b(pos, false);
		// One stack of two: the first use puts a half on GROUND, and the second, clicking the top
		// of that half, makes it double.
		ItemStack leaves = new ItemStack(EldersDesertPalmHalfLeafBlock.block, 2);
		TestHost.use(player, leaves, GROUND, Direction.UP);
		TestHost.use(player, leaves, pos, Direction.UP);
		assertEquals(SlabType.DOUBLE, world.func_180495_p(pos).func_177229_b(BlockStateProperties.field_208145_at));
		// Broken with drops; the only item entity must hold both halves as one stack of 2.
		world.func_175655_b(pos, true);
		ItemStack dropped = world.getEntities().stream().filter(ItemEntity.class::isInstance).map(e -> ((ItemEntity) e).func_92059_d()).findFirst().get();
		assertEquals("2 elderswild:elders_desert_palm_half_leaf", dropped.toString());
	}

	/**
	 * Lays the ground at GROUND, clears the cell above and uses the plant on its top face. A FAIL
	 * result means the ground refused the plant.
	 */
	static ActionResultType plant(ServerWorld world, ServerPlayerEntity player, Block ground, Block plant) {
		world.func_180501_a(GROUND, ground.func_176223_P(), 3);
		world.func_175655_b(GROUND.func_177984_a(), false);
		return TestHost.use(player, new ItemStack(plant), GROUND, Direction.UP);
	}

	@Test
	void melonStemsArePickedAsManaAndTheAttachedStemStandsOnFarmland() {
		ServerWorld world = world();
		ServerPlayerEntity player = TestHost.player(world, 0, 65, 3);
		for (Block stem : new Block[]{EldersMelonStemBlock.block, EldersMelonStemBlock.block1})
			assertEquals(EldersManaItem.block, stem.getPickBlock(stem.func_176223_P(), null, world, GROUND, player).func_77973_b());
		// Besides pick-block, the stem's own seed item must also be mana.
		assertEquals(EldersManaItem.block, ((StemBlock) EldersMelonStemBlock.block).func_185473_a(world, GROUND, EldersMelonStemBlock.block.func_176223_P()).func_77973_b());
		// The attached stem is accepted on vanilla farmland and the mod's farmland, and refused on
		// elders grass.
		Map<Block, ActionResultType> grounds = Map.of(Blocks.field_150458_ak, ActionResultType.SUCCESS, ElderFarmLandBlock.block, ActionResultType.SUCCESS,
				EldersgrassblockBlock.block, ActionResultType.FAIL);
		grounds.forEach((ground, result) -> assertEquals(result, plant(world, player, ground, EldersMelonStemBlock.block1), ground.toString()));
		// Farmland on all four sides gives a grown stem room on any side.
		for (Direction side : Direction.Plane.HORIZONTAL)
			put(world, GROUND.func_177972_a(side), Blocks.field_150458_ak.func_176223_P());
		BlockPos stem = GROUND.func_177984_a();
		// Age 7 is the stem's top age. Ticked with seed 3, it must turn into the attached stem
		// with a watermelon on the side it faces. The side is read back rather than fixed.
		BlockState grown = EldersMelonStemBlock.block.func_176223_P().func_206870_a(StemBlock.field_176484_a, 7);
		put(world, stem, grown);
		grown.func_177230_c().func_225542_b_(grown, world, stem, new Random(3));
		Direction side = world.func_180495_p(stem).func_177229_b(HorizontalBlock.field_185512_D);
		assertEquals(EldersMelonStemBlock.block1, world.func_180495_p(stem).func_177230_c());
		assertEquals(EldersWatermelonBlock.block, world.func_180495_p(stem.func_177972_a(side)).func_177230_c());
	}

	@Test
	void desertGrassAndMucusSustainPlantsAndSomeBlocksLetSkylightThrough() {
		ServerWorld world = world();
		ServerPlayerEntity player = TestHost.player(world, 0, 65, 3);
		// The unattached stem is accepted on desert grass and Elgar's mucus, and refused on
		// cobble.
		Map<Block, ActionResultType> grounds = Map.of(EldersDesertGrassBlock.block, ActionResultType.SUCCESS, ElgarsmucusblockBlock.block, ActionResultType.SUCCESS,
				ElderscobbleBlock.block, ActionResultType.FAIL);
		grounds.forEach((ground, result) -> assertEquals(result, plant(world, player, ground, EldersMelonStemBlock.block), ground.toString()));
		// Each block is set five above GROUND, then the cell just above GROUND is asked whether it
		// sees the sky.
		BlockPos above = GROUND.func_177982_a(0, 5, 0);
		Map<Block, Boolean> skylight = Map.of(GroveLeavesBlock.block, true, EldersLogRootsBlock.block, true, ElderGroveLogRootsBlock.block, true,
				NightmarevinesBlock.block, true, GrovelogBlock.block, false);
		skylight.forEach((block, through) -> {
			put(world, above, block.func_176223_P());
			assertEquals(through, world.func_175710_j(GROUND.func_177984_a()), block.toString());
		});
		// Vines with this boolean set to true must block skylight, unlike the default vines
		// checked above.
		put(world, above, NightmarevinesBlock.block.func_176223_P().func_206870_a(BlockStateProperties.field_208198_y, true));
		assertFalse(world.func_175710_j(GROUND.func_177984_a()));
	}
}
