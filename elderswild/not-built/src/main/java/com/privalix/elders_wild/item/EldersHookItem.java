/*
 * Registers a ranged item and a projectile entity type with the mod's element lists, and fires
 * that projectile either for a player in func_77615_a or for a creature aiming at a target.
 * func_77615_a runs only on the server. It first looks for an EldersHookAmmoItem.block stack
 * through ShootableItem.func_220005_a, then scans the inventory list. It fires only if a stack is
 * found or the player's field_75098_d flag is set. Both shoot overloads build an ArrowCustomEntity
 * of the shared arrow type, add it to the world and play the entity.arrow.shoot sound. Each tick
 * the projectile checks field_70254_i, and once it is set it passes the world, its func_234616_v_
 * entity and itself to the block-hit procedure, then calls func_70106_y.
 */
package com.privalix.elders_wild.item;

import com.privalix.elders_wild.ElderswildModElements;
import com.privalix.elders_wild.entity.renderer.EldersHookRenderer;
import com.privalix.elders_wild.itemgroup.ElderstabItemGroup;
import com.privalix.elders_wild.procedures.EldersHookLorsqueLeProjectileToucheUnBlocProcedure;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.stream.Stream;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ShootableItem;
import net.minecraft.item.UseAction;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@ElderswildModElements.ModElement.Tag
public class EldersHookItem extends ElderswildModElements.ModElement {
	/**
	 * Forge's ObjectHolder injection sets this field to the item registered as
	 * elderswild:elders_hook, so it reads null until item registration has run.
	 */
	@ObjectHolder("elderswild:elders_hook")
	public static final Item block = null;
	/**
	 * Built once when the class loads and shared by the packet constructor, both shoot overloads
	 * and initElements; the custom client factory lets a spawn packet build the entity through the
	 * packet constructor.
	 */
	public static final EntityType arrow = (EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true)
			.setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f).func_206830_a("entitybulletelders_hook"))
					.setRegistryName("entitybulletelders_hook");
	public EldersHookItem(ElderswildModElements instance) {
		super(instance, 16);
		FMLJavaModLoadingContext.get().getModEventBus().register(new EldersHookRenderer.ModelRegisterHandler());
	}
	@Override
	public void initElements() {
		// The suppliers defer construction: a new ItemRanged is made only when the list is
		// consumed, while the entity supplier hands back the one static arrow type every time.
		elements.items.add(() -> new ItemRanged());
		elements.entities.add(() -> arrow);
	}

	public static class ItemRanged extends Item {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(ElderstabItemGroup.tab).func_200918_c(3000));
			setRegistryName("elders_hook");
		}
		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Fires nothing here and reports SUCCESS with the stack in the given hand; the shot is
			// taken only in func_77615_a.
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}
		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.BOW;
		}
		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 72000;
		}
		@Override
		public void func_77615_a(ItemStack itemstack, World world, LivingEntity entityLiving, int timeLeft) {
			// Only when world.field_72995_K is false and the user is a ServerPlayerEntity; for any
			// other LivingEntity the method does nothing.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				{
					double x = entity.func_226277_ct_();
					double y = entity.func_226278_cu_();
					double z = entity.func_226281_cx_();
				}
				// The predicate matches by item identity with EldersHookAmmoItem.block; a result
				// identical to ItemStack.field_190927_a means no match and starts the scan below.
				ItemStack stack = ShootableItem.func_220005_a(entity, e -> e.func_77973_b() == EldersHookAmmoItem.block);
				if (stack == ItemStack.field_190927_a) {
					// fall back to searching the main inventory for ammo
					for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
						ItemStack teststack = entity.field_71071_by.field_70462_a.get(i);
						// The scan takes the first matching slot in field_70462_a order; if none
						// matches, stack stays field_190927_a.
						if (teststack != null && teststack.func_77973_b() == EldersHookAmmoItem.block) {
							stack = teststack;
							break;
						}
					}
				}
				// With the field_75098_d flag set the shot happens even with no ammo; without it,
				// a found stack is required.
				if (entity.field_71075_bZ.field_75098_d || stack != ItemStack.field_190927_a) {
					// Uses the item's field_77697_d Random, power 2, damage 1 and knockback 0;
					// shoot doubles the power, so the projectile speed is 4.
					ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 2f, 1, 0);
					itemstack.func_222118_a(1, entity, e -> e.func_213334_d(entity.func_184600_cs()));
					// With the flag set no ammo is removed and the pickup status becomes
					// CREATIVE_ONLY.
					if (entity.field_71075_bZ.field_75098_d) {
						entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
					} else {
						// A throwaway ammo stack is built just to test func_77984_f on the ammo
						// item type. In the first branch one item is taken only when func_96631_a
						// returns true, and func_196085_b(0) then resets the stack.
						if (new ItemStack(EldersHookAmmoItem.block).func_77984_f()) {
							if (stack.func_96631_a(1, field_77697_d, entity)) {
								stack.func_190918_g(1);
								stack.func_196085_b(0);
								// Reaching here means stack is a real match, because without the
								// field_75098_d flag the outer test required it to differ from
								// field_190927_a.
								if (stack.func_190926_b())
									entity.field_71071_by.func_184437_d(stack);
							}
						} else {
							stack.func_190918_g(1);
							if (stack.func_190926_b())
								entity.field_71071_by.func_184437_d(stack);
						}
					}
				}
			}
		}
	}

	/**
	 * The _interface form strips only IRendersAsItem outside the client, so the entity class
	 * itself still loads on a dedicated server.
	 */
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * The packet is ignored; the entity is always built with the static arrow type.
		 */
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			super(arrow, world);
		}
		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}
		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, double x, double y, double z, World world) {
			super(type, x, y, z, world);
		}
		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
			super(type, entity, world);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet is what carries this entity to the custom client factory set
			// on arrow.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public ItemStack func_184543_l() {
			// This stack and the one from func_184550_j below are each a fresh
			// EldersHookAmmoItem.block stack, so the projectile always shows and returns the ammo
			// item.
			return new ItemStack(EldersHookAmmoItem.block);
		}

		protected ItemStack func_184550_j() {
			return new ItemStack(EldersHookAmmoItem.block);
		}
		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			// After the superclass handling, one is subtracted from the hit entity's func_85035_bI
			// value and the result is written back with func_85034_r.
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}
		@Override
		public void func_70071_h_() {
			// The superclass tick runs first, and field_70254_i is read only after it.
			super.func_70071_h_();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			World world = this.field_70170_p;
			Entity entity = this.func_234616_v_();
			Entity imediatesourceentity = this;
			if (this.field_70254_i) {
				// Collecting with HashMap::put instead of Collectors.toMap keeps a null value from
				// func_234616_v_ from throwing, because toMap rejects null values.
				EldersHookLorsqueLeProjectileToucheUnBlocProcedure
						.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("entity", entity),
								new AbstractMap.SimpleEntry<>("imediatesourceentity", imediatesourceentity))
								.collect(HashMap::new, (map, entry) -> map.put(entry.getKey(), entry.getValue()), Map::putAll));
				// Runs in the same tick the flag was seen, right after the procedure returns.
				this.func_70106_y();
			}
		}
	}

	/**
	 * Aims along the shooter's func_70040_Z vector at speed power * 2 with spread 0. The sound
	 * pitch is 1/(r*0.5+1) + power/2 with r in [0,1); for power 2 that is above 1.67 and at most
	 * 2.
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		entityarrow.func_70243_d(true);
		world.func_217376_c(entityarrow);
		world.func_184148_a(null, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
				(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")), SoundCategory.PLAYERS, 1,
				1f / (random.nextFloat() * 0.5f + 1) + (power / 2));
		return entityarrow;
	}

	/**
	 * d0 is the target's func_226278_cu_ plus func_70047_e minus 1.1. d1 and d3 are the horizontal
	 * offsets, and 0.2 of the horizontal distance is added to the vertical aim. For example, d1 =
	 * 3 and d3 = 4 give a distance of 5 and lift the aim by 1.0. Speed is 4 and spread 12.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entityCreature, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entityCreature, entityCreature.field_70170_p);
		double d0 = target.func_226278_cu_() + (double) target.func_70047_e() - 1.1;
		double d1 = target.func_226277_ct_() - entityCreature.func_226277_ct_();
		double d3 = target.func_226281_cx_() - entityCreature.func_226281_cx_();
		entityarrow.func_70186_c(d1, d0 - entityarrow.func_226278_cu_() + (double) MathHelper.func_76133_a(d1 * d1 + d3 * d3) * 0.2F, d3, 4f, 12.0F);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(1);
		entityarrow.func_70240_a(0);
		entityarrow.func_70243_d(true);
		entityCreature.field_70170_p.func_217376_c(entityarrow);
		entityCreature.field_70170_p.func_184148_a(null, entityCreature.func_226277_ct_(), entityCreature.func_226278_cu_(), entityCreature.func_226281_cx_(),
				(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")), SoundCategory.PLAYERS, 1,
				1f / (new Random().nextFloat() * 0.5f + 1));
		return entityarrow;
	}
}
