// Stand-in for the host's LivingEntity: what it holds and wears, the hand in use, its effects and whether it flies on wings.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public abstract class LivingEntity extends Entity {
	private final Map<EquipmentSlotType, ItemStack> equipment = new EnumMap<>(EquipmentSlotType.class);
	private final List<EffectInstance> activeEffects = new ArrayList<>();
	private Hand activeHand;
	private int arrowCount;
	private boolean elytraFlying;
	private int flightTicks;

	protected LivingEntity(EntityType<? extends LivingEntity> type, World world) {
		super(type, world);
	}

	/** Ticks as an entity, then, while flying on wings, flies on while the chest item can fly and its flight tick (counted from 0) keeps it up. */
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		ItemStack chest = func_184582_a(EquipmentSlotType.CHEST);
		elytraFlying = elytraFlying && chest.func_77973_b().canElytraFly(chest, this) && chest.func_77973_b().elytraFlightTick(chest, this, flightTicks);
		flightTicks = elytraFlying ? flightTicks + 1 : 0;
	}

	public ItemStack func_184582_a(EquipmentSlotType slot) {
		return equipment.getOrDefault(slot, ItemStack.field_190927_a);
	}

	public void func_184201_a(EquipmentSlotType slot, ItemStack stack) {
		equipment.put(slot, stack);
	}

	public ItemStack func_184586_b(Hand hand) {
		return func_184582_a(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND);
	}

	public ItemStack func_184614_ca() {
		return func_184586_b(Hand.MAIN_HAND);
	}

	public ItemStack func_184592_cb() {
		return func_184586_b(Hand.OFF_HAND);
	}

	public void func_184598_c(Hand hand) {
		this.activeHand = hand;
	}

	public Hand func_184600_cs() {
		return activeHand;
	}

	public void func_213334_d(Hand hand) {
	}

	public void func_213361_c(EquipmentSlotType slot) {
	}

	public Collection<EffectInstance> func_70651_bq() {
		return activeEffects;
	}

	public int func_85035_bI() {
		return arrowCount;
	}

	public void func_85034_r(int count) {
		this.arrowCount = count;
	}

	public boolean func_184613_cA() {
		return elytraFlying;
	}

	public void setElytraFlying(boolean elytraFlying) {
		this.elytraFlying = elytraFlying;
	}
}
