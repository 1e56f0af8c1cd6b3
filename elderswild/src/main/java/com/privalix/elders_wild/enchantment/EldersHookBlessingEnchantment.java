/*
 * Registers a rare enchantment, elders_hook_blessing, whose item type is BREAKABLE and whose only
 * slot is MAINHAND.
 */
package com.privalix.elders_wild.enchantment;

import com.privalix.elders_wild.ElderswildModElements;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraftforge.registries.ObjectHolder;

/**
 * On the elders hook, speeds up the pull toward the hook.
 */
@ElderswildModElements.ModElement.Tag
public class EldersHookBlessingEnchantment extends ElderswildModElements.ModElement {
	/**
	 * Filled by Forge from the elders_hook_blessing id.
	 */
	@ObjectHolder("elderswild:elders_hook_blessing")
	public static final Enchantment enchantment = null;

	public EldersHookBlessingEnchantment(ElderswildModElements instance) {
		super(instance, 18);
	}

	@Override
	public void initElements() {
		// MAINHAND is the only slot given, so the slots array holds one entry.
		elements.enchantments.add(() -> new CustomEnchantment(EquipmentSlotType.MAINHAND).setRegistryName("elders_hook_blessing"));
	}

	public static class CustomEnchantment extends Enchantment {
		/**
		 * BREAKABLE is passed as the item type, with no further narrowing in this class.
		 */
		public CustomEnchantment(EquipmentSlotType... slots) {
			super(Enchantment.Rarity.RARE, EnchantmentType.BREAKABLE, slots);
		}
	}
}
