/*
 * Defines the elders_amuet item in the ElderstabItemGroup tab and routes its two use hooks to
 * procedure classes. Each override runs the parent first and keeps its result. It then fills a
 * fresh map with string keys, hands the map to a procedure and returns the parent's result
 * unchanged. The use-in-air path passes only the player, and the use-on-block path adds the world
 * and the clicked position.
 */
package com.privalix.elders_wild.item;

import com.privalix.elders_wild.ElderswildModElements;
import com.privalix.elders_wild.itemgroup.ElderstabItemGroup;
import com.privalix.elders_wild.procedures.EldersAmuetItemLorsDunClicDroitDansLairProcedure;
import com.privalix.elders_wild.procedures.EldersAmuetItemLorsDunClickDroitSurUnBlocProcedure;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@ElderswildModElements.ModElement.Tag
public class EldersAmuetItem extends ElderswildModElements.ModElement {
	/**
	 * Holds an Item despite the field's name, and Forge fills it from the elders_amuet id.
	 */
	@ObjectHolder("elderswild:elders_amuet")
	public static final Item block = null;

	public EldersAmuetItem(ElderswildModElements instance) {
		super(instance, 202);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			// func_200917_a is given 1, and the item goes in ElderstabItemGroup.tab.
			super(new Item.Properties().func_200916_a(ElderstabItemGroup.tab).func_200917_a(1));
			setRegistryName("elders_amuet");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// The procedure cannot change what this method returns, because ar is fixed before the
			// procedure runs.
			ActionResult<ItemStack> ar = super.func_77659_a(world, entity, hand);
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			EldersAmuetItemLorsDunClicDroitDansLairProcedure.executeProcedure($_dependencies);
			return ar;
		}

		@Override
		public ActionResultType func_195939_a(ItemUseContext context) {
			ActionResultType retval = super.func_195939_a(context);
			// The coordinates are split into three boxed Integers rather than passed as a
			// BlockPos.
			BlockPos pos = context.func_195995_a();
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("world", context.func_195991_k());
			$_dependencies.put("x", pos.func_177958_n());
			$_dependencies.put("y", pos.func_177956_o());
			$_dependencies.put("z", pos.func_177952_p());
			// The entity here comes from the context, not from a parameter as in the method above.
			$_dependencies.put("entity", context.func_195999_j());
			EldersAmuetItemLorsDunClickDroitSurUnBlocProcedure.executeProcedure($_dependencies);
			return retval;
		}
	}
}
