/*
 * Defines the elders_nightmare_portal block and its BlockItem, and hands entity contact with the
 * block to a procedure class. Whenever the func_196262_a hook fires for an entity, the parent
 * behaviour runs first. The world and the entity are then passed in a fresh map to
 * EldersNightmarePortalQuandLentiteEntreEnCollisionAvecLeBlocProcedure. No position goes into that
 * map.
 */
package com.privalix.elders_wild.block;

import com.privalix.elders_wild.ElderswildModElements;
import com.privalix.elders_wild.itemgroup.ElderstabItemGroup;
import com.privalix.elders_wild.procedures.EldersNightmarePortalQuandLentiteEntreEnCollisionAvecLeBlocProcedure;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@ElderswildModElements.ModElement.Tag
public class EldersNightmarePortalBlock extends ElderswildModElements.ModElement {
	@ObjectHolder("elderswild:elders_nightmare_portal")
	public static final Block block = null;

	public EldersNightmarePortalBlock(ElderswildModElements instance) {
		super(instance, 57);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(ElderstabItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Unlike the grass blocks, this chain sets no harvest tool and adds func_200942_a and
			// func_226896_b_. The block has no loot override, so it drops only what the parent
			// yields.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151592_s).func_200947_a(SoundType.field_185853_f).func_200948_a(1f, 10f)
					.func_235838_a_(s -> 0).func_200942_a().func_226896_b_());
			setRegistryName("elders_nightmare_portal");
		}

		@Override
		public void func_196262_a(BlockState blockstate, World world, BlockPos pos, Entity entity) {
			// The parent hook runs before the procedure, so anything it does to the entity is
			// already done when the procedure looks.
			super.func_196262_a(blockstate, world, pos, entity);
			// A new map is built on each call, and its keys are plain strings, so the procedure
			// finds the values only under the exact spellings "world" and "entity".
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("world", world);
			$_dependencies.put("entity", entity);
			EldersNightmarePortalQuandLentiteEntreEnCollisionAvecLeBlocProcedure.executeProcedure($_dependencies);
		}
	}
}
