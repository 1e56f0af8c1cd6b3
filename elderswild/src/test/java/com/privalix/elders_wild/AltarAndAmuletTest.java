/*
 * Exercises the elders altar and amulet on a running server from TestHost. walkOnAltar builds an
 * altar centre at (0, 64, 0) with pillars at the CORNERS offsets, stands a player on it holding a
 * main-hand and an off-hand stack, and ticks the server. The altar tests then inspect the stacks'
 * enchantments and counts, item drops and lightning bolts. The amulet tests use the amulet item on
 * blocks, then compare the placed block with the PlayerVariables capability on the server player
 * and, where one is installed, on a client player.
 */
package com.privalix.elders_wild;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.privalix.elders_wild.block.EldersAltarCenterBlock;
import com.privalix.elders_wild.block.EldersAltarPillarBlock;
import com.privalix.elders_wild.block.ElderscobbleBlock;
import com.privalix.elders_wild.block.EldersAmuletBlockBlock;
import com.privalix.elders_wild.block.ManaBlockBlock;
import com.privalix.elders_wild.enchantment.BootsEldersBlessingEnchantment;
import com.privalix.elders_wild.enchantment.ChestPlateEldersBlessingEnchantment;
import com.privalix.elders_wild.enchantment.EldersHookBlessingEnchantment;
import com.privalix.elders_wild.enchantment.ManaLooterEnchantment;
import com.privalix.elders_wild.item.EldersAmuetItem;
import com.privalix.elders_wild.item.NightmareSwordItem;

import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

class AltarAndAmuletTest {
	/**
	 * Pillar offsets in x and z, indexed by walkOnAltar's missingCorner. Passing -1 matches no
	 * index, so all four pillars are built.
	 */
	private static final int[][] CORNERS = {{2, 2}, {-2, 2}, {-2, -2}, {2, -2}};

	@BeforeAll
	static void load() {
		TestHost.server();
	}

	/** Ticks a player walking with the stacks on an altar at (0, 64, 0) that lacks the corner named. */
	private static ServerWorld walkOnAltar(int missingCorner, ItemStack main, ItemStack off, int ticks) {
		MinecraftServer server = TestHost.server();
		ServerWorld world = server.func_71218_a(World.field_234918_g_);
		world.func_180501_a(new BlockPos(0, 64, 0), EldersAltarCenterBlock.block.func_176223_P(), 3);
		for (int i = 0; i < 4; i++)
			if (i != missingCorner)
				world.func_180501_a(new BlockPos(CORNERS[i][0], 64, CORNERS[i][1]), EldersAltarPillarBlock.block.func_176223_P(), 3);
		// Stands the player at the centre of the block above the altar centre.
		ServerPlayerEntity player = TestHost.player(world, 0.5, 65, 0.5);
		player.func_230245_c_(true);
		player.func_213317_d(new Vector3d(0.01, 0, 0));
		player.func_184201_a(EquipmentSlotType.MAINHAND, main);
		player.func_184201_a(EquipmentSlotType.OFFHAND, off);
		// With ticks = 0 the caller runs the ticks itself, which lets a test assert after each
		// one.
		for (int i = 0; i < ticks; i++)
			server.tick();
		return world;
	}

	private static List<Double> pos(Entity entity) {
		return List.of(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_());
	}

	private static Set<List<Double>> bolts(ServerWorld world) {
		// Only effect-only bolts are kept, collected as a set of positions, so repeated strikes at
		// one spot count once.
		return world.getEntities().stream().filter(e -> e instanceof LightningBoltEntity && ((LightningBoltEntity) e).isEffectOnly())
				.map(AltarAndAmuletTest::pos).collect(Collectors.toSet());
	}

	/**
	 * Pillar (2, 2) has its block centre at (2.5, 64, 2.5) and pillar (-2, 2) at (-1.5, 64, 2.5),
	 * so these four points are the pillar centres at y 64.
	 */
	private static final Set<List<Double>> CORNER_BOLTS = Set.of(List.of(2.5, 64.0, 2.5), List.of(-1.5, 64.0, 2.5), List.of(-1.5, 64.0, -1.5), List.of(2.5, 64.0, -1.5));

