// Stand-in for the host's ItemUseContext: a player using the item in one hand on a block.
package net.minecraft.item;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public class ItemUseContext {
	private final PlayerEntity player;
	private final Hand hand;
	final BlockRayTraceResult rayTraceResult;

	public ItemUseContext(PlayerEntity player, Hand hand, BlockRayTraceResult rayTraceResult) {
		this.player = player;
		this.hand = hand;
		this.rayTraceResult = rayTraceResult;
	}

	public BlockPos func_195995_a() {
		return rayTraceResult.func_216350_a();
	}

	public Direction func_196000_l() {
		return rayTraceResult.func_216354_b();
	}

	public Vector3d func_221532_j() {
		return rayTraceResult.func_216347_e();
	}

	public PlayerEntity func_195999_j() {
		return player;
	}

	public Hand func_221531_n() {
		return hand;
	}

	public ItemStack func_195996_i() {
		return player.func_184586_b(hand);
	}

	public World func_195991_k() {
		return player.field_70170_p;
	}

	/** The horizontal direction the player looks toward. */
	public Direction func_195992_f() {
		// Minecraft gives NORTH when there is no player; this stub needs a player here, as the
		// world and stack getters do.
		return player.func_174811_aO();
	}
}
