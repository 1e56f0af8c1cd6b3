// Stand-in for the host's MobEntity.
package net.minecraft.entity;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public abstract class MobEntity extends LivingEntity {
	protected MobEntity(EntityType<? extends MobEntity> type, World world) {
		super(type, world);
	}

	/** The slot an item is worn in: the one it names, an armour piece's own, else the main hand. */
	public static EquipmentSlotType func_184640_d(ItemStack stack) {
		EquipmentSlotType slot = stack.func_77973_b().getEquipmentSlot(stack);
		if (slot != null)
			return slot;
		return stack.func_77973_b() instanceof ArmorItem ? ((ArmorItem) stack.func_77973_b()).getEquipmentSlot() : EquipmentSlotType.MAINHAND;
	}
}
