/*
 * Decides what happens to a heart block at the given position by looking at its eight horizontal
 * neighbours on the same y level. If all eight match Material.field_151586_h, or all eight are
 * Blocks.field_150350_a, it fills them with HeartOfTheWIldCollisonBlock and writes the centre's x
 * and z into the tile data of every cell in the 3x3 area. If all eight are already collision
 * blocks, it reads those stored coordinates back and keeps the centre only when every neighbour
 * points at it. Otherwise, including when the ring belongs to another heart, the centre block is
 * handed to Block.func_220075_c and func_175655_b on a World.
 */
package com.privalix.elders_wild.procedures;

import com.privalix.elders_wild.ElderswildMod;
import com.privalix.elders_wild.block.HeartOfTheWIldCollisonBlock;

import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

public class HeartOfTheWildPlaceCollisionBlocksProcedure {

	/**
	 * Takes world, x, y and z from the map. x, y and z may be Integer or Double, and world must be
	 * an IWorld, or a cast throws. Every effect lands on the world.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but mapped to null returns without a warning. The warning is
		// logged only when the key is absent. The same pattern repeats for x, y and z.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				ElderswildMod.LOGGER.warn("Failed to load dependency world for procedure HeartOfTheWildPlaceCollisionBlocks!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				ElderswildMod.LOGGER.warn("Failed to load dependency x for procedure HeartOfTheWildPlaceCollisionBlocks!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				ElderswildMod.LOGGER.warn("Failed to load dependency y for procedure HeartOfTheWildPlaceCollisionBlocks!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				ElderswildMod.LOGGER.warn("Failed to load dependency z for procedure HeartOfTheWildPlaceCollisionBlocks!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Integers are widened to double, and every BlockPos below truncates toward zero. For x =
		// -0.5 the centre is column 0 and x - 1 = -1.5 gives -1, but x + 1 = 0.5 also gives 0,
		// landing on the centre column.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// Becomes true only in the second branch, then is cleared by any neighbour whose stored
		// coordinates differ from this heart's.
		boolean ifaremine = false;
		// Because && binds tighter than ||, this reads as (all eight have Material.field_151586_h)
		// or (all eight are Blocks.field_150350_a). A ring that mixes the two, or holds any other
		// block, fails both groups. The centre cell itself is not tested.
		if ((world.func_180495_p(new BlockPos((int) (x + 1), (int) y, (int) z))).func_185904_a() == Material.field_151586_h
				&& (world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z + 1))))
						.func_185904_a() == Material.field_151586_h
				&& (world.func_180495_p(new BlockPos((int) (x + 1), (int) y, (int) (z + 1))))
						.func_185904_a() == Material.field_151586_h
				&& (world.func_180495_p(new BlockPos((int) (x - 1), (int) y, (int) z))).func_185904_a() == Material.field_151586_h
				&& (world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z - 1)))).func_185904_a() == Material.field_151586_h
				&& (world.func_180495_p(new BlockPos((int) (x - 1), (int) y, (int) (z - 1))))
						.func_185904_a() == Material.field_151586_h
				&& (world.func_180495_p(new BlockPos((int) (x + 1), (int) y, (int) (z - 1))))
						.func_185904_a() == Material.field_151586_h
				&& (world.func_180495_p(new BlockPos((int) (x - 1), (int) y, (int) (z + 1))))
						.func_185904_a() == Material.field_151586_h
				|| (world.func_180495_p(new BlockPos((int) (x - 1), (int) y, (int) (z + 1)))).func_177230_c() == Blocks.field_150350_a
						&& (world.func_180495_p(new BlockPos((int) (x + 1), (int) y, (int) (z - 1))))
								.func_177230_c() == Blocks.field_150350_a
						&& (world.func_180495_p(new BlockPos((int) (x - 1), (int) y, (int) (z - 1))))
								.func_177230_c() == Blocks.field_150350_a
						&& (world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z - 1)))).func_177230_c() == Blocks.field_150350_a
						&& (world.func_180495_p(new BlockPos((int) (x - 1), (int) y, (int) z))).func_177230_c() == Blocks.field_150350_a
						&& (world.func_180495_p(new BlockPos((int) (x + 1), (int) y, (int) (z + 1))))
								.func_177230_c() == Blocks.field_150350_a
						&& (world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z + 1)))).func_177230_c() == Blocks.field_150350_a
						&& (world.func_180495_p(new BlockPos((int) (x + 1), (int) y, (int) z))).func_177230_c() == Blocks.field_150350_a) {
			// The eight neighbours are overwritten in the same order as the tests above. The
			// centre keeps whatever block it already has.
			world.func_180501_a(new BlockPos((int) (x + 1), (int) y, (int) z),
					HeartOfTheWIldCollisonBlock.block.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) x, (int) y, (int) (z + 1)),
					HeartOfTheWIldCollisonBlock.block.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x + 1), (int) y, (int) (z + 1)),
					HeartOfTheWIldCollisonBlock.block.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x - 1), (int) y, (int) z),
					HeartOfTheWIldCollisonBlock.block.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) x, (int) y, (int) (z - 1)),
					HeartOfTheWIldCollisonBlock.block.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x - 1), (int) y, (int) (z - 1)),
					HeartOfTheWIldCollisonBlock.block.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x + 1), (int) y, (int) (z - 1)),
					HeartOfTheWIldCollisonBlock.block.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x - 1), (int) y, (int) (z + 1)),
					HeartOfTheWIldCollisonBlock.block.func_176223_P(), 3);
			// Store the heart's position in every block of the 3x3 area
			for (int index0 = -1; index0 < 2; index0++) {
				for (int index1 = -1; index1 < 2; index1++) {
					// Covers all nine cells, the centre included, and does nothing when
					// world.func_201670_d() is true. Cells without a tile entity are skipped. y is
					// never stored, so the later check compares x and z only.
					if (!world.func_201670_d()) {
						BlockPos _bp = new BlockPos((int) (x + index0), (int) y, (int) (z + index1));
						TileEntity _tileEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74780_a("ehowX", x);
						if (world instanceof World)
							((World) world).func_184138_a(_bp, _bs, _bs, 3);
					}
					// Repeats the lookup for the same cell to store z. Both values are the raw
					// doubles received, so x = 10 is stored as 10.0.
					if (!world.func_201670_d()) {
						BlockPos _bp = new BlockPos((int) (x + index0), (int) y, (int) (z + index1));
						TileEntity _tileEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74780_a("ehowZ", z);
						if (world instanceof World)
							((World) world).func_184138_a(_bp, _bs, _bs, 3);
					}
				}
			}
		} else if ((world.func_180495_p(new BlockPos((int) (x - 1), (int) y, (int) (z + 1)))).func_177230_c() == HeartOfTheWIldCollisonBlock.block
				&& (world.func_180495_p(new BlockPos((int) (x + 1), (int) y, (int) (z - 1))))
						.func_177230_c() == HeartOfTheWIldCollisonBlock.block
				&& (world.func_180495_p(new BlockPos((int) (x - 1), (int) y, (int) (z - 1))))
						.func_177230_c() == HeartOfTheWIldCollisonBlock.block
				&& (world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z - 1)))).func_177230_c() == HeartOfTheWIldCollisonBlock.block
				&& (world.func_180495_p(new BlockPos((int) (x - 1), (int) y, (int) z))).func_177230_c() == HeartOfTheWIldCollisonBlock.block
				&& (world.func_180495_p(new BlockPos((int) (x + 1), (int) y, (int) (z + 1))))
						.func_177230_c() == HeartOfTheWIldCollisonBlock.block
				&& (world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z + 1)))).func_177230_c() == HeartOfTheWIldCollisonBlock.block
				&& (world.func_180495_p(new BlockPos((int) (x + 1), (int) y, (int) z))).func_177230_c() == HeartOfTheWIldCollisonBlock.block) {
			// The surrounding collision blocks belong to this heart only if they all point back to its position
			ifaremine = true;
			// The centre cell is the new heart, whose tile holds nothing yet, so it is skipped.
			// Once ifaremine is false, && skips the remaining getValue calls.
			for (int index2 = -1; index2 < 2; index2++) {
				for (int index3 = -1; index3 < 2; index3++) {
					if (index2 == 0 && index3 == 0)
						continue;
					// Uses exact double equality against the stored value, or against -1 when the
					// cell has no tile entity. Example: a neighbour written by a heart at x = 11
					// holds ehowX 11.0, so a heart at x = 10 reads 11.0 != 10.0 and ifaremine
					// becomes false.
					ifaremine = ifaremine && (x == (new Object() {
						public double getValue(IWorld world, BlockPos pos, String tag) {
							TileEntity tileEntity = world.func_175625_s(pos);
							if (tileEntity != null)
								return tileEntity.getTileData().func_74769_h(tag);
							return -1;
						}
					}.getValue(world, new BlockPos((int) (x + index2), (int) y, (int) (z + index3)), "ehowX")));
					ifaremine = ifaremine && (z == (new Object() {
						public double getValue(IWorld world, BlockPos pos, String tag) {
							TileEntity tileEntity = world.func_175625_s(pos);
							if (tileEntity != null)
								return tileEntity.getTileData().func_74769_h(tag);
							return -1;
						}
					}.getValue(world, new BlockPos((int) (x + index2), (int) y, (int) (z + index3)), "ehowZ")));
				}
			}
			// A mismatch gets the same handling as the final else, and nothing happens when world
			// is not a World. The neighbouring collision blocks are left in place.
			if (ifaremine == false) {
				if (world instanceof World) {
					// The state is read and passed to Block.func_220075_c before func_175655_b is
					// called on the same position, so this order must be kept.
					Block.func_220075_c((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))), (World) world,
							new BlockPos((int) x, (int) y, (int) z));
					world.func_175655_b(new BlockPos((int) x, (int) y, (int) z), false);
				}
			}
		} else {
			// Reached when the ring is neither uniform in one of the two kinds above nor made
			// entirely of collision blocks. Example: seven Blocks.field_150350_a and one other
			// block.
			if (world instanceof World) {
				Block.func_220075_c((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))), (World) world,
						new BlockPos((int) x, (int) y, (int) z));
				world.func_175655_b(new BlockPos((int) x, (int) y, (int) z), false);
			}
		}
	}
}
