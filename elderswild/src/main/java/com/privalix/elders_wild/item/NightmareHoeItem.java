/*
 * Registers the nightmare hoe and hooks a procedure into its use on a block. initElements queues a
 * supplier that builds a HoeItem with the nightmare tier values in the Elderstab tab. Its
 * overridden use method first lets HoeItem act, then hands the world and clicked block coordinates
 * to NightmareHoeLorsDunClickDroitSurUnBlocProcedure, and finally returns HoeItem's result.
 */
package com.privalix.elders_wild.item;

import com.privalix.elders_wild.ElderswildModElements;
import com.privalix.elders_wild.block.EldersNightmareRockBlock;
import com.privalix.elders_wild.itemgroup.ElderstabItemGroup;
import com.privalix.elders_wild.procedures.NightmareHoeLorsDunClickDroitSurUnBlocProcedure;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.HoeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@ElderswildModElements.ModElement.Tag
public class NightmareHoeItem extends ElderswildModElements.ModElement {
	/**
	 * Null until Forge registers elderswild:nightmare_hoe and injects it here.
	 */
	@ObjectHolder("elderswild:nightmare_hoe")
	public static final Item block = null;

	public NightmareHoeItem(ElderswildModElements instance) {
		super(instance, 79);
	}

	@Override
	public void initElements() {
		elements.items.add(
				() -> new HoeItem(new IItemTier() {

					public int func_200926_a() {
						return 2380;
					}

					public float func_200928_b() {
						return 16;
					}

					public float func_200929_c() {
						return 8f;
					}

					public int func_200925_d() {
						return 10;
					}

					public int func_200927_e() {
						return 70;
					}

					public Ingredient func_200924_f() {
						// The rock block's holder is read when this is called, not when the tier
						// is built.
						return Ingredient.func_193369_a(new ItemStack(EldersNightmareRockBlock.block));
					}
				}, 0, 1f, new Item.Properties().func_200916_a(ElderstabItemGroup.tab)) {
					@Override
					public ActionResultType func_195939_a(ItemUseContext context) {
						// The HoeItem outcome is kept and returned unchanged, so the procedure
						// never changes the use result the game sees.
						ActionResultType retval = super.func_195939_a(context);
						World world = context.func_195991_k();
						BlockPos pos = context.func_195995_a();
						int x = pos.func_177958_n();
						int y = pos.func_177956_o();
						int z = pos.func_177952_p();
						{
							// The procedure runs on every use, whether or not the call above
							// succeeded, and it receives only these four keys.
							Map<String, Object> $_dependencies = new HashMap<>();
							$_dependencies.put("world", world);
							$_dependencies.put("x", x);
							$_dependencies.put("y", y);
							$_dependencies.put("z", z);
							NightmareHoeLorsDunClickDroitSurUnBlocProcedure.executeProcedure($_dependencies);
						}
						return retval;
					}
				}.setRegistryName("nightmare_hoe"));
	}
}
