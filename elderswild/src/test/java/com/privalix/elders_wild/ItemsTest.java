/*
 * Checks item behaviour in several areas. For the mana pouch: its container copy, tooltip, flag
 * and bar. For the two armour sets: textures and creative tab by slot. For the two wing items:
 * chest slot and which items repair them. It also covers right-click equipping of the armoured
 * elytra and wing wear while flying. Each test first gets a server from TestHost so items are
 * registered before use. Wear is measured by ticking the server and reading the chest stack's
 * damage between batches of ticks.
 */
package com.privalix.elders_wild;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.privalix.elders_wild.item.EldersGroveArtefactArmorItem;
import com.privalix.elders_wild.item.EldersLegacyItem;
import com.privalix.elders_wild.item.EldersPouchItem;
import com.privalix.elders_wild.item.WraithArmoredElytraItem;
import com.privalix.elders_wild.item.WraithMembraneItem;
import com.privalix.elders_wild.item.WraithWingsItem;
import com.privalix.elders_wild.itemgroup.ElderstabItemGroup;

import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.Rarity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

class ItemsTest {
	@Test
	void thePouchGivesBackACopyHoldingOneMoreManaUpTo2000AndShowsIt() {
		TestHost.server();
		Item pouch = EldersPouchItem.block;
		assertEquals(1, pouch.getItemStackLimit(new ItemStack(pouch)));
		assertEquals(Rarity.RARE, pouch.getRarity());
		assertTrue(pouch.func_77634_r());
		// Each row holds stored mana, the mana expected on the container copy, and the bar value.
		// The copy holds one more, capped at 2000, so 1999.5 gives 2000. The bar is 1 - stored /
		// 2000, so 13.5 gives 0.99325.
		double[][] storedNextBar = {{0, 1, 1}, {12.5, 13.5, 0.99375}, {13.5, 14.5, 0.99325}, {1999.5, 2000, 0.00025}, {2000, 2000, 0}};
		// 12.5 shows 12 but 13.5 shows 14, so the tooltip rounds halves to the even neighbour.
		String[] shown = {"0", "12", "14", "2000", "2000"};
		for (int i = 0; i < shown.length; i++) {
			ItemStack stack = new ItemStack(pouch);
			stack.func_196082_o().func_74780_a("storedMana", storedNextBar[i][0]);
			// The original stack is checked unchanged just after, so the extra mana must land on a
			// separate stack rather than on the input.
			ItemStack next = pouch.getContainerItem(stack);
			assertEquals(storedNextBar[i][1], next.func_196082_o().func_74769_h("storedMana"));
			assertEquals(storedNextBar[i][0], stack.func_196082_o().func_74769_h("storedMana"));
			List<ITextComponent> tooltip = new ArrayList<>();
			pouch.func_77624_a(stack, null, tooltip, null);
			assertEquals("Mana Stored : " + shown[i], tooltip.get(0).getString());
			// The flag is expected on every row except the empty pouch at index 0.
			assertEquals(i > 0, stack.func_77962_s());
			// A tolerance is used because values like 0.99325 are not exact in binary floating
			// point.
			assertEquals(storedNextBar[i][2], pouch.getDurabilityForDisplay(stack), 1e-9);
		}
	}

	@Test
	void armourPiecesGiveTheirTexturesBySlot() {
		TestHost.server();
		// Each set runs boots, legs, body, helmet, so the array index matches the slot index value
		// asserted below.
		Item[][] sets = {{EldersGroveArtefactArmorItem.boots, EldersGroveArtefactArmorItem.legs, EldersGroveArtefactArmorItem.body, EldersGroveArtefactArmorItem.helmet},
				{EldersLegacyItem.boots, EldersLegacyItem.legs, EldersLegacyItem.body, EldersLegacyItem.helmet}};
		for (int set = 0; set < 2; set++)
			for (int index = 0; index < 4; index++) {
				ArmorItem piece = (ArmorItem) sets[set][index];
				EquipmentSlotType slot = piece.getEquipmentSlot();
				assertEquals(index, slot.func_188454_b());
				// The grove helmet has its own logu texture. Other pieces use grovearmor or
				// eldersarmor, with layer 2 for legs (index 1) and layer 1 otherwise. For example,
				// legacy boots give models/armor/eldersarmor_layer_1.
				String texture = set == 0 && index == 3 ? "logu" : "models/armor/" + (set == 0 ? "grovearmor" : "eldersarmor") + "_layer_" + (index == 1 ? 2 : 1);
				assertEquals("elderswild:textures/" + texture + ".png", piece.getArmorTexture(new ItemStack(piece), null, slot, null));
				// Only the grove pieces belong to the mod's tab; the legacy pieces have no group.
				assertEquals(set == 0 ? ElderstabItemGroup.tab : null, piece.getGroup());
			}
	}

