// Stand-in for the host's Enchantment: its rarity, the items it suits, the slots it works in and its levels.
package net.minecraft.enchantment;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class Enchantment extends ForgeRegistryEntry<Enchantment> {
	public final EnchantmentType field_77351_y;
	private final Rarity rarity;
	private final EquipmentSlotType[] applicableSlots;

	protected Enchantment(Rarity rarity, EnchantmentType type, EquipmentSlotType[] slots) {
		this.rarity = rarity;
		this.field_77351_y = type;
		this.applicableSlots = slots;
	}

	public int func_77325_b() {
		return 1;
	}

	public enum Rarity {
		RARE;
	}
}
