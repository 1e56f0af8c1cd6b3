/*
 * Registers a rare enchantment, boots_elders_blessing, that applies to the ARMOR_FEET item type
 * and the FEET slot.
 */
package com.privalix.elders_wild.enchantment;

import com.privalix.elders_wild.ElderswildModElements;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraftforge.registries.ObjectHolder;

/**
 * One of the blessings an elders altar can write into a book, for boots.
 */
@ElderswildModElements.ModElement.Tag
public class BootsEldersBlessingEnchantment extends ElderswildModElements.ModElement {
	/**
	 * Forge fills this with the registered enchantment, and it is null before that.
	 */
	@ObjectHolder("elderswild:boots_elders_blessing")
	public static final Enchantment enchantment = null;

	public BootsEldersBlessingEnchantment(ElderswildModElements instance) {
		super(instance, 209);
	}

	@Override
	public void initElements() {
		// The registry name is set inside the supplier, on the new instance that the supplier
		// returns.
		elements.enchantments.add(() -> new CustomEnchantment(EquipmentSlotType.FEET).setRegistryName("boots_elders_blessing"));
	}

	public static class CustomEnchantment extends Enchantment {
		/**
		 * The slots array goes straight to Enchantment, and initElements passes only FEET.
		 */
		public CustomEnchantment(EquipmentSlotType... slots) {
			super(Enchantment.Rarity.RARE, EnchantmentType.ARMOR_FEET, slots);
		}
	}
}
