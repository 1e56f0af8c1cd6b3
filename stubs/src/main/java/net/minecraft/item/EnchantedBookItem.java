// Stand-in for the host's EnchantedBookItem: a book whose enchantments are stored apart from a stack's own, for an anvil to apply.
package net.minecraft.item;

import java.util.Map;

import net.minecraft.enchantment.EnchantmentData;

public class EnchantedBookItem extends Item {
	public EnchantedBookItem(Item.Properties properties) {
		super(properties);
	}

	/** Stores an entry for the enchantment at its level on the book. */
	public static void func_92115_a(ItemStack stack, EnchantmentData data) {
		stack.getStoredEnchantments().add(Map.entry(data.field_76302_b, data.field_76303_c));
	}
}
