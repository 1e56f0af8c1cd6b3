/*
 * Registers a rare enchantment, mana_looter, for the WEAPON item type and the MAINHAND slot, with
 * one method overridden to return a fixed value.
 */
package com.privalix.elders_wild.enchantment;

import com.privalix.elders_wild.ElderswildModElements;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Given to swords at the elders altar, one level per mana block.
 */
@ElderswildModElements.ModElement.Tag
public class ManaLooterEnchantment extends ElderswildModElements.ModElement {
	/**
	 * Stays null until Forge registers and injects the mana_looter enchantment.
	 */
	@ObjectHolder("elderswild:mana_looter")
	public static final Enchantment enchantment = null;

	public ManaLooterEnchantment(ElderswildModElements instance) {
		super(instance, 208);
	}

	@Override
	public void initElements() {
		// The registry name is applied on the instance that the supplier returns.
		elements.enchantments.add(() -> new CustomEnchantment(EquipmentSlotType.MAINHAND).setRegistryName("mana_looter"));
	}

	public static class CustomEnchantment extends Enchantment {
		public CustomEnchantment(EquipmentSlotType... slots) {
			super(Enchantment.Rarity.RARE, EnchantmentType.WEAPON, slots);
		}

		@Override
		public int func_77325_b() {
			return 5;
		}
	}
}
