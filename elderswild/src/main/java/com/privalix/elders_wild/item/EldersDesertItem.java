/*
 * Item that, used on a block face, places the desert dimension portal in the adjacent air block
 * and loses one durability point for each successful use. It defaults to 64 durability and sits in
 * the mod's creative tab. Forge fills the ObjectHolder field after registration.
 */
package com.privalix.elders_wild.item;

import com.privalix.elders_wild.itemgroup.ElderstabItemGroup;
import com.privalix.elders_wild.world.dimension.EldersDesertDimension;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

public class EldersDesertItem extends Item {
	@ObjectHolder("elderswild:elders_desert")
	public static final Item block = null;

	public EldersDesertItem() {
		super(new Item.Properties().func_200916_a(ElderstabItemGroup.tab).func_200918_c(64));
		}

	@Override
	public ActionResultType func_195939_a(ItemUseContext context) {
		PlayerEntity entity = context.func_195999_j();
		// The target is the block touching the clicked face: clicking the top face of a block at
		// y=64 targets the block at y=65.
		BlockPos pos = context.func_195995_a().func_177972_a(context.func_196000_l());
		ItemStack itemstack = context.func_195996_i();
		World world = context.func_195991_k();
		// Fails before anything else when the player may not edit that position from that face
		// with this stack.
		if (!entity.func_175151_a(pos, context.func_196000_l(), itemstack))
			return ActionResultType.FAIL;
		boolean success = false;
		// Only an air target spawns a portal. An occupied position leaves success false and
		// returns FAIL without wearing the item.
		if (world.func_175623_d(pos)) {
			EldersDesertDimension.portal.portalSpawn(world, pos);
			// Costs one point of durability. If the stack breaks, the callback plays the break
			// effect for the hand the item was used from.
			itemstack.func_222118_a(1, entity, c -> {
				c.func_213334_d(context.func_221531_n());
			});
			success = true;
		}
		return success ? ActionResultType.SUCCESS : ActionResultType.FAIL;
	}
}