	@Test
	void bothWingsAreWornOnTheChestAndRepairedOnlyWithMembranes() {
		TestHost.server();
		// The first two items must repair both wings and the last two must not, including the
		// wings themselves.
		Item[] repairs = {Items.field_204840_eX, WraithMembraneItem.block, Items.field_151122_aG, WraithWingsItem.block};
		for (Item wings : new Item[]{WraithWingsItem.block, WraithArmoredElytraItem.block}) {
			assertEquals(EquipmentSlotType.CHEST, MobEntity.func_184640_d(new ItemStack(wings)));
			for (int i = 0; i < repairs.length; i++)
				assertEquals(i < 2, wings.func_82789_a(new ItemStack(wings), new ItemStack(repairs[i])), wings + " with " + repairs[i]);
		}
	}

	@Test
	void rightClickWearsTheArmouredElytraOnlyIntoAnEmptyChestSlot() {
		TestHost.server();
		ArmorItem elytra = (ArmorItem) WraithArmoredElytraItem.block;
		ServerPlayerEntity player = TestHost.player(TestHost.overworld(), 0, 64, 0);
		// Each pass uses a fresh held stack. The first click finds the chest empty, returns
		// CONSUME and leaves 0 in hand. The second finds the chest filled, returns FAIL and keeps
		// 1. The chest holds the elytra both times.
		for (int click = 0; click < 2; click++) {
			ItemStack held = new ItemStack(elytra);
			player.func_184201_a(EquipmentSlotType.MAINHAND, held);
			ActionResultType result = held.func_77957_a(player.field_70170_p, player, Hand.MAIN_HAND).func_188397_a();
			assertEquals(click == 0 ? ActionResultType.CONSUME : ActionResultType.FAIL, result);
			assertEquals(click, held.func_190916_E());
			assertEquals(elytra, player.func_184582_a(EquipmentSlotType.CHEST).func_77973_b());
		}
	}

	@Test
	void bothWingsWearEvery20thFlightTickAndTheArmouredElytraStopsOneShortOfBreaking() {
		MinecraftServer server = TestHost.server();
		ServerPlayerEntity player = TestHost.player(server.func_71218_a(World.field_234918_g_), 0, 100, 0);
		ItemStack elytra = new ItemStack(WraithArmoredElytraItem.block);
		// Damage starts at 3997, so two wear steps bring it to 3999, where flight is expected to
		// stop.
		elytra.func_196085_b(3997);
		player.func_184201_a(EquipmentSlotType.CHEST, elytra);
		player.setElytraFlying(true);
		int[] damageAfter = {3997, 3997, 3998, 3998, 3999, 3999};
		// Tick batches add up to totals of 1, 19, 20, 39, 40 and 41. Damage rises only at ticks 20
		// and 40, so wear lands on every 20th flight tick.
		int[] ticks = {1, 18, 1, 19, 1, 1};
		for (int i = 0; i < ticks.length; i++) {
			for (int t = 0; t < ticks[i]; t++)
				server.tick();
			assertEquals(damageAfter[i], elytra.func_77952_i(), "step " + i);
			// Flying holds through step 4 and is gone at step 5, one tick after damage reached
			// 3999.
			assertEquals(i < 5, player.func_184613_cA(), "step " + i);
		}
		ServerPlayerEntity winged = TestHost.player(server.func_71218_a(World.field_234918_g_), 0, 100, 0);
		ItemStack wings = new ItemStack(WraithWingsItem.block);
		winged.func_184201_a(EquipmentSlotType.CHEST, wings);
		winged.setElytraFlying(true);
		// 45 ticks pass the 20th and 40th flight ticks, so the plain wings should show 2 damage.
		for (int t = 0; t < 45; t++)
			server.tick();
		assertEquals(2, wings.func_77952_i(), "the wraith wings wear as elytra do");
	}
}
