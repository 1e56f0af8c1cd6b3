/*
 * Defines one anonymous armor material and registers four ArmorItem suppliers built from it, one
 * each for HEAD, CHEST, LEGS and FEET, all in ElderstabItemGroup.tab. The material's per-slot
 * values come from four-entry arrays indexed by the slot's func_188454_b. The four items differ
 * only in slot, registry name and the texture path their getArmorTexture returns. Forge fills the
 * ObjectHolder fields from those registry names once registration has run, and until then they
 * read null.
 */
package com.privalix.elders_wild.item;

import com.privalix.elders_wild.ElderswildModElements;
import com.privalix.elders_wild.itemgroup.ElderstabItemGroup;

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
public class EldersGroveArtefactArmorItem extends ElderswildModElements.ModElement {
	@ObjectHolder("elderswild:elders_grove_artefact_armor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("elderswild:elders_grove_artefact_armor_chestplate")
	public static final Item body = null;
	@ObjectHolder("elderswild:elders_grove_artefact_armor_leggings")
	public static final Item legs = null;
	@ObjectHolder("elderswild:elders_grove_artefact_armor_boots")
	public static final Item boots = null;
	public EldersGroveArtefactArmorItem(ElderswildModElements instance) {
		super(instance, 105);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			@Override
			public int func_200896_a(EquipmentSlotType slot) {
				// The slot index picks from {13, 15, 16, 11} and is multiplied by 50, so index 0
				// gives 650 and index 2 gives 800. An index outside 0 to 3 throws
				// ArrayIndexOutOfBoundsException.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 50;
			}
			@Override
			public int func_200902_b(EquipmentSlotType slot) {
				// Same indexing as above: index 0 gives 8, index 2 gives 13.
				return new int[]{8, 11, 13, 8}[slot.func_188454_b()];
			}
			@Override
			public int func_200900_a() {
				return 9;
			}
			@Override
			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}
			@Override
			public Ingredient func_200898_c() {
				return Ingredient.field_193370_a;
			}
			@Override

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "elders_grove_artefact_armor";
			}

			@Override
			public float func_200901_e() {
				return 4f;
			}
			@Override
			public float func_230304_f_() {
				return 0.2f;
			}
		};
		// Each item is built only when its supplier is called, and all four share the one
		// armormaterial instance created in this method.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ElderstabItemGroup.tab)) {

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {

				// The helmet returns this one texture whatever slot or type is passed.
				return "elderswild:textures/logu.png";
			}
		}.setRegistryName("elders_grove_artefact_armor_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ElderstabItemGroup.tab)) {

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {

				// The path follows the slot argument, not the item's own slot: LEGS gives
				// grovearmor_layer_2.png and any other slot gives layer_1, the same rule the
				// leggings and boots use.
				return "elderswild:textures/models/armor/grovearmor_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("elders_grove_artefact_armor_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(ElderstabItemGroup.tab)) {

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {

				return "elderswild:textures/models/armor/grovearmor_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("elders_grove_artefact_armor_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(ElderstabItemGroup.tab)) {

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {

				return "elderswild:textures/models/armor/grovearmor_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("elders_grove_artefact_armor_boots"));
	}
}
