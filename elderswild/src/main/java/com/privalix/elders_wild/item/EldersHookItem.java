/*
 * Ranged hook: holding use draws it like a bow, and releasing it on the server spends hook ammo to
 * fire a custom arrow entity built by shoot. The entity type is a static built with the class and
 * handed to the entity list, while the constructor registers the renderer handler on the mod event
 * bus. When a fired hook is in the ground, its tick runs the block-hit procedure with the world,
 * the shooter and the projectile, then removes the hook. A second shoot overload aims at a target
 * entity instead of along the shooter's look vector.
 */
package com.privalix.elders_wild.item;

import com.privalix.elders_wild.ElderswildModElements;
import com.privalix.elders_wild.entity.renderer.EldersHookRenderer;
import com.privalix.elders_wild.itemgroup.ElderstabItemGroup;
import com.privalix.elders_wild.procedures.EldersHookLorsqueLeProjectileToucheUnBlocProcedure;

import java.util.Random;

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
	@ObjectHolder("elderswild:elders_hook")
	public static final Item block = null;
	/**
	 * The hook's entity type is a 0.5 by 0.5 box, tracked within 64 blocks and updated every tick
	 * with velocity sync. The client factory uses the packet constructor so NetworkHooks spawn
	 * packets can be turned into entities on the client.
	 */
	public static final EntityType arrow = (EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true)
			.setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f))
					.func_206830_a("entitybulletelders_hook").setRegistryName("entitybulletelders_hook");
	public EldersHookItem(ElderswildModElements instance) {
		super(instance, 16);
		FMLJavaModLoadingContext.get().getModEventBus().register(new EldersHookRenderer.ModelRegisterHandler());
		}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemRanged());
		elements.entities.add(() -> arrow);
		}
	public static class ItemRanged extends Item {
		public ItemRanged() {
			// Hooks default to 3000 durability and lose one point per shot.
			super(new Item.Properties().func_200916_a(ElderstabItemGroup.tab).func_200918_c(3000));
			setRegistryName("elders_hook");
			}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// This only starts the use. Nothing fires until release, which reaches the release
			// handler below.
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
			}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.BOW;
			}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// 72000 ticks is an hour at 20 ticks per second, so in practice the draw ends only
			// when the player releases.
			return 72000;
			}

		@Override
		public void func_77615_a(ItemStack itemstack, World world, LivingEntity entityLiving, int timeLeft) {
			// Runs only on the server and only for server players. On the client, and for other
			// living entities, release does nothing.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				// Ammo lookup first goes through the shootable-item check with a predicate
				// matching hook ammo. The empty stack, compared by identity, means nothing was
				// found there.
				ItemStack stack = ShootableItem.func_220005_a(entity, e -> e.func_77973_b() == EldersHookAmmoItem.block);
				if (stack == ItemStack.field_190927_a) {
					// The fallback scans the main inventory list in order and takes the first ammo
					// stack, so armor slots are not searched here.
					for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
						ItemStack teststack = entity.field_71071_by.field_70462_a.get(i);
						if (teststack != null && teststack.func_77973_b() == EldersHookAmmoItem.block) {
							stack = teststack;
							break;
							}
						}
					}
				// Creative players fire even with no ammo. Everyone else needs a stack found
				// above.
				if (entity.field_71075_bZ.field_75098_d || stack != ItemStack.field_190927_a) {
					// Uses the item's shared random, power 2, damage 1 and knockback 0. The power
					// is fixed, so how long the use was held does not change the shot.
					ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 2f, 1,
							0);
					// The hook itself loses one durability per shot. If it breaks, the callback
					// plays the break effect for the active hand.
					itemstack.func_222118_a(1, entity, e -> {
						e.func_213334_d(entity.func_184600_cs());
						});
					if (entity.field_71075_bZ.field_75098_d) {
						// Creative shots never consume ammo, and their arrow can only be picked up
						// in creative.
						entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
						} else {
						// Damageable ammo takes one point of damage per shot and is used up only
						// when that damage breaks it. The stack is then shrunk and its damage
						// reset, so the next item starts fresh.
						if (new ItemStack(EldersHookAmmoItem.block).func_77984_f()) {
							if (stack.func_96631_a(1, field_77697_d, entity)) {
								stack.func_190918_g(1);
								stack.func_196085_b(0);
								if (stack.func_190926_b()) {
									entity.field_71071_by.func_184437_d(stack);
									}
								}
							} else {
							// Non-damageable ammo is consumed one per shot, and an emptied stack
							// is removed from the inventory.
							stack.func_190918_g(1);
							if (stack.func_190926_b()) {
								entity.field_71071_by.func_184437_d(stack);
								}
							}
						}
					}
				}
			}
		}

	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet constructor ignores the packet and always uses the static arrow type.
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
			// Forge's spawn packet lets the client build this modded entity through the custom
			// client factory.
			return NetworkHooks.getEntitySpawningPacket(this);
			}

		@OnlyIn(Dist.CLIENT)
		@Override
		public ItemStack func_184543_l() {
			// Renders as the hook ammo item rather than as an arrow model.
			return new ItemStack(EldersHookAmmoItem.block);
			}

		@Override
		protected ItemStack func_184550_j() {
			// Picking up the landed projectile gives back one hook ammo item.
			return new ItemStack(EldersHookAmmoItem.block);
			}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			// Lowers the target's stuck-arrow count by one after the normal hit handling,
			// offsetting the count the hit added, so no extra lodged arrow is shown.
			entity.func_85034_r(entity.func_85035_bI() - 1);
			}

		@Override
		public void func_70071_h_() {
					super.func_70071_h_();
					double x = func_226277_ct_();
					double y = func_226278_cu_();
					double z = func_226281_cx_();
					World world = field_70170_p;
					Entity entity = func_234616_v_();
					Entity imediatesourceentity = this;
					// This is checked after the parent tick has moved the projectile, so the
					// block-hit procedure runs on the first tick the hook is in the ground.
					// Because the hook is removed right after, the procedure runs only once per
					// hook, with its inputs passed under these string keys.
					if (this.field_70254_i) {
						{
				java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
				$_dependencies.put("world", world);
				$_dependencies.put("entity", entity);
				$_dependencies.put("imediatesourceentity", imediatesourceentity);
				EldersHookLorsqueLeProjectileToucheUnBlocProcedure.executeProcedure($_dependencies);
					this.func_70106_y();
						}
					}
			}
		}

	public static EldersHookItem.ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback) {
		EldersHookItem.ArrowCustomEntity entityarrow = new EldersHookItem.ArrowCustomEntity(EldersHookItem.arrow, entity, world);
		// Fires along the shooter's look vector at speed power*2 with no spread. With power 2 from
		// the release handler, the speed is 4.
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0);
		// The arrow is made silent and critical, then given the damage and knockback.
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(true);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		// The entity is added to the world before the sound plays. The pitch is 1/(r*0.5+1) +
		// power/2, so with power 2 and r in [0,1) it falls between about 1.67 and 2.0.
		world.func_217376_c(entityarrow);
		world.func_184148_a(null, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")), SoundCategory.PLAYERS, 1, 1f / (random.nextFloat() * 0.5f + 1) + (power / 2));
		return entityarrow;
		}

	/**
	 * Aimed variant: the velocity is the offset to the target plus a lift of 0.2 per block of
	 * horizontal distance, fired at speed 4 with spread 12.
	 */
	public static EldersHookItem.ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		EldersHookItem.ArrowCustomEntity entityarrow = new EldersHookItem.ArrowCustomEntity(EldersHookItem.arrow, entity, entity.field_70170_p);
		double dx = target.func_226277_ct_() - entity.func_226277_ct_();
		double dy = target.func_226278_cu_() + target.func_70047_e() - 1.1;
		double dz = target.func_226281_cx_() - entity.func_226281_cx_();
		// Worked example: dx=3 and dz=4 give a horizontal distance of 5, which adds 1.0 to the
		// vertical aim. The vertical part is the target's y plus its eye height minus 1.1, minus
		// the arrow's own y.
		entityarrow.func_70186_c(dx, dy - entityarrow.func_226278_cu_() + (double) MathHelper.func_76133_a(dx * dx + dz * dz) * 0.2F, dz, 4f, 12);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(1);
		entityarrow.func_70240_a(0);
		entityarrow.func_70243_d(true);
		entity.field_70170_p.func_217376_c(entityarrow);
		// Unlike the first overload, the pitch has no power term, so it lies between about 0.67
		// and 1.0. A new Random is made for each shot.
		entity.field_70170_p.func_184148_a(null, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")), SoundCategory.PLAYERS, 1, 1f / (new Random().nextFloat() * 0.5f + 1));
		return entityarrow;
		}
}
