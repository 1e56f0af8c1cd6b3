/*
 * Sets up the heart_of_the_w_ild_collison block and one tile entity type that both this block and
 * HeartOfTheWildBlock create. The constructor subscribes a handler on the mod event bus. When the
 * tile entity registry event fires, that handler builds the type from CustomTileEntity::new and
 * the two block holders. initElements adds only the block, so no item is made for it here.
 */
package com.privalix.elders_wild.block;

import com.privalix.elders_wild.ElderswildModElements;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

/**
 * The ring around a heart of the wild. Its tile entity, shared with the heart, keeps the position
 * of the heart that placed it.
 */
@ElderswildModElements.ModElement.Tag
public class HeartOfTheWIldCollisonBlock extends ElderswildModElements.ModElement {
	/**
	 * The block and the tile entity type share one id; each holder is resolved in the registry
	 * that matches its field's type.
	 */
	@ObjectHolder("elderswild:heart_of_the_w_ild_collison")
	public static final Block block = null;
	@ObjectHolder("elderswild:heart_of_the_w_ild_collison")
	public static final TileEntityType<CustomTileEntity> tileEntityType = null;

	public HeartOfTheWIldCollisonBlock(ElderswildModElements instance) {
		super(instance, 211);
		// The handler has to be on the mod bus before the TileEntityType registry event fires, or
		// the type is never registered and tileEntityType stays null.
		FMLJavaModLoadingContext.get().getModEventBus().register(new TileEntityRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
	}

	private static class TileEntityRegisterHandler {
		@SubscribeEvent
		public void registerTileEntity(RegistryEvent.Register<TileEntityType<?>> event) {
			// Both block holders are read when the event runs, so they need to be filled by then.
			// Listing HeartOfTheWildBlock.block as a valid block is what lets that block use this
			// type too.
			event.getRegistry().register(TileEntityType.Builder.func_223042_a(CustomTileEntity::new, block, HeartOfTheWildBlock.block).func_206865_a(null)
					.setRegistryName("heart_of_the_w_ild_collison"));
		}
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 10f)
					.func_235838_a_(s -> 0).func_226896_b_());
			setRegistryName("heart_of_the_w_ild_collison");
		}

		@Override
		public boolean hasTileEntity(BlockState state) {
			// Returns true for every state, so each placed block gets a CustomTileEntity from
			// createTileEntity.
			return true;
		}

		@Override
		public TileEntity createTileEntity(BlockState state, IBlockReader world) {
			return new CustomTileEntity();
		}
	}

	public static class CustomTileEntity extends TileEntity {
		public CustomTileEntity() {
			// Passes the injected tileEntityType, so an instance made before registration would
			// carry null. The class itself adds no fields.
			super(tileEntityType);
		}
	}
}
