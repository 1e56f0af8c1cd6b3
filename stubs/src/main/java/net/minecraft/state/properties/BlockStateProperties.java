// Stand-in for the host's BlockStateProperties: the shared block state properties.
package net.minecraft.state.properties;

import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.util.Direction;

/**
 * Only these nine shared properties exist here; the host's class defines many more.
 */
public class BlockStateProperties {
	public static final EnumProperty<Direction.Axis> field_208148_A = EnumProperty.func_177709_a("axis", Direction.Axis.class);
	public static final BooleanProperty field_208198_y = BooleanProperty.func_177716_a("waterlogged");
	public static final DirectionProperty field_208157_J = DirectionProperty.func_196962_a("facing", Direction.Plane.HORIZONTAL);
	public static final EnumProperty<SlabType> field_208145_at = EnumProperty.func_177709_a("type", SlabType.class);
	public static final EnumProperty<Half> field_208164_Q = EnumProperty.func_177709_a("half", Half.class);
	public static final BooleanProperty field_208151_D = BooleanProperty.func_177716_a("north");
	public static final BooleanProperty field_208152_E = BooleanProperty.func_177716_a("east");
	public static final BooleanProperty field_208153_F = BooleanProperty.func_177716_a("south");
	public static final BooleanProperty field_208154_G = BooleanProperty.func_177716_a("west");
}
