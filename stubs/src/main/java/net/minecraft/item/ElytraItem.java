// Stand-in for the host's ElytraItem: wings that fly until nearly worn out.
package net.minecraft.item;

import net.minecraft.entity.LivingEntity;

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

	/** Wings keep flying each tick. */
	@Override
	public boolean elytraFlightTick(ItemStack stack, LivingEntity entity, int flightTicks) {
		return true;
	}
}
