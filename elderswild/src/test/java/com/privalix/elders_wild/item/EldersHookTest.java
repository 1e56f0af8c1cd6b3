/*
 * Tests the hook item from use to pull. Releasing it with ammo shoots an arrow entity at speed 4
 * along the shooter's heading, spends the ammo and one point of damage and plays a shoot sound,
 * and after ticks the shooter ends beside the block the arrow hit. Creative mode keeps the ammo,
 * while no ammo, a client world or a mob shooter fires nothing. shoot aims at a target entity, and
 * the hit procedure's pull speed grows with the blessing enchantment.
 */
package com.privalix.elders_wild.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.privalix.elders_wild.TestHost;
import com.privalix.elders_wild.block.ElderscobbleBlock;
import com.privalix.elders_wild.enchantment.EldersHookBlessingEnchantment;
import com.privalix.elders_wild.entity.ElgarEntity;
import com.privalix.elders_wild.item.EldersHookItem.ArrowCustomEntity;
import com.privalix.elders_wild.procedures.EldersHookLorsqueLeProjectileToucheUnBlocProcedure;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity.PickupStatus;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

class EldersHookTest {
	/**
	 * Puts a new hook in the holder's main hand and returns that same stack, so a test can read
	 * its damage after use.
	 */
	private static ItemStack hook(LivingEntity holder) {
		ItemStack hook = new ItemStack(EldersHookItem.block);
		holder.func_184201_a(EquipmentSlotType.MAINHAND, hook);
		return hook;
	}

	/**
	 * First ArrowCustomEntity in the world or null; the tests use null to see that the hook is
	 * gone.
	 */
	private static ArrowCustomEntity hookIn(ServerWorld world) {
		return (ArrowCustomEntity) world.getEntities().stream().filter(e -> e instanceof ArrowCustomEntity).findFirst().orElse(null);
	}

	@Test
	void releasingShootsTheHookAndPullsTheShooterToIt() {
		MinecraftServer server = TestHost.server();
		ServerWorld world = server.func_71218_a(World.field_234918_g_);
		// The block at x 20 is what the shot must hit; the player stands at x 0.5 with
		// field_70177_z -90, and the shot below must go along +x.
		world.func_180501_a(new BlockPos(20, 65, 0), ElderscobbleBlock.block.func_176223_P(), 3);
		ServerPlayerEntity player = TestHost.player(world, 0.5, 64, 0.5);
		player.field_70177_z = -90;
		ItemStack hook = hook(player);
		// The single ammo sits in inventory slot 5, not in a hand, so the release has to find it
		// there.
		player.field_71071_by.field_70462_a.set(5, new ItemStack(EldersHookAmmoItem.block));
		assertEquals(ActionResultType.SUCCESS, hook.func_77957_a(world, player, Hand.MAIN_HAND).func_188397_a());
		assertEquals(Hand.MAIN_HAND, player.func_184600_cs());
		// Calls the release hook directly with 71990 as its last argument, after use has set the
		// active hand.
		hook.func_77973_b().func_77615_a(hook, world, player, 71990);
		ArrowCustomEntity arrow = hookIn(world);
		// An x component of 4 equal to the full speed of 4 leaves y and z at zero: a flat shot
		// straight along +x.
		assertEquals(4, arrow.func_213322_ci().field_72450_a, 1e-9);
		assertEquals(4, arrow.func_213322_ci().func_72433_c(), 1e-9);
		assertSame(player, arrow.func_234616_v_());
		assertEquals(PickupStatus.ALLOWED, arrow.field_70251_a);
		assertEquals(new ResourceLocation("entity.arrow.shoot"), ((SoundEvent) world.playedSounds.get(0)[0]).getRegistryName());
		// One shot costs one point of damage on the hook and empties slot 5.
		assertEquals(1, hook.func_77952_i());
		assertSame(ItemStack.field_190927_a, player.field_71071_by.field_70462_a.get(5));
		// After 100 ticks the arrow must be gone and the player within 1.1 of x 20 and y 65.52,
		// next to the block it hit.
		for (int i = 0; i < 100; i++)
			server.tick();
		assertNull(hookIn(world));
		assertTrue(Math.abs(player.func_226277_ct_() - 20) <= 1.1 && Math.abs(player.func_226278_cu_() - 65.52) <= 1.1, player.func_226277_ct_() + " " + player.func_226278_cu_());
		// Moving the player back and ticking twice leaves x at 0.5, so nothing keeps pulling once
		// the arrow is gone.
		player.func_70107_b(0.5, 64, 0.5);
		server.tick();
		server.tick();
		assertEquals(0.5, player.func_226277_ct_());
	}