	@Test
	void eachWalkOnTheAltarWithASwordAndManaRaisesManaLooterOneLevelUpToFive() {
		ItemStack sword = new ItemStack(NightmareSwordItem.block), mana = new ItemStack(ManaBlockBlock.block, 6);
		ServerWorld world = walkOnAltar(-1, sword, mana, 0);
		for (int walk = 1; walk <= 6; walk++) {
			world.func_73046_m().tick();
			// Walk n expects level min(n, 5) and 6 - min(n, 5) mana left. Walk 3 gives level 3
			// with 3 blocks left, and walk 6 still shows level 5 with 1 block, so the sixth walk
			// spends nothing.
			int level = Math.min(walk, 5);
			assertEquals(Map.of(ManaLooterEnchantment.enchantment, level), EnchantmentHelper.func_82781_a(sword), "walk " + walk);
			assertEquals(level, EnchantmentHelper.func_77506_a(ManaLooterEnchantment.enchantment, sword), "walk " + walk);
			assertEquals(6 - level, mana.func_190916_E(), "walk " + walk);
		}
		assertEquals(CORNER_BOLTS, bolts(world));
		// Expects twenty bolts of any kind, which is the four corners times the five walks that
		// raised the level.
		assertEquals(20, world.getEntities().stream().filter(e -> e instanceof LightningBoltEntity).count());
	}

	@Test
	void walkingOnTheAltarWithABookAndManaDropsABlessedBook() {
		ItemStack book = new ItemStack(Items.field_151122_aG), mana = new ItemStack(ManaBlockBlock.block);
		// One block of mana and a single tick; both stacks must end up empty.
		ServerWorld world = walkOnAltar(-1, book, mana, 1);
		assertTrue(book.func_190926_b() && mana.func_190926_b());
		List<Entity> drops = world.getEntities().stream().filter(e -> e instanceof ItemEntity).collect(Collectors.toList());
		assertEquals(1, drops.size());
		// The drop sits at the altar block's corner (0, 64, 0), not at its centre.
		assertEquals(List.of(0.0, 64.0, 0.0), pos(drops.get(0)));
		ItemStack blessed = ((ItemEntity) drops.get(0)).func_92059_d();
		assertSame(Items.field_151134_bR, blessed.func_77973_b());
		// The book must carry exactly one of the three blessings at level 1. Any of the three
		// passes, so which one is chosen is not fixed.
		assertTrue(Set.of(Map.of(BootsEldersBlessingEnchantment.enchantment, 1), Map.of(ChestPlateEldersBlessingEnchantment.enchantment, 1),
				Map.of(EldersHookBlessingEnchantment.enchantment, 1)).contains(EnchantmentHelper.func_82781_a(blessed)), blessed.getEnchantments().toString());
		assertEquals(CORNER_BOLTS, bolts(world));
	}

	@Test
	void nothingHappensOnAnInvalidAltarOrWithoutSwordOrBookAndMana() {
		// Cases 0 to 3 each leave out one pillar. Case 4 builds all four pillars but puts elders
		// cobble at (2, 70, 2) above the (2, 2) pillar. Case 5 swaps the sword for
		// field_204840_eX, and case 6 swaps the mana for a book.
		for (int c = 0; c < 7; c++) {
			ItemStack main = new ItemStack(c == 5 ? Items.field_204840_eX : NightmareSwordItem.block);
			ItemStack off = new ItemStack(c == 6 ? Items.field_151122_aG : ManaBlockBlock.block.func_199767_j());
			ServerWorld world = walkOnAltar(c < 4 ? c : -1, main, off, 0);
			if (c == 4)
				world.func_180501_a(new BlockPos(2, 70, 2), ElderscobbleBlock.block.func_176223_P(), 3);
			world.func_73046_m().tick();
			assertTrue(EnchantmentHelper.func_82781_a(main).isEmpty(), "case " + c);
			assertEquals(1, off.func_190916_E(), "case " + c);
			// The player must be the only entity, so neither a bolt nor a drop appeared.
			assertEquals(1, world.getEntities().size(), "case " + c);
		}
	}

