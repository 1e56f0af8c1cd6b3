/*
 * Registers the elders_amulet_block block alone, as the element with sort id 203; no block item is
 * queued, so this element gives it no item.
 */
package com.privalix.elders_wild.block;

import com.privalix.elders_wild.ElderswildModElements;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraftforge.registries.ObjectHolder;

/**
 * The amulet once placed by the elders amulet item; using the item on it picks it up again.
 */
@ElderswildModElements.ModElement.Tag
public class EldersAmuletBlockBlock extends ElderswildModElements.ModElement {
	@ObjectHolder("elderswild:elders_amulet_block")
	public static final Block block = null;

	public EldersAmuletBlockBlock(ElderswildModElements instance) {
		super(instance, 203);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Unlike the other blocks here, no harvest tool or level is set and the parent's item
			// stacks are never replaced.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1f, 10f).func_235838_a_(s -> 0)
					.func_226896_b_());
			setRegistryName("elders_amulet_block");
		}
	}
}
