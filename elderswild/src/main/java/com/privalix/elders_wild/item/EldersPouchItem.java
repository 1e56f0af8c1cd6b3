/*
 * A single-item rare pouch holds a mana count in its NBT under storedMana, capped at maxMana. When
 * the pouch is used as a crafting ingredient, it is handed back as a container item with one more
 * mana. The stored value drives the glint, a tooltip line and a durability bar whose filled share
 * is mana divided by 2000.
 */
package com.privalix.elders_wild.item;

import com.privalix.elders_wild.ElderswildModElements;
import com.privalix.elders_wild.itemgroup.ElderstabItemGroup;

import java.text.DecimalFormat;
import java.util.List;

import net.minecraft.block.BlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ObjectHolder;

@ElderswildModElements.ModElement.Tag
public class EldersPouchItem extends ElderswildModElements.ModElement {
	@ObjectHolder("elderswild:elders_pouch")
	public static final Item block = null;
	public EldersPouchItem(ElderswildModElements instance) {
		super(instance, 173);
		}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
		}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(ElderstabItemGroup.tab).func_200917_a(1).func_208103_a(Rarity.RARE));
			setRegistryName("elders_pouch");
			}

		@Override
		public boolean func_77634_r() {
			// Marks the pouch as having a container item, so getContainerItem is what hands back
			// the charged pouch after crafting.
			return true;
			}

		@Override
		public ItemStack getContainerItem(ItemStack itemstack) {
			// Works on a copy, so the consumed stack is untouched. A missing key reads as 0, so a
			// fresh pouch comes back with 1, one at 1999 comes back with 2000, and one at 2000
			// stays at 2000.
			ItemStack stack = itemstack.func_77946_l();
			stack.func_196082_o().func_74780_a("storedMana", Math.min(maxMana, 1 + itemstack.func_196082_o().func_74769_h("storedMana")));
			return stack;
			}

		@Override
		public int func_77619_b() {
			return 0;
			}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 0;
			}

		@Override
		public float func_150893_a(ItemStack stack, BlockState state) {
			return 1f;
			}

		@OnlyIn(Dist.CLIENT)
		@Override
		public boolean func_77636_d(ItemStack itemstack) {
			// Glints once any mana is stored, so a fresh pouch shows no glint.
			return itemstack.func_196082_o().func_74769_h("storedMana") > 0;
			}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			// The "#" pattern drops the fraction, rounding half to even, so 12.5 shows as 12 and
			// 13.5 as 14.
			list.add(new StringTextComponent("Mana Stored : " + new DecimalFormat("#").format(itemstack.func_196082_o().func_74769_h("storedMana"))));
			}

		@Override
		public boolean showDurabilityBar(ItemStack stack) {
			return true;
			}

		@Override
		public double getDurabilityForDisplay(ItemStack itemstack) {
			// Returns the empty share: at 500 mana it returns 0.75, so the bar shows a quarter
			// full. At 0 mana it returns 1 and the bar is empty.
			return 1 - (itemstack.func_196082_o().func_74769_h("storedMana") / maxMana);
			}

		@Override
		public int getRGBDurabilityForDisplay(ItemStack stack) {
			// A fixed color from hue 0.5, saturation 0.7 and value 0.8, the same whatever mana is
			// stored.
			return MathHelper.func_180183_b(0.5f, 0.7f, 0.8f);
			}

		/**
		 * This one value sets both the getContainerItem cap and the bar's divisor, so changing it
		 * moves both together.
		 */
		public static final double maxMana = 2000;

		@Override
		public boolean func_234687_u_() {
			return true;
			}
		}
}
