/*
 * Defines a stairs block, registers it with a block item in ElderstabItemGroup.tab and assigns it
 * a render layer on the client. initElements queues suppliers. Both the item supplier and
 * clientLoad read the static block field that the ObjectHolder annotation fills from
 * elderswild:nightmarewoodstairs, so both rely on that block being registered first. CustomBlock
 * hands StairsBlock a base state taken from a separate Block built with the same properties, and
 * it drops itself when loot yields nothing.
 */
package com.privalix.elders_wild.block;

import com.privalix.elders_wild.ElderswildModElements;
import com.privalix.elders_wild.itemgroup.ElderstabItemGroup;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.StairsBlock;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@ElderswildModElements.ModElement.Tag
public class NightmarewoodstairsBlock extends ElderswildModElements.ModElement {
	@ObjectHolder("elderswild:nightmarewoodstairs")
	public static final Block block = null;
	public NightmarewoodstairsBlock(ElderswildModElements instance) {
		super(instance, 63);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(ElderstabItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	public static class CustomBlock extends StairsBlock {
		public CustomBlock() {
			// The supplier builds an extra Block, never given a registry name, whose
			// func_176223_P() state becomes the stairs' base state. The same property chain is
			// written out again for the stairs themselves, so a change to one copy has to be
			// repeated in the other. The last lambda returns false for every state, reader and
			// position.
			super(() -> new Block(Block.Properties
			.func_200945_a(Material.field_151575_d)
			.func_200947_a(SoundType.field_185848_a)
			.func_200948_a(1f, 10f)
			.func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.AXE)
			.func_235861_h_().func_226896_b_()
			.func_235828_a_((bs, br, bp) -> false)).func_176223_P(), Block.Properties
			.func_200945_a(Material.field_151575_d)
			.func_200947_a(SoundType.field_185848_a)
			.func_200948_a(1f, 10f)
			.func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.AXE)
			.func_235861_h_().func_226896_b_()
			.func_235828_a_((bs, br, bp) -> false));
			// Must match the ObjectHolder name above, or the static block field stays unfilled.
			setRegistryName("nightmarewoodstairs");
		}

        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            // The self-drop fallback is used only when the loot lookup returns nothing.
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            return Collections.singletonList(new ItemStack(this, 1));
        }
	}
}
