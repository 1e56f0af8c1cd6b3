/*
 * Registers a vine block that hangs on the side of a block, together with its item, sets its
 * client render layer, and defines how it behaves. Each state holds a horizontal FACING and a
 * WATERLOGGED flag. Placement sets both from the context, and rotation and mirroring change only
 * FACING. On a shape update, the vine checks the block it hangs on; if that is another vine or
 * air, it turns to follow the vine above or the first horizontal neighbour that is neither.
 * Placement by an entity and neighbour changes both pass the world, coordinates and state to one
 * external procedure.
 */
package com.privalix.elders_wild.block;

import com.privalix.elders_wild.ElderswildModElements;
import com.privalix.elders_wild.itemgroup.ElderstabItemGroup;
import com.privalix.elders_wild.procedures.NightmarevinesQuandLeBlocEstAjouteProcedure;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.IWaterLoggable;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.entity.LivingEntity;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.Property;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IBlockDisplayReader;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.gen.WorldGenRegion;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@ElderswildModElements.ModElement.Tag
public class NightmarevinesBlock extends ElderswildModElements.ModElement {

	/**
	 * Forge fills this null field with the block registered under this name, so it can only be
	 * read after registration; the item supplier, clientLoad and the update checks all read it.
	 */
	@ObjectHolder("elderswild:nightmarevines")
	public static final Block block = null;

	public NightmarevinesBlock(ElderswildModElements instance) {
		super(instance, 62);
	}

	@Override
	public void initElements() {
		// Only suppliers are queued here. The item lambda reads block, so it gives a usable item
		// only if it is invoked after the block has been registered and injected.
		elements.blocks.add(() -> new CustomBlock());

		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ElderstabItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		// Client-only, and it needs the injected block to be non-null by client setup.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228641_d_());
	}
	/**
	 * Every state carries FACING and WATERLOGGED, declared in the builder method below.
	 */
	public static class CustomBlock extends Block implements IWaterLoggable{

		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;
		public CustomBlock() {
			// Harvesting needs a hoe at harvest level 1. The state lambda returns 15 for every
			// state, and the final lambda returns false for every position.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151584_j)
					.func_200947_a(SoundType.field_185850_c)
					.func_200948_a(1f, 10f)
					.func_235838_a_(s -> 15).harvestLevel(1).harvestTool(ToolType.HOE)
					.func_235861_h_()
					.func_200942_a()
					.func_226896_b_()
					.func_235828_a_((bs, br, bp) -> false));
			// The default is NORTH and not waterlogged; placement overrides both from the context.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH).func_206870_a(WATERLOGGED, false));

			// Must match the path in the ObjectHolder name above, or the static field is never
			// filled.
			setRegistryName("nightmarevines");
		}

		@Override
		public boolean shouldDisplayFluidOverlay(BlockState state, IBlockDisplayReader world, BlockPos pos, FluidState fluidstate) {
			// Returns true for every state, whether waterlogged or not.
			return true;
		}

