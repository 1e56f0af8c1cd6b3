// Stand-in for the host's ArmorItem: a piece of armour for one slot, worn as long as its material lasts in that slot.
package net.minecraft.item;

import net.minecraft.dispenser.IDispenseItemBehavior;
import net.minecraft.inventory.EquipmentSlotType;

public class ArmorItem extends Item {
	public static final IDispenseItemBehavior field_96605_cw = new IDispenseItemBehavior() {
	};
	private final IArmorMaterial material;
	private final EquipmentSlotType slot;

	public ArmorItem(IArmorMaterial material, EquipmentSlotType slot, Item.Properties properties) {
		super(properties.defaultMaxDamage(material.func_200896_a(slot)));
		this.material = material;
		this.slot = slot;
	}

	public IArmorMaterial getArmorMaterial() {
		return material;
	}

	public EquipmentSlotType getEquipmentSlot() {
		return slot;
	}

	public int getDamageReduceAmount() {
		return material.func_200902_b(slot);
	}

	@Override
	public int func_77619_b() {
		return material.func_200900_a();
	}

	@Override
	public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
		return material.func_200898_c().test(repair);
	}
}
