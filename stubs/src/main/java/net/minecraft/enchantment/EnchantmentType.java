// Stand-in for the host's EnchantmentType: the kind of item an enchantment goes on.
package net.minecraft.enchantment;

public enum EnchantmentType {
	ARMOR_FEET, ARMOR_CHEST, WEAPON, BREAKABLE;
}
