/*
 * Defines four armor pieces (head, chest, legs and feet) that share one material built in
 * initElements. The pieces are registered by name through suppliers added to elements.items, so
 * the items exist only once those suppliers are called. The superclass is given the instance and
 * 98 at construction. The static fields are null as written; Forge's ObjectHolder injection fills
 * them with the items registered under the matching elderswild names. Each piece overrides
 * getArmorTexture with the same rule, so its texture depends only on the slot passed in.
 */
package com.privalix.elders_wild.item;

import com.privalix.elders_wild.ElderswildModElements;

import net.minecraft.entity.Entity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@ElderswildModElements.ModElement.Tag
public class EldersLegacyItem extends ElderswildModElements.ModElement {
	/**
	 * The part after the colon must equal a setRegistryName string in initElements, or the field
	 * stays null.
	 */
	@ObjectHolder("elderswild:elders_legacy_helmet")
	public static final Item helmet = null;
	@ObjectHolder("elderswild:elders_legacy_chestplate")
	public static final Item body = null;
	@ObjectHolder("elderswild:elders_legacy_leggings")
	public static final Item legs = null;
	@ObjectHolder("elderswild:elders_legacy_boots")
	public static final Item boots = null;
	public EldersLegacyItem(ElderswildModElements instance) {
		super(instance, 98);
		}

	@Override
	public void initElements() {
		// One material instance serves all four pieces, so a change here affects every slot.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Only indexes 0 to 3 are valid. The multiplier here is 25, against 50 in
				// EldersGroveArtefactArmorItem, so index 0 gives 13 * 25 = 325.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
				}
			public int func_200902_b(EquipmentSlotType slot) {
				// Uses the same indexing without a multiplier, so index 1 gives 5.
				return new int[]{2, 5, 6, 2}[slot.func_188454_b()];
				}
			// Like the two float methods below, this returns a fixed value whatever piece uses the
			// material.
			public int func_200900_a() {
				return 9;
				}
			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
				}
			public Ingredient func_200898_c() {
				return Ingredient.field_193370_a;
				}
			// Marked client-only, so Forge strips this method from the anonymous class on a
			// dedicated server.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "elders_legacy";
				}
			public float func_200901_e() {
				return 0f;
				}
			public float func_230304_f_() {
				return 0f;
				}
			};
		// Unlike EldersGroveArtefactArmorItem, all four pieces here, the helmet included, use the
		// same layered texture paths.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(null)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Layer 2 is chosen only when the slot passed in is LEGS; any other slot gets
				// layer 1.
				return "elderswild:textures/models/armor/eldersarmor_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
				}
			}.setRegistryName("elders_legacy_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(null)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Called with CHEST, this returns
				// elderswild:textures/models/armor/eldersarmor_layer_1.png.
				return "elderswild:textures/models/armor/eldersarmor_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
				}
			}.setRegistryName("elders_legacy_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(null)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Called with LEGS, this returns
				// elderswild:textures/models/armor/eldersarmor_layer_2.png.
				return "elderswild:textures/models/armor/eldersarmor_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
				}
			}.setRegistryName("elders_legacy_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(null)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Called with FEET, this falls through to layer 1, the same path the helmet gets
				// for HEAD.
				return "elderswild:textures/models/armor/eldersarmor_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
				}
			}.setRegistryName("elders_legacy_boots"));
		}
	}