	private static ElderswildModVariables.PlayerVariables vars(PlayerEntity player) {
		// Fails the test with an AssertionError if the player has no PlayerVariables capability.
		return player.getCapability(ElderswildModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElseThrow(AssertionError::new);
	}

	@Test
	void theAmuletIsPlacedAboveTheClickedBlockMovedAndPickedUp() {
		ServerWorld world = TestHost.overworld();
		ServerPlayerEntity player = TestHost.player(world, 0, 65, 0);
		// A client player is set as the Minecraft instance's player so its copy of the variables
		// can be checked too. The finally block clears it again for later tests.
		ClientPlayerEntity client = new ClientPlayerEntity(world);
		Minecraft.func_71410_x().field_71439_g = client;
		try {
			ItemStack amulet = new ItemStack(EldersAmuetItem.block);
			// Clicking the top face of (4, 69, -3) places the amulet block one above, at (4, 70,
			// -3), and records true with those coordinates on both copies.
			TestHost.use(player, amulet, new BlockPos(4, 69, -3), Direction.UP);
			assertSame(EldersAmuletBlockBlock.block, world.func_180495_p(new BlockPos(4, 70, -3)).func_177230_c());
			for (ElderswildModVariables.PlayerVariables vars : List.of(vars(player), vars(client)))
				assertEquals(List.of(true, 4.0, 70.0, -3.0), List.of(vars.placedAmulet, vars.amuletX, vars.amuletY, vars.amuletZ));
			// A second use on another block moves the amulet, leaving field_150350_a at the old
			// spot.
			TestHost.use(player, amulet, new BlockPos(1, 64, 1), Direction.UP);
			assertSame(Blocks.field_150350_a, world.func_180495_p(new BlockPos(4, 70, -3)).func_177230_c());
			assertSame(EldersAmuletBlockBlock.block, world.func_180495_p(new BlockPos(1, 65, 1)).func_177230_c());
			// Using the amulet on its own placed block takes it away and clears placedAmulet on
			// both copies.
			TestHost.use(player, amulet, new BlockPos(1, 65, 1), Direction.UP);
			assertSame(Blocks.field_150350_a, world.func_180495_p(new BlockPos(1, 65, 1)).func_177230_c());
			assertFalse(vars(player).placedAmulet);
			assertFalse(vars(client).placedAmulet);
		} finally {
			Minecraft.func_71410_x().field_71439_g = null;
		}
	}

	@Test
	void aLoadedPlayerSneakingWithTheAmuletInTheAirGoesToItsAmulet() {
		ServerWorld world = TestHost.overworld();
		ServerPlayerEntity placer = TestHost.player(world, 0, 65, 0);
		TestHost.use(placer, new ItemStack(EldersAmuetItem.block), new BlockPos(4, 69, -3), Direction.UP);
		// player starts at (0, 0, 0), but loading the placer's saved data also copies its
		// position. That is why both players are expected at (0, 65, 0) in the loop below.
		ServerPlayerEntity player = TestHost.player(world, 0, 0, 0), none = TestHost.player(world, 0, 65, 0);
		player.func_70020_e(placer.func_189511_e(new CompoundNBT()));
		none.func_226284_e_(true);
		// Neither the loaded player, who is not sneaking, nor the sneaking player who never placed
		// an amulet may move.
		for (ServerPlayerEntity p : List.of(player, none)) {
			new ItemStack(EldersAmuetItem.block).func_77957_a(world, p, Hand.MAIN_HAND);
			assertEquals(List.of(0.0, 65.0, 0.0), pos(p));
		}
		player.func_226284_e_(true);
		new ItemStack(EldersAmuetItem.block).func_77957_a(world, player, Hand.MAIN_HAND);
		// Only the loaded, sneaking player moves, to the centre of the amulet block at (4, 70,
		// -3): 4 + 0.5 = 4.5, -3 + 0.5 = -2.5, at y 70.
		assertEquals(List.of(4.5, 70.0, -2.5), pos(player));
	}
}
