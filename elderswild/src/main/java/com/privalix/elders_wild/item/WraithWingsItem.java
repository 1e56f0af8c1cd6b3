/*
 * Registers a wing item built on ElytraItem and, on the client only, draws wings both for it and
 * for WraithArmoredElytraItem. Before each player render, Events attaches one WraithElytraLayer to
 * each PlayerRenderer it has not seen yet. For an entity whose chest slot holds either item, the
 * layer picks a texture, shifts the matrix stack, sets the wing angles through WraithElytraModel
 * and renders both wings. The model derives target angles from the entity's state, eases angles
 * stored on client players toward them and mirrors the left wing onto the right.
 */
package com.privalix.elders_wild.item;

import com.privalix.elders_wild.ElderswildModElements;
import com.privalix.elders_wild.itemgroup.ElderstabItemGroup;
import com.google.common.collect.ImmutableList;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.PlayerRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.AgeableModel;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerModelPart;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ElytraItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.Rarity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ObjectHolder;

@ElderswildModElements.ModElement.Tag
public class WraithWingsItem extends ElderswildModElements.ModElement {
	@ObjectHolder("elderswild:wraith_wings")
	public static final Item block = null;

	public WraithWingsItem(ElderswildModElements instance) {
		super(instance, 271);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends ElytraItem {

		public ItemCustom() {
			super(new Item.Properties().func_200916_a(ElderstabItemGroup.tab).func_200918_c(2000).func_208103_a(Rarity.RARE));
			setRegistryName("wraith_wings");
		}

		@Override
		public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
			// Accepts the same two repair items as WraithArmoredElytraItem; toRepair is never
			// read.
			return repair.func_77973_b() == Items.field_204840_eX ? true : (repair.func_77973_b() == WraithMembraneItem.block ? true : false);
		}

		public int func_77619_b() {
			return 0;
		}

		public int func_77626_a(ItemStack stack) {
			return 0;
		}

		@Override
		public float func_150893_a(ItemStack stack, BlockState state) {
			return 1.0F;
		}

		@Override
		@Nullable
		public EquipmentSlotType getEquipmentSlot(ItemStack stack) {
			return EquipmentSlotType.CHEST;
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
			return "elderswild:textures/models/armor/wraithwingstext.png";
		}
	}

	// Elytra Renders
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
	@OnlyIn(Dist.CLIENT)
	public static class Events {
		// Renderers are reused across frames, so each one gets the layer only once
		private static final Set<PlayerRenderer> RENDERERS_WITH_LAYER = Collections.newSetFromMap(new WeakHashMap<>());

