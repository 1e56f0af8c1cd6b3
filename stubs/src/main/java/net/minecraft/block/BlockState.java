// Stand-in for the host's BlockState: one block with one value for each of its properties; the same values give the same object.
package net.minecraft.block;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.material.Material;
import net.minecraft.fluid.FluidState;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.Property;
import net.minecraft.util.Direction;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;

public class BlockState {
	private final Block block;
	private final Map<Property<?>, Comparable<?>> values;

	public BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
		this.block = block;
		this.values = values;
	}

	public Block func_177230_c() {
		return block;
	}

	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T func_177229_b(Property<T> property) {
		if (!values.containsKey(property))
			throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block);
		return (T) values.get(property);
	}

	public <T extends Comparable<T>, V extends T> BlockState func_206870_a(Property<T> property, V value) {
		if (!values.containsKey(property))
			throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + block);
		if (!property.func_177700_c().contains(value))
			throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + block);
		Map<Property<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
		changed.put(property, value);
		return block.func_176194_O().byValues(changed);
	}

	public Material func_185904_a() {
		return block.field_149764_J;
	}

	public boolean func_203425_a(Block other) {
		return block == other;
	}

	public boolean func_196958_f() {
		return block == Blocks.field_150350_a;
	}

	public Vector3d func_191059_e(IBlockReader world, BlockPos pos) {
		// Always zero in this stub, while the game shifts some plants by an offset taken from
		// their position.
		return Vector3d.field_186680_a;
	}

	public FluidState func_204520_s() {
		return block.func_204507_t(this);
	}

	public BlockState func_185907_a(Rotation rotation) {
		return block.func_185499_a(this, rotation);
	}

	public boolean func_196953_a(BlockItemUseContext context) {
		return block.func_196253_a(this, context);
	}

	public boolean func_196955_c(IWorldReader world, BlockPos pos) {
		return block.func_196260_a(this, world, pos);
	}

	/** A side is solid when the block fills its space. */
	public boolean func_224755_d(IBlockReader world, BlockPos pos, Direction side) {
		// Every side counts as solid whenever the block's properties say solid, while the game
		// checks whether the block's shape fully covers that side.
		return block.getProperties().solid();
	}

	@Override
	public String toString() {
		return block + values.toString();
	}
}
