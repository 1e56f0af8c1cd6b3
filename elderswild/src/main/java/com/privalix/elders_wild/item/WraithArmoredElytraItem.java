/*
 * Defines a chest-slot item built on ArmorItem that can also be flown like an elytra. The outer
 * element stores a supplier for ItemCustom in elements.items, and Forge's @ObjectHolder then fills
 * the static block field by the registry name that ItemCustom's constructor sets. An anonymous
 * IArmorMaterial supplies per-slot tables and constants. The overrides pin the item to the chest
 * slot, hand flight checks to ElytraItem and call func_222118_a once every 20 flight ticks.
 */
package com.privalix.elders_wild.item;

import com.privalix.elders_wild.ElderswildModElements;
import com.privalix.elders_wild.itemgroup.ElderstabItemGroup;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.block.DispenserBlock;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.ElytraItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.Rarity;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@ElderswildModElements.ModElement.Tag
public class WraithArmoredElytraItem extends ElderswildModElements.ModElement {
	/**
	 * Stays null until Forge injects the item registered as wraith_armored_elytra, so any read
	 * before that sees null.
	 */
	@ObjectHolder("elderswild:wraith_armored_elytra")
	public static final Item block = null;

	public WraithArmoredElytraItem(ElderswildModElements instance) {
		super(instance, 272);
	}

	@Override
	public void initElements() {
		// Nothing is built here; each call of the stored supplier creates a new ItemCustom.
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends ArmorItem {

		public ItemCustom() {
			super(new IArmorMaterial() {
				public int func_200896_a(EquipmentSlotType slot) {
					// The result is the table entry at slot.func_188454_b() times 25, so entry 13
					// gives 325 and entry 16 gives 400; an index outside 0 to 3 would throw.
					return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
				}

				public int func_200902_b(EquipmentSlotType slot) {
					return new int[]{5, 8, 10, 5}[slot.func_188454_b()];
				}

				public int func_200900_a() {
					return 9;
				}

				public SoundEvent func_200899_b() {
					return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
				}

				public Ingredient func_200898_c() {
					return Ingredient.func_193369_a(new ItemStack(Items.field_204840_eX), new ItemStack(WraithMembraneItem.block));
				}

				@OnlyIn(Dist.CLIENT)
				public String func_200897_d() {
					return "wraith_armored_elytra";
				}

				public float func_200901_e() {
					return 3.0F;
				}

				public float func_230304_f_() {
					return 0.1F;
				}
			}, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ElderstabItemGroup.tab).func_200918_c(4000).func_208103_a(Rarity.EPIC));
			// Must keep matching the path in the @ObjectHolder string above, or the static block
			// field is left null.
			setRegistryName("wraith_armored_elytra");
			DispenserBlock.func_199774_a(this, ArmorItem.field_96605_cw);
		}

		public int func_77619_b() {
			return 0;
		}

		public int func_77626_a(ItemStack stack) {
			return 0;
		}

		@Override
		public float func_150893_a(ItemStack stack, BlockState state) {
			return 1.0F;
		}

		@Override
		@Nullable
		public EquipmentSlotType getEquipmentSlot(ItemStack stack) {
			// Returns CHEST for every stack, whatever it holds.
			return EquipmentSlotType.CHEST;
		}

		public static boolean isUsable(ItemStack stack) {
			return stack.func_77952_i() < stack.func_77958_k() - 1;
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
			return "elderswild:textures/models/armor/grovearmor_layer_1.png";
		}

		@Override
		public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
			// Only the repair stack is checked. The stack to repair never affects the result.
			return repair.func_77973_b() == Items.field_204840_eX ? true : (repair.func_77973_b() == WraithMembraneItem.block ? true : false);
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
			ItemStack itemstack = playerIn.func_184586_b(handIn);
			EquipmentSlotType equipmentslottype = MobEntity.func_184640_d(itemstack);
			ItemStack itemstack1 = playerIn.func_184582_a(equipmentslottype);
			// Equips only when func_190926_b() holds for the slot's current stack. The slot gets
			// func_77946_l() of the held stack, taken before func_190920_e(0) runs on it.
			// Otherwise the held stack is returned through func_226251_d_ untouched.
			if (itemstack1.func_190926_b()) {
				playerIn.func_184201_a(equipmentslottype, itemstack.func_77946_l());
				itemstack.func_190920_e(0);
				return ActionResult.func_233538_a_(itemstack, worldIn.func_201670_d());
			} else {
				return ActionResult.func_226251_d_(itemstack);
			}
		}

		@Override
		public boolean canElytraFly(ItemStack stack, LivingEntity entity) {
			// Flight permission is delegated to ElytraItem's static check on this same stack, so
			// this item has no flight rule of its own.
			return ElytraItem.func_185069_d(stack);
		}

		@Override
		public boolean elytraFlightTick(ItemStack stack, LivingEntity entity, int flightTicks) {
			// Runs only when that world flag is false. The count is taken one ahead, so
			// flightTicks of 19 gives 20 and func_222118_a(1, ...) runs at 19, 39, 59 and so on.
			// The method returns true in every case.
			if (!entity.field_70170_p.field_72995_K) {
				int nextFlightTick = flightTicks + 1;
				if (nextFlightTick % 20 == 0) {
					stack.func_222118_a(1, entity, e -> e.func_213361_c(EquipmentSlotType.CHEST));
				}
			}
			return true;
		}
	}
}