	@Test
	void inCreativeNoAmmoIsSpentAndTheHookIsForCreativeOnly() {
		ServerWorld world = TestHost.overworld();
		ServerPlayerEntity player = TestHost.player(world, 0.5, 64, 0.5);
		// Creative flag set; this time the ammo is in the off hand.
		player.field_71075_bZ.field_75098_d = true;
		ItemStack ammo = new ItemStack(EldersHookAmmoItem.block, 2);
		player.func_184201_a(EquipmentSlotType.OFFHAND, ammo);
		ItemStack hook = hook(player);
		hook.func_77973_b().func_77615_a(hook, world, player, 71990);
		assertEquals(PickupStatus.CREATIVE_ONLY, hookIn(world).field_70251_a);
		assertEquals(2, ammo.func_190916_E());
		// Even with the off hand empty a creative release still shoots, leaving two arrows.
		player.func_184201_a(EquipmentSlotType.OFFHAND, ItemStack.field_190927_a);
		hook.func_77973_b().func_77615_a(hook, world, player, 71990);
		assertEquals(2, world.getEntities().stream().filter(e -> e instanceof ArrowCustomEntity).count());
	}

	@Test
	void nothingIsShotWithoutAmmoByAMobOrOnTheClient() {
		ServerWorld world = TestHost.overworld();
		World client = new World(World.field_234918_g_, true) {
		};
		ServerPlayerEntity player = TestHost.player(world, 0.5, 64, 0.5);
		ItemStack hook = hook(player);
		Item item = hook.func_77973_b();
		// Three releases: on the server with no ammo anywhere; then with ammo in slot 5 but in a
		// World built with true as its second argument; then by a mob holding ammo in its off
		// hand.
		item.func_77615_a(hook, world, player, 71990);
		player.field_71071_by.field_70462_a.set(5, new ItemStack(EldersHookAmmoItem.block));
		item.func_77615_a(hook, client, player, 71990);
		LivingEntity mob = new ElgarEntity.CustomEntity(ElgarEntity.entity, world);
		mob.func_184201_a(EquipmentSlotType.OFFHAND, new ItemStack(EldersHookAmmoItem.block));
		item.func_77615_a(hook(mob), world, mob, 71990);
		// None of the three may damage the hook, add an entity, play a sound or put anything in
		// the client world.
		assertEquals(0, hook.func_77952_i());
		assertEquals(List.of(player), world.getEntities());
		assertEquals(List.of(), world.playedSounds);
		assertEquals(List.of(), client.getEntities());
	}

	@Test
	void shootingAtATargetAimsAboveItByAFifthOfTheDistance() {
		ServerWorld world = TestHost.overworld();
		ServerPlayerEntity shooter = TestHost.player(world, 0.5, 64, 0.5);
		ServerPlayerEntity target = TestHost.player(world, 10.5, 64, 0.5);
		Vector3d motion = EldersHookItem.shoot(shooter, target).func_213322_ci();
		// The first two terms give 64.52 minus 65.52, which is -1, and a fifth of the 10-block
		// distance adds 2, so the rise is 1 and the expected y/x ratio of the motion is 0.1.
		double rise = 64 + 1.62 - 1.1 - (64 + 1.62 - 0.1) + 10 * 0.2;
		assertEquals(rise / 10, motion.field_72448_b / motion.field_72450_a, 1e-6);
		assertEquals(0, motion.field_72449_c);
		assertEquals(4, motion.func_72433_c(), 1e-6);
		// Two players plus the arrow, so shoot adds the arrow to the world itself, and it plays
		// one sound.
		assertEquals(3, world.getEntities().size());
		assertEquals(1, world.playedSounds.size());
	}

	@Test
	void thePullMovesEachFarAxisByItsShareOfTheSpeedTimesTheBlessing() {
		ServerWorld world = TestHost.overworld();
		// Expected x movement after one tick, without the enchantment and then at level 1.
		double[] speeds = {0.25, 0.65};
		for (int level = 0; level <= 1; level++) {
			LivingEntity mob = TestHost.player(world, 0, 0, 0);
			ItemStack hook = hook(mob);
			if (level > 0)
				hook.func_77966_a(EldersHookBlessingEnchantment.enchantment, level);
			// The arrow sits at (8, 1, 4) with the mob at the origin: x is twice z, so z must move
			// by half of x, while y stays 0 though the arrow is 1 above.
			Entity arrow = new ArrowCustomEntity(EldersHookItem.arrow, 8, 1, 4, world);
			EldersHookLorsqueLeProjectileToucheUnBlocProcedure.executeProcedure(TestHost.deps("world", world, "entity", mob, "imediatesourceentity", arrow));
			world.func_73046_m().tick();
			assertEquals(speeds[level], mob.func_226277_ct_(), 1e-6);
			assertEquals(0, mob.func_226278_cu_());
			assertEquals(speeds[level] / 2, mob.func_226281_cx_(), 1e-6);
			// Taking the hook out of the hand ends the pull: after one more tick, x must not
			// change on the next.
			mob.func_184201_a(EquipmentSlotType.MAINHAND, ItemStack.field_190927_a);
			world.func_73046_m().tick();
			double x = mob.func_226277_ct_();
			world.func_73046_m().tick();
			assertEquals(x, mob.func_226277_ct_());
		}
	}
}