		@SubscribeEvent
		public static void renderPlayer(RenderPlayerEvent.Pre event) {
			PlayerRenderer renderer = (PlayerRenderer) event.getRenderer();
			// add returns true only for a renderer not yet in the set, so the layer is attached on
			// that renderer's first event alone. Weak keys keep the set from holding a renderer
			// that nothing else references.
			if (RENDERERS_WITH_LAYER.add(renderer)) {
				renderer.func_177094_a(new WraithElytraLayer<>(renderer));
			}
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static class WraithElytraLayer<T extends LivingEntity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
		/**
		 * Same path that ItemCustom returns from getArmorTexture.
		 */
		private static final ResourceLocation TEXTURE_ELYTRA = new ResourceLocation("elderswild", "textures/models/armor/wraithwingstext.png");
		private final WraithElytraModel<T> modelElytra = new WraithElytraModel();

		public WraithElytraLayer(IEntityRenderer<T, M> entityRendererIn) {
			super(entityRendererIn);
		}

		public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
			ItemStack itemstack = entitylivingbaseIn.func_184582_a(EquipmentSlotType.CHEST);
			// Checks for both items, so WraithArmoredElytraItem is drawn by this same layer and
			// model.
			if (itemstack.func_77973_b() == WraithWingsItem.block || itemstack.func_77973_b() == WraithArmoredElytraItem.block) {
				ResourceLocation resourcelocation;
				if (entitylivingbaseIn instanceof AbstractClientPlayerEntity) {
					AbstractClientPlayerEntity abstractclientplayerentity = (AbstractClientPlayerEntity) entitylivingbaseIn;
					// Players get the location from func_184834_t() when func_184833_s() holds and
					// it is non-null. Failing that, they get func_110303_q() when three checks
					// pass, one of them being that the CAPE model part is shown; otherwise
					// TEXTURE_ELYTRA. Entities that are not AbstractClientPlayerEntity always get
					// TEXTURE_ELYTRA.
					if (abstractclientplayerentity.func_184833_s() && abstractclientplayerentity.func_184834_t() != null) {
						resourcelocation = abstractclientplayerentity.func_184834_t();
					} else if (abstractclientplayerentity.func_152122_n() && abstractclientplayerentity.func_110303_q() != null && abstractclientplayerentity.func_175148_a(PlayerModelPart.CAPE)) {
						resourcelocation = abstractclientplayerentity.func_110303_q();
					} else {
						resourcelocation = TEXTURE_ELYTRA;
					}
				} else {
					resourcelocation = TEXTURE_ELYTRA;
				}
				// This call and func_227865_b_ at the end bracket the 0.125 shift along z, so the
				// two must stay paired and all drawing that needs the shift goes between them.
				matrixStackIn.func_227860_a_();
				matrixStackIn.func_227861_a_(0.0D, 0.0D, 0.125D);
				this.func_215332_c().func_217111_a(this.modelElytra);
				// One modelElytra instance serves every entity this layer draws, so its angles are
				// set again right before each draw.
				this.modelElytra.func_225597_a_(entitylivingbaseIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
				IVertexBuilder ivertexbuilder = ItemRenderer.func_239386_a_(bufferIn, this.modelElytra.func_228282_a_(resourcelocation), false, itemstack.func_77962_s());
				this.modelElytra.func_225598_a_(matrixStackIn, ivertexbuilder, packedLightIn, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
				matrixStackIn.func_227865_b_();
			}
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static class WraithElytraModel<T extends LivingEntity> extends AgeableModel<T> {
		private final ModelRenderer rightWing;
		/**
		 * Both wings use texture offset 22, 0 and a 13 by 20 by 2 box grown by 1.0. The left box
		 * starts at x -6 and the right at -7, and only the right wing has field_78809_i set.
		 */
		private final ModelRenderer leftWing = new ModelRenderer(this, 22, 0);

		public WraithElytraModel() {
			this.leftWing.func_228301_a_(-6.0F, 0.0F, -1.0F, 13.0F, 20.0F, 2.0F, 1.0F);
			this.rightWing = new ModelRenderer(this, 22, 0);
			this.rightWing.field_78809_i = true;
			this.rightWing.func_228301_a_(-7.0F, 0.0F, -1.0F, 13.0F, 20.0F, 2.0F, 1.0F);
		}

		/**
		 * The first group is empty, so both wings come only from the second group.
		 */
		protected Iterable<ModelRenderer> func_225602_a_() {
			return ImmutableList.of();
		}

		protected Iterable<ModelRenderer> func_225600_b_() {
			return ImmutableList.of(this.leftWing, this.rightWing);
		}

		public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// These defaults hold when neither branch below applies: π/12 ≈ 0.262 for xAngle, its
			// negative for zAngle, and 0 for pivotY and yAngle.
			float xAngle = ((float) Math.PI / 12F);
			float zAngle = -((float) Math.PI / 12F);
			float pivotY = 0.0F;
			float yAngle = 0.0F;
			if (entityIn.func_184613_cA()) {
				float flyingWeight = 1.0F;
				Vector3d motion = entityIn.func_213322_ci();
				// Only downward motion lowers flyingWeight below 1. A y below zero also means the vector is
				// non-zero, so the normalised y lies in -1 to 0 and pow gets a non-negative base.
				if (motion.field_72448_b < 0.0D) {
					Vector3d normalizedMotion = motion.func_72432_b();
					flyingWeight = 1.0F - (float) Math.pow(-normalizedMotion.field_72448_b, 1.5D);
				}
				// flyingWeight blends the flying angles (about 20 degrees and minus 90) toward the resting
				// ones. A normalised y of -0.5 gives flyingWeight ≈ 1 - 0.354 = 0.646 and xAngle ≈ 0.318. Moving
				// straight down gives flyingWeight = 0 and the resting values.
				xAngle = flyingWeight * 0.34906584F + (1.0F - flyingWeight) * xAngle;
				// The same blend applies to z. With flyingWeight 0.646, zAngle ≈ 0.646 × -1.571 +
				// 0.354 × -0.262 ≈ -1.107.
				zAngle = flyingWeight * (-(float) Math.PI / 2F) + (1.0F - flyingWeight) * zAngle;
			} else if (entityIn.func_213453_ef()) {
				// In the func_213453_ef() case the values are fixed, the pivot moves to 3 and each
				// wing gets a small y turn.
				xAngle = 0.6981317F;
				zAngle = -0.7853982F;
				pivotY = 3.0F;
				yAngle = 0.08726646F;
			}
			this.leftWing.field_78800_c = 5.0F;
			this.leftWing.field_78797_d = pivotY;
			if (entityIn instanceof AbstractClientPlayerEntity) {
				AbstractClientPlayerEntity abstractclientplayerentity = (AbstractClientPlayerEntity) entityIn;
				// For players, the angles stored on the entity move 10% of the way toward the
				// targets on each call instead of jumping. From 0 toward 0.318 they go to 0.0318,
				// then about 0.0604. The step is per call, so the speed depends on how often this
				// runs. Other entities take the targets directly.
				abstractclientplayerentity.field_184835_a = (float) (abstractclientplayerentity.field_184835_a + (xAngle - abstractclientplayerentity.field_184835_a) * 0.1D);
				abstractclientplayerentity.field_184836_b = (float) (abstractclientplayerentity.field_184836_b + (yAngle - abstractclientplayerentity.field_184836_b) * 0.1D);
				abstractclientplayerentity.field_184837_c = (float) (abstractclientplayerentity.field_184837_c + (zAngle - abstractclientplayerentity.field_184837_c) * 0.1D);
				this.leftWing.field_78795_f = abstractclientplayerentity.field_184835_a;
				this.leftWing.field_78796_g = abstractclientplayerentity.field_184836_b;
				this.leftWing.field_78808_h = abstractclientplayerentity.field_184837_c;
			} else {
				this.leftWing.field_78795_f = xAngle;
				this.leftWing.field_78808_h = zAngle;
				this.leftWing.field_78796_g = yAngle;
			}
			// The right wing mirrors the left: x position, y rotation and z rotation are negated,
			// while pivot y and x rotation are copied, so a left x of 5 puts the right wing at -5.
			this.rightWing.field_78800_c = -this.leftWing.field_78800_c;
			this.rightWing.field_78796_g = -this.leftWing.field_78796_g;
			this.rightWing.field_78797_d = this.leftWing.field_78797_d;
			this.rightWing.field_78795_f = this.leftWing.field_78795_f;
			this.rightWing.field_78808_h = -this.leftWing.field_78808_h;
		}
	}
}
