// Stand-in for the host's ElytraItem: wings that fly until nearly worn out and wear as they fly.
package net.minecraft.item;

import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;

public class ElytraItem extends Item {
	public ElytraItem(Item.Properties properties) {
		super(properties);
	}

	public static boolean func_185069_d(ItemStack stack) {
		return stack.func_77952_i() < stack.func_77958_k() - 1;
	}

	@Override
	public boolean canElytraFly(ItemStack stack, LivingEntity entity) {
		return func_185069_d(stack);
	}

	/** Wings keep flying each tick; on the server every 20th flight tick wears them by 1. */
	@Override
	public boolean elytraFlightTick(ItemStack stack, LivingEntity entity, int flightTicks) {
		if (!entity.field_70170_p.field_72995_K && (flightTicks + 1) % 20 == 0)
			stack.func_222118_a(1, entity, e -> e.func_213361_c(EquipmentSlotType.CHEST));
		return true;
	}
}