		@OnlyIn(Dist.CLIENT)
		@Override
        public boolean func_200122_a(BlockState state, BlockState adjacentBlockState, Direction side) {
			// Returns true when the neighbour is this same block, and otherwise defers to the
			// superclass.
			return adjacentBlockState.func_177230_c()==this ? true : super.func_200122_a(state,adjacentBlockState,side);
		}

		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			// Given how fluid states are mapped below, this is true only for states that are not
			// waterlogged.
			return state.func_204520_s().func_206888_e();
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// Returns 0 for every state and position.
			return 0;
		}

		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			// The state's offset is applied to each shape, whatever the facing.
			Vector3d offset = state.func_191059_e(world, pos);
			// Each case builds one box, 16 high and 0.1 thick, against a single face. SOUTH shares
			// the default branch, so any value not listed gets that box.
			switch (state.func_177229_b(FACING)) {
				case NORTH :
					// For NORTH, the box spans z from 15.9 to 16, on the positive-z side of the
					// block space.
					return VoxelShapes.func_216384_a(func_208617_a(0, 0, 16 - 0.1, 16, 16, 16)).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				case SOUTH :
				default :
					return VoxelShapes.func_216384_a(func_208617_a(16, 0, 0.1, 0, 16, 0)).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				case WEST :
					return VoxelShapes.func_216384_a(func_208617_a(16 - 0.1, 0, 16, 16, 16, 0)).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				case EAST :
					return VoxelShapes.func_216384_a(func_208617_a(0.1, 0, 0, 0, 16, 16)).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			}
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// Both properties must be declared here, or the default state set in the constructor
			// could not hold them.
			builder.func_206894_a(FACING,WATERLOGGED);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Only FACING is turned by the rotation; WATERLOGGED carries over.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			// The mirror gives a rotation based on the current FACING, which is then applied to
			// the whole state.
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// The flag is true only when the fluid at the target position is the Fluids constant
			// compared here.
			boolean flag = context.func_195991_k().func_204610_c(context.func_195995_a()).func_206886_c() == Fluids.field_204546_a;
			// FACING is the opposite of the context's direction; for example, a context direction
			// of SOUTH gives NORTH.
			return func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d()).func_206870_a(WATERLOGGED, flag);
		}

		@Override
		public FluidState func_204507_t(BlockState state) {
			// Waterlogged states report that same Fluids constant's state, which keeps the two
			// methods consistent.
			return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
		}

		@Override
		public void func_220069_a(BlockState blockstate, World world, BlockPos pos, Block neighborBlock, BlockPos fromPos, boolean moving) {
			// The superclass runs first; the procedure then gets the same keys used on placement.
			super.func_220069_a(blockstate, world, pos, neighborBlock, fromPos, moving);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			{
				// The procedure receives its inputs only through these string keys, and the
				// coordinates go in as boxed ints.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("world", world);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("blockstate", blockstate);
				NightmarevinesQuandLeBlocEstAjouteProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public void func_225542_b_(BlockState blockstate, ServerWorld world, BlockPos pos, Random random) {
		}

		@Override
		public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos currentPos,
				BlockPos facingPos) {
			// A waterlogged vine schedules a fluid tick at its own position, using the fluid's
			// delay.
			if (state.func_177229_b(WATERLOGGED)) {
				world.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(world));
			}
			// Coordinates are held as doubles and cast back to int each time a neighbour position
			// is built.
			double x = currentPos.func_177958_n();
			double y = currentPos.func_177956_o();
			double z = currentPos.func_177952_p();
			Direction supportDirection = Direction.NORTH;
			Direction aboveSupportDirection = Direction.NORTH;
			// The default air state means no new vine state has been chosen yet. It is compared
			// again before the generation write and at the return.
			BlockState newState = Blocks.field_150350_a.func_176223_P();
			// Direction pointing from this block towards what it hangs on
			supportDirection = new Object(){
				// Reads the "facing" property first, then an "axis" property as its positive
				// direction, and otherwise NORTH. Here FACING always exists, so a facing of NORTH
				// yields a supportDirection of SOUTH, which checks the block at z+1.
				public Direction getDirection(BlockState _bs) {
					Property<?> _prop = _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					if (_prop instanceof DirectionProperty)
						return _bs.func_177229_b((DirectionProperty) _prop);
					_prop = _bs.func_177230_c().func_176194_O().func_185920_a("axis");
					return _prop instanceof EnumProperty && _prop.func_177700_c().toArray()[0] instanceof Direction.Axis
							? Direction.func_211699_a((Direction.Axis) _bs.func_177229_b((EnumProperty<?>) _prop), Direction.AxisDirection.POSITIVE)
							: Direction.NORTH;
				}
			}.getDirection(state).func_176734_d();
			// Support lost: follow the vine above, or else attach to a horizontal neighbour that is neither vine nor air
			if ((world.func_180495_p(new BlockPos((int)(x+supportDirection.func_82601_c()),(int)(y+supportDirection.func_96559_d()),(int)(z+supportDirection.func_82599_e())))).func_177230_c() == NightmarevinesBlock.block || (world.func_180495_p(new BlockPos((int)(x+supportDirection.func_82601_c()),(int)(y+supportDirection.func_96559_d()),(int)(z+supportDirection.func_82599_e())))).func_177230_c() == Blocks.field_150350_a) {
				{
					// Only used when the block above is a vine. In that case the new facing
					// becomes aboveSupportDirection's opposite, the upper vine's own facing: above EAST gives aboveSupportDirection
					// WEST, then EAST again.
					aboveSupportDirection = new Object(){
						// Same lookup, applied to the block one above; the result matters only if
						// that block is a vine.
						public Direction getDirection(BlockState _bs) {
							Property<?> _prop = _bs.func_177230_c().func_176194_O().func_185920_a("facing");
							if (_prop instanceof DirectionProperty)
								return _bs.func_177229_b((DirectionProperty) _prop);
							_prop = _bs.func_177230_c().func_176194_O().func_185920_a("axis");
							return _prop instanceof EnumProperty && _prop.func_177700_c().toArray()[0] instanceof Direction.Axis
									? Direction.func_211699_a((Direction.Axis) _bs.func_177229_b((EnumProperty<?>) _prop),
									Direction.AxisDirection.POSITIVE)
									: Direction.NORTH;
						}
					}.getDirection(world.func_180495_p(new BlockPos((int)x,(int)(y+1),(int)z))).func_176734_d();
					// If the block above is not a vine, the horizontal neighbours are searched
					// instead.
					if ((world.func_180495_p(new BlockPos((int)x,(int)(y+1),(int)z))).func_177230_c() != NightmarevinesBlock.block) {
						// The first matching neighbour in iteration order wins because of the
						// break. If none matches, newState stays air and the superclass result is
						// returned.
						for (Direction directioniterator : Direction.Plane.HORIZONTAL) {
							if ((world.func_180495_p(new BlockPos((int)(x+directioniterator.func_82601_c()),(int)(y+directioniterator.func_96559_d()),(int)(z+directioniterator.func_82599_e())))).func_177230_c() != NightmarevinesBlock.block && (world.func_180495_p(new BlockPos((int)(x+directioniterator.func_82601_c()),(int)(y+directioniterator.func_96559_d()),(int)(z+directioniterator.func_82599_e())))).func_177230_c() != Blocks.field_150350_a) {
								// FACING becomes the opposite of the neighbour's direction. A
								// neighbour found to the EAST gives WEST, and WEST's opposite
								// points back at that neighbour as the new support.
								newState = new Object(){
									public BlockState with(BlockState _bs, Direction newValue) {
										Property<?> _prop = _bs.func_177230_c().func_176194_O().func_185920_a("facing");
										// FACING is changed only if the property accepts the
										// value; WATERLOGGED is left as it was.
										if (_prop instanceof DirectionProperty && _prop.func_177700_c().contains(newValue))
											return _bs.func_206870_a((DirectionProperty) _prop, newValue);
										_prop = _bs.func_177230_c().func_176194_O().func_185920_a("axis");
										return _prop instanceof EnumProperty && _prop.func_177700_c().contains(newValue.func_176740_k())
												? (BlockState) _bs.func_206870_a((EnumProperty) _prop, newValue.func_176740_k())
												: _bs;
									}
								}.with(state,directioniterator.func_176734_d());
								break;
							}
						}
					} else {
						// Copies the upper vine's facing so the column hangs on the same side.
						newState = new Object(){
							public BlockState with(BlockState _bs, Direction newValue) {
								Property<?> _prop = _bs.func_177230_c().func_176194_O().func_185920_a("facing");
								if (_prop instanceof DirectionProperty && _prop.func_177700_c().contains(newValue))
									return _bs.func_206870_a((DirectionProperty) _prop, newValue);
								_prop = _bs.func_177230_c().func_176194_O().func_185920_a("axis");
								return _prop instanceof EnumProperty && _prop.func_177700_c().contains(newValue.func_176740_k())
										? (BlockState) _bs.func_206870_a((EnumProperty) _prop, newValue.func_176740_k())
										: _bs;
							}
						}.with(state,aboveSupportDirection.func_176734_d());
					}
				}
			}
			// During generation only a new vine state is written; air would wipe a vine that keeps its support.
			if(world instanceof WorldGenRegion && newState != Blocks.field_150350_a.func_176223_P()){
				((WorldGenRegion) world).func_241211_a_(currentPos,newState,3,1);
			}
			// Passes the position one below, this block and currentPos to the world, so the block
			// underneath hears of this update and a vine below can react in turn.
			if(world instanceof World){
				((World) world).func_190524_a(new BlockPos((int)x,(int)y-1,(int)z),NightmarevinesBlock.block,currentPos);
			}
			// newState stays the default air state unless a branch picked a new vine state. In that
			// case the usual update result is returned; otherwise the vine takes the new facing.
			return newState == Blocks.field_150350_a.func_176223_P() ? super.func_196271_a(state, facing, facingState, world, currentPos, facingPos) : newState;
		}

		@Override
		public boolean func_196253_a(BlockState state, BlockItemUseContext context) {
			// Replacement is refused while the held item is this block's own item, so placing
			// another vine here cannot overwrite it.
			return context.func_195996_i().func_77973_b() != func_199767_j();
		}

		@Override
		public boolean isLadder(BlockState state, IWorldReader world, BlockPos pos, LivingEntity entity) {
			// Climbable for every entity, in every state.
			return true;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Drops from the loot table are used when there are any. An empty list falls back to
			// one item of this block.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

		@Override
		public void func_180633_a(World world, BlockPos pos, BlockState blockstate, LivingEntity entity, ItemStack itemstack) {
			// After placement by an entity, the same procedure runs with the same keys as on a
			// neighbour change.
			super.func_180633_a(world, pos, blockstate, entity, itemstack);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("world", world);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("blockstate", blockstate);
				NightmarevinesQuandLeBlocEstAjouteProcedure.executeProcedure($_dependencies);
			}
		}
	}
}
