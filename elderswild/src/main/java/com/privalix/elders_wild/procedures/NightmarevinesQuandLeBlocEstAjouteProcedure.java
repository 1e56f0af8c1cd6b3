/*
 * Sets the facing or axis of the block at x, y, z from a dependency map holding world, x, y, z and
 * blockstate. It reads the block's own direction from its facing or axis property and passes it
 * through func_176734_d to get supportDirection, and acts only if the neighbour there is
 * Nightmarevines or Blocks.field_150350_a. If the block at y+1 is Nightmarevines, its direction is
 * copied; otherwise the first horizontal neighbour that is neither of those two blocks decides.
 * Afterwards, when the world is a World, func_190524_a is called on the position below.
 */
package com.privalix.elders_wild.procedures;

import com.privalix.elders_wild.ElderswildMod;
import com.privalix.elders_wild.block.NightmarevinesBlock;

import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.Property;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

public class NightmarevinesQuandLeBlocEstAjouteProcedure {

	/**
	 * Returns without doing anything when a required key maps to null; the warning is logged only
	 * when the key is missing entirely, so a key present with a null value fails silently.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				ElderswildMod.LOGGER.warn("Failed to load dependency world for procedure NightmarevinesQuandLeBlocEstAjoute!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				ElderswildMod.LOGGER.warn("Failed to load dependency x for procedure NightmarevinesQuandLeBlocEstAjoute!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				ElderswildMod.LOGGER.warn("Failed to load dependency y for procedure NightmarevinesQuandLeBlocEstAjoute!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				ElderswildMod.LOGGER.warn("Failed to load dependency z for procedure NightmarevinesQuandLeBlocEstAjoute!");
			return;
		}
		if (dependencies.get("blockstate") == null) {
			if (!dependencies.containsKey("blockstate"))
				ElderswildMod.LOGGER.warn("Failed to load dependency blockstate for procedure NightmarevinesQuandLeBlocEstAjoute!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// An Integer is unboxed and widened; any other type is cast to Double, so a Long here
		// throws ClassCastException. The later (int) casts truncate toward zero, so 3.7 becomes 3.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		BlockState blockstate = (BlockState) dependencies.get("blockstate");
		// Both start at NORTH; supportDirection is replaced at once, and aboveSupportDirection
		// only inside the branch below.
		Direction supportDirection = Direction.NORTH;
		Direction aboveSupportDirection = Direction.NORTH;
		// The helper looks up a "facing" property first, then an "axis" enum property whose first
		// allowed value is a Direction.Axis, mapped to that axis's POSITIVE direction; with
		// neither, it yields NORTH. The result then goes through func_176734_d.
		supportDirection = new Object() {
			public Direction getDirection(BlockState _bs) {
				Property<?> _prop = _bs.func_177230_c().func_176194_O().func_185920_a("facing");
				if (_prop instanceof DirectionProperty) {
					return _bs.func_177229_b((DirectionProperty) _prop);
				}
				_prop = _bs.func_177230_c().func_176194_O().func_185920_a("axis");
				// Only the first allowed value is checked to decide that the property holds axes
				// before the current value is cast.
				return _prop instanceof EnumProperty && _prop.func_177700_c().toArray()[0] instanceof Direction.Axis
						? Direction.func_211699_a((Direction.Axis) _bs.func_177229_b((EnumProperty<?>) _prop), Direction.AxisDirection.POSITIVE)
						: Direction.NORTH;
			}
		}.getDirection(blockstate).func_176734_d();
		// Reorientation only happens when the neighbour one step along supportDirection is a Nightmarevines
		// block or Blocks.field_150350_a.
		if (world.func_180495_p(new BlockPos((int) (x + supportDirection.func_82601_c()), (int) (y + supportDirection.func_96559_d()), (int) (z + supportDirection.func_82599_e())))
				.func_177230_c() == NightmarevinesBlock.block
				|| world.func_180495_p(new BlockPos((int) (x + supportDirection.func_82601_c()), (int) (y + supportDirection.func_96559_d()), (int) (z + supportDirection.func_82599_e())))
						.func_177230_c() == Blocks.field_150350_a) {
			// aboveSupportDirection is read from the block at y+1 before checking what that block is. It is only
			// used when that block is Nightmarevines.
			aboveSupportDirection = new Object() {
				// Same lookup as the helper used for supportDirection, here applied to the state
				// at y+1.
				public Direction getDirection(BlockState _bs) {
					Property<?> _prop = _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					if (_prop instanceof DirectionProperty) {
						return _bs.func_177229_b((DirectionProperty) _prop);
					}
					_prop = _bs.func_177230_c().func_176194_O().func_185920_a("axis");
					return _prop instanceof EnumProperty && _prop.func_177700_c().toArray()[0] instanceof Direction.Axis
							? Direction.func_211699_a((Direction.Axis) _bs.func_177229_b((EnumProperty<?>) _prop), Direction.AxisDirection.POSITIVE)
							: Direction.NORTH;
				}
			}.getDirection(world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) z))).func_176734_d();
			// aboveSupportDirection goes through func_176734_d twice in all: once when it is read and once in the write
			// below.
			if (world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) z)).func_177230_c() == NightmarevinesBlock.block) {
				{
					// Any exception is swallowed and leaves the block as it was. This covers a
					// ClassCastException when "facing" is not a DirectionProperty, and a failure
					// when neither property exists.
					try {
						BlockState _bs = world.func_180495_p(new BlockPos((int) x, (int) y, (int) z));
						DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
						// A block with an "axis" property instead of "facing" receives only the
						// axis of the computed direction, so both directions along one axis give
						// the same state. Flag 3 is passed to func_180501_a.
						if (_property != null)
							world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), _bs.func_206870_a(_property, aboveSupportDirection.func_176734_d()), 3);
						else
							world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), _bs
									.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"),
											aboveSupportDirection.func_176734_d().func_176740_k()),
									3);
					} catch (Exception e) {
					}
				}
			} else {
				// The first horizontal neighbour, in Direction.Plane.HORIZONTAL order, that is
				// neither Nightmarevines nor Blocks.field_150350_a decides the new direction. If
				// every one of them is one of those two blocks, nothing is written.
				loop0 : for (Direction direction : Direction.Plane.HORIZONTAL) {
					if (world.func_180495_p(new BlockPos((int) (x + direction.func_82601_c()), (int) (y + direction.func_96559_d()), (int) (z + direction.func_82599_e())))
							.func_177230_c() == NightmarevinesBlock.block) {
					} else if (world.func_180495_p(new BlockPos((int) (x + direction.func_82601_c()), (int) (y + direction.func_96559_d()), (int) (z + direction.func_82599_e())))
							.func_177230_c() == Blocks.field_150350_a) {
					} else {
						{
							// Same guarded write as the y+1 case, but the neighbour's direction
							// goes through func_176734_d only once.
							try {
								BlockState _bs = world.func_180495_p(new BlockPos((int) x, (int) y, (int) z));
								DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
								if (_property != null)
									world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), _bs.func_206870_a(_property, direction.func_176734_d()), 3);
								else
									world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), _bs
											.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"),
													direction.func_176734_d().func_176740_k()),
											3);
							} catch (Exception e) {
							}
						}
						// Stops after the first write, so later neighbours cannot overwrite it.
						break loop0;
					}
				}
			}
		}
		// Runs whether or not a direction was written, with the position one below first and this
		// block's position last. An IWorld that is not a World skips the call.
		if (world instanceof World)
			((World) world).func_190524_a(new BlockPos((int) x, (int) y - 1, (int) z), NightmarevinesBlock.block, new BlockPos((int) x, (int) y, (int) z));
	}
}
