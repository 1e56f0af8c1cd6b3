/*
 * Given a world position and an entity, checks that IsAltarValidProcedure accepts the altar at x,
 * y, z and that the entity's off hand holds the mana block's item, and then acts on the main-hand
 * item. A sword gains one level of ManaLooter, up to level 5. Items.field_151122_aG, together with
 * the mana block, is traded for a new enchanted stack carrying one of three blessings, dropped at
 * the altar. Each of these outcomes consumes the mana block and spawns four lightning bolts two
 * blocks diagonally from the center. Hands are read only from a LivingEntity; any other entity is
 * given the empty stack.
 */
package com.privalix.elders_wild.procedures;

import com.privalix.elders_wild.ElderswildMod;
import com.privalix.elders_wild.block.ManaBlockBlock;
import com.privalix.elders_wild.enchantment.BootsEldersBlessingEnchantment;
import com.privalix.elders_wild.enchantment.ChestPlateEldersBlessingEnchantment;
import com.privalix.elders_wild.enchantment.EldersHookBlessingEnchantment;
import com.privalix.elders_wild.enchantment.ManaLooterEnchantment;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentData;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.EnchantedBookItem;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SwordItem;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class EldersAltarCenterQuandUneEntiteMarcheSurLeBlocProcedure {
	/**
	 * Each dependency must be present and non-null, and the first one that fails ends the call
	 * before any world change. The warning is logged only when the key is absent, so a key mapped
	 * to null returns silently.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				ElderswildMod.LOGGER.warn("Failed to load dependency world for procedure EldersAltarCenterQuandUneEntiteMarcheSurLeBloc!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				ElderswildMod.LOGGER.warn("Failed to load dependency x for procedure EldersAltarCenterQuandUneEntiteMarcheSurLeBloc!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				ElderswildMod.LOGGER.warn("Failed to load dependency y for procedure EldersAltarCenterQuandUneEntiteMarcheSurLeBloc!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				ElderswildMod.LOGGER.warn("Failed to load dependency z for procedure EldersAltarCenterQuandUneEntiteMarcheSurLeBloc!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				ElderswildMod.LOGGER.warn("Failed to load dependency entity for procedure EldersAltarCenterQuandUneEntiteMarcheSurLeBloc!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive boxed as Integer or Double, and both widen to double here; any
		// other boxed type throws ClassCastException at the cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		
		// This holds the empty stack until the book branch builds the reward into it; no other
		// path uses it.
		ItemStack _setstack = ItemStack.field_190927_a;
		// The altar check gets a fresh map of world and the three coordinates. Only when it
		// returns true is the off-hand item compared with the mana block's item.
		if ((IsAltarValidProcedure.executeProcedure(Stream.of(
		new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("x", x),
		new AbstractMap.SimpleEntry<>("y", y), new AbstractMap.SimpleEntry<>("z", z)
		).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
		&& (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == ManaBlockBlock.block.func_199767_j())) {
			// Swords take the enchantment path. Any other main-hand item falls through to the
			// field_151122_aG check below, and if that also fails the mana block is kept.
			if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() instanceof SwordItem) {
				// A sword that already has ManaLooter is raised one level through the enchantment
				// map. A sword without it takes the else branch and is given level 1 directly.
				if (EnchantmentHelper.func_77506_a(ManaLooterEnchantment.enchantment,
						(entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a) != 0) {
					// At level 5 or above nothing happens: no bolts are spawned and no mana is
					// spent. Example: level 3 becomes 4 and costs one mana block, while level 5
					// stays at 5.
					if (EnchantmentHelper.func_77506_a(ManaLooterEnchantment.enchantment,
							(entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a) < 5) {
						// The enchantments are written back as a map, so the level is replaced rather than
						// a second entry added.
						Map<Enchantment, Integer> _enchantments = EnchantmentHelper.func_82781_a((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a);
						_enchantments.put(ManaLooterEnchantment.enchantment, (EnchantmentHelper.func_77506_a(ManaLooterEnchantment.enchantment,
										(entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a) + 1));
						EnchantmentHelper.func_82782_a(_enchantments, (entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a);
						// Bolts are spawned only on a ServerWorld. The four targets sit at offsets
						// (+2,+2), (-2,+2), (-2,-2) and (+2,-2) in x and z, on the altar's own y.
						if (world instanceof ServerWorld) {
							LightningBoltEntity _ent = EntityType.field_200728_aG.func_200721_a((World) world);
							// The int casts truncate toward zero. For a fractional x of -4.5, the
							// column is (int)(-2.5) = -2, not -3.
							_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos((int) (x + 2), (int) y, (int) (z + 2))));
							_ent.func_233623_a_(true);
							((World) world).func_217376_c(_ent);
						}
						if (world instanceof ServerWorld) {
							LightningBoltEntity _ent = EntityType.field_200728_aG.func_200721_a((World) world);
							_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos((int) (x - 2), (int) y, (int) (z + 2))));
							_ent.func_233623_a_(true);
							((World) world).func_217376_c(_ent);
						}
						if (world instanceof ServerWorld) {
							LightningBoltEntity _ent = EntityType.field_200728_aG.func_200721_a((World) world);
							_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos((int) (x - 2), (int) y, (int) (z - 2))));
							_ent.func_233623_a_(true);
							((World) world).func_217376_c(_ent);
						}
						if (world instanceof ServerWorld) {
							LightningBoltEntity _ent = EntityType.field_200728_aG.func_200721_a((World) world);
							_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos((int) (x + 2), (int) y, (int) (z - 2))));
							_ent.func_233623_a_(true);
							((World) world).func_217376_c(_ent);
						}
						((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_190918_g(1);
					}
				} else {
					(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a))
							.func_77966_a(ManaLooterEnchantment.enchantment, 1);
					// This branch spawns the same four corner bolts as the upgrade path, in a
					// different order, and then takes one mana block from the off hand.
					if (world instanceof ServerWorld) {
						LightningBoltEntity _ent = EntityType.field_200728_aG.func_200721_a((World) world);
						_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos((int) (x + 2), (int) y, (int) (z + 2))));
						_ent.func_233623_a_(true);
						((World) world).func_217376_c(_ent);
					}
					if (world instanceof ServerWorld) {
						LightningBoltEntity _ent = EntityType.field_200728_aG.func_200721_a((World) world);
						_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos((int) (x - 2), (int) y, (int) (z - 2))));
						_ent.func_233623_a_(true);
						((World) world).func_217376_c(_ent);
					}
					if (world instanceof ServerWorld) {
						LightningBoltEntity _ent = EntityType.field_200728_aG.func_200721_a((World) world);
						_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos((int) (x - 2), (int) y, (int) (z + 2))));
						_ent.func_233623_a_(true);
						((World) world).func_217376_c(_ent);
					}
					if (world instanceof ServerWorld) {
						LightningBoltEntity _ent = EntityType.field_200728_aG.func_200721_a((World) world);
						_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos((int) (x + 2), (int) y, (int) (z - 2))));
						_ent.func_233623_a_(true);
						((World) world).func_217376_c(_ent);
					}
					((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_190918_g(1);
				}
			} else if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_77973_b() == Items.field_151122_aG) {
				(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)).func_190918_g(1);
				(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)).func_190918_g(1);
				// One mana block and one main-hand item are consumed before the reward exists. The
				// reward is a fresh stack of Items.field_151134_bR, and the enchantment is added
				// to its copy.
				_setstack = new ItemStack(Items.field_151134_bR).func_77946_l();
				// The two independent rolls give boots 30%, chest plate 0.7 × 0.5 = 35%, and hook
				// the remaining 35%. The book stores it, so an anvil can apply it.
				if (Math.random() < 0.3) {
					// Each branch adds level 1 of a single enchantment, so the reward carries
					// exactly one blessing.
					EnchantedBookItem.func_92115_a(_setstack, new EnchantmentData(BootsEldersBlessingEnchantment.enchantment, 1));
				} else if (Math.random() < 0.5) {
					EnchantedBookItem.func_92115_a(_setstack, new EnchantmentData(ChestPlateEldersBlessingEnchantment.enchantment, 1));
				} else {
					EnchantedBookItem.func_92115_a(_setstack, new EnchantmentData(EldersHookBlessingEnchantment.enchantment, 1));
				}
				{
					// The stack is dropped only when the world is not client-side, at the altar
					// coordinates themselves rather than at a corner.
					if (world instanceof World && !world.func_201670_d()) {
						ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z), _setstack);
						// A pickup delay of zero lets the book be collected at once by the entity
						// standing on the altar.
						entityToSpawn.func_174867_a(0);
						((World) world).func_217376_c(entityToSpawn);
					}
				}
				// These bolts are spawned after the drop, at the same four corners used by the
				// sword paths.
				if (world instanceof ServerWorld) {
					LightningBoltEntity _ent = EntityType.field_200728_aG.func_200721_a((World) world);
					_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos((int) (x + 2), (int) y, (int) (z + 2))));
					_ent.func_233623_a_(true);
					((World) world).func_217376_c(_ent);
				}
				if (world instanceof ServerWorld) {
					LightningBoltEntity _ent = EntityType.field_200728_aG.func_200721_a((World) world);
					_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos((int) (x - 2), (int) y, (int) (z + 2))));
					_ent.func_233623_a_(true);
					((World) world).func_217376_c(_ent);
				}
				if (world instanceof ServerWorld) {
					LightningBoltEntity _ent = EntityType.field_200728_aG.func_200721_a((World) world);
					_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos((int) (x - 2), (int) y, (int) (z - 2))));
					_ent.func_233623_a_(true);
					((World) world).func_217376_c(_ent);
				}
				if (world instanceof ServerWorld) {
					LightningBoltEntity _ent = EntityType.field_200728_aG.func_200721_a((World) world);
					_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos((int) (x + 2), (int) y, (int) (z - 2))));
					_ent.func_233623_a_(true);
					((World) world).func_217376_c(_ent);
				}
			}
		}
	}
}
