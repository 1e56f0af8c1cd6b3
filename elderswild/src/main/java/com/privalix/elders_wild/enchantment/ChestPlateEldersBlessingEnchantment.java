/*
 * Registers a rare enchantment, chest_plate_elders_blessing, for the ARMOR_CHEST item type and the
 * CHEST slot.
 */
package com.privalix.elders_wild.enchantment;

import com.privalix.elders_wild.ElderswildModElements;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraftforge.registries.ObjectHolder;

/**
 * One of the blessings an elders altar can write into a book, for chest plates.
 */
@ElderswildModElements.ModElement.Tag
public class ChestPlateEldersBlessingEnchantment extends ElderswildModElements.ModElement {
	/**
	 * Null until Forge injects the enchantment with this id.
	 */
	@ObjectHolder("elderswild:chest_plate_elders_blessing")
	public static final Enchantment enchantment = null;

	public ChestPlateEldersBlessingEnchantment(ElderswildModElements instance) {
		super(instance, 212);
	}

	@Override
	public void initElements() {
		// The supplier builds a new enchantment and names it in one expression, so every call
		// returns a fresh, already named instance.
		elements.enchantments.add(() -> new CustomEnchantment(EquipmentSlotType.CHEST).setRegistryName("chest_plate_elders_blessing"));
	}

	public static class CustomEnchantment extends Enchantment {
		/**
		 * This enchantment keeps the parent's default behaviour and only fixes its rarity, type
		 * and slots.
		 */
		public CustomEnchantment(EquipmentSlotType... slots) {
			super(Enchantment.Rarity.RARE, EnchantmentType.ARMOR_CHEST, slots);
		}
	}
}
