/*
 * Defines a block with a boolean opened flag. A right click runs a procedure, and a scheduled tick
 * later sets the flag back to false. Placing the block and each click both schedule that tick 280
 * ticks ahead. While opened, the block has an empty outline and is passable for path finding, and
 * when closed it fills the whole cube. Each click passes the position, world and player to the
 * procedure through a map keyed by name.
 */
package com.privalix.elders_wild.block;

import com.privalix.elders_wild.ElderswildModElements;
import com.privalix.elders_wild.itemgroup.ElderstabItemGroup;
import com.privalix.elders_wild.procedures.EldersDoorLorsDunClicDroitSurLeBlocProcedure;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.pathfinding.PathType;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.Property;
import net.minecraft.state.StateContainer;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ObjectHolder;

@ElderswildModElements.ModElement.Tag
public class ELdersDoorBlock extends ElderswildModElements.ModElement {
	/**
	 * Forge fills this once the block is registered under this name, and the item supplier reads
	 * it after that.
	 */
	@ObjectHolder("elderswild:e_lders_door")
	public static final Block block = null;
	public ELdersDoorBlock(ElderswildModElements instance) {
		super(instance, 250);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(ElderstabItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public static final BooleanProperty OPENED = BooleanProperty.func_177716_a("opened");
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185849_b).func_200948_a(1f, 10f).func_235838_a_(s -> 0)
					.func_226896_b_().func_235828_a_((bs, br, bp) -> false));
			// A new block starts closed.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(OPENED, false));
			setRegistryName("e_lders_door");
		}
	
		@Override
		public int func_200011_d(BlockState state, IBlockReader world, BlockPos pos) {
			return 0;
		}
	
		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			builder.func_206894_a(OPENED);
		}
	
		@Override
		public boolean func_196266_a(BlockState state, IBlockReader world, BlockPos pos, PathType type) {
			// The block is passable for every path type exactly when it is opened.
			return state.func_177229_b(OPENED);
		}
	
		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			// Both shapes are shifted by the state's position offset. Opened gives a zero-size box
			// and closed gives a full 16-unit cube.
			if (state.func_177229_b(OPENED)) {
				Vector3d offset = state.func_191059_e(world, pos);
				return VoxelShapes.func_216384_a(func_208617_a(0, 0, 0, 0, 0, 0)).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			} else {
				Vector3d offset = state.func_191059_e(world, pos);
				return VoxelShapes.func_216384_a(func_208617_a(0, 0, 0, 16, 16, 16)).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			}
		}
	
		@Override
		public void func_220082_b(BlockState blockstate, World world, BlockPos pos, BlockState oldState, boolean moving) {
			super.func_220082_b(blockstate, world, pos, oldState, moving);
			// Adding the block also schedules the reset tick 280 ticks later, before any click
			// happens.
			world.func_205220_G_().func_205360_a(pos, this, 280);
		}
	
		// Closes the door again on the scheduled tick
		@Override
		public void func_225534_a_(BlockState blockstate, ServerWorld world, BlockPos pos, Random random) {
			super.func_225534_a_(blockstate, world, pos, random);
			// The property is looked up by name on the state's block, so if there is no boolean
			// property called opened, the tick changes nothing. Flag 3 updates neighbours and also
			// sends the change to clients.
			Property<?> _property = blockstate.func_177230_c().func_176194_O().func_185920_a("opened");
			if (_property instanceof BooleanProperty)
				world.func_180501_a(pos, blockstate.func_206870_a((BooleanProperty) _property, false), 3);
		}
	
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Loot-table drops are used when present, and an empty result becomes one item of this
			// block.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	
		@Override
		public ActionResultType func_225533_a_(BlockState blockstate, World world, BlockPos pos, PlayerEntity entity, Hand hand,
				BlockRayTraceResult hit) {
			super.func_225533_a_(blockstate, world, pos, entity, hand, hit);
	
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			{
	
				// Inputs reach the procedure only through this map, under the keys x, y, z, world
				// and entity.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				$_dependencies.put("entity", entity);
				EldersDoorLorsDunClicDroitSurLeBlocProcedure.executeProcedure($_dependencies);
			}
			// Each click asks for the close 280 ticks later; a close already pending is kept.
			world.func_205220_G_().func_205360_a(pos, this, 280);
			// SUCCESS is returned on every click, whatever the procedure did.
			return ActionResultType.SUCCESS;
		}
	}
}
