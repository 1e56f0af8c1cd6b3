// Stand-in for the host's EnchantmentHelper: reads and writes a stack's enchantment entries.
package net.minecraft.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;

public class EnchantmentHelper {
	/** The level of the first entry for the enchantment on the stack, 0 when it has none. */
	public static int func_77506_a(Enchantment enchantment, ItemStack stack) {
		if (stack.func_190926_b())
			return 0;
		for (Map.Entry<Enchantment, Integer> entry : stack.getEnchantments())
			if (entry.getKey() == enchantment)
				return entry.getValue();
		return 0;
	}

	/**
	 * The stack's enchantments by enchantment, for an enchanted book the ones it stores; of two entries for one
	 * enchantment, the later one's level.
	 */
	public static Map<Enchantment, Integer> func_82781_a(ItemStack stack) {
		Map<Enchantment, Integer> levels = new LinkedHashMap<>();
		for (Map.Entry<Enchantment, Integer> entry : stack.func_77973_b() == Items.field_151134_bR ? stack.getStoredEnchantments() : stack.getEnchantments())
			levels.put(entry.getKey(), entry.getValue());
		return levels;
	}

	/** Replaces the stack's enchantments with one entry for each in the map. */
	public static void func_82782_a(Map<Enchantment, Integer> levels, ItemStack stack) {
		stack.getEnchantments().clear();
		levels.forEach(stack::func_77966_a);
	}
}
