/*
 * Client-only rendering for the Elgar entity. ModelRegisterHandler, on ModelRegistryEvent,
 * registers a MobRenderer for ElgarEntity.entity that draws ModelelgarNewModel with a 0.5 shadow
 * size and the healthpylon texture. The model builds its boxes once in its constructor.
 * func_225597_a_ sets the leg and head angles, and func_225598_a_ draws the four top-level parts,
 * with cube_r1 carried inside bb_main.
 */
package com.privalix.elders_wild.entity.renderer;

import com.privalix.elders_wild.entity.ElgarEntity;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class ElgarRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(ElgarEntity.entity, renderManager -> {
				// The anonymous MobRenderer overrides only func_110775_a, so every Elgar entity
				// gets the same texture whatever its state.
				return new MobRenderer(renderManager, new ModelelgarNewModel(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("elderswild:textures/healthpylon.png");
					}
				};
			});
		}
	}

	public static class ModelelgarNewModel extends EntityModel<Entity> {
		private final ModelRenderer LeftLeg;
		private final ModelRenderer rightLeg;
		private final ModelRenderer Head;
		private final ModelRenderer bb_main;
		/**
		 * A child of bb_main, so it has no draw call of its own in func_225598_a_.
		 */
		private final ModelRenderer cube_r1;

		public ModelelgarNewModel() {
			field_78090_t = 32;
			field_78089_u = 32;

			LeftLeg = new ModelRenderer(this);
			LeftLeg.func_78793_a(0.0F, 24.0F, 0.0F);
			// Both legs share texture offset (4, 18) and a 3×2×4 box, mirrored in x: LeftLeg spans
			// 4 to 7 and rightLeg -7 to -4.
			LeftLeg.func_78784_a(4, 18).func_228303_a_(4.0F, -2.0F, -1.0F, 3.0F, 2.0F, 4.0F, 0.0F, false);

			rightLeg = new ModelRenderer(this);
			rightLeg.func_78793_a(0.0F, 24.0F, 0.0F);
			rightLeg.func_78784_a(4, 18).func_228303_a_(-7.0F, -2.0F, -1.0F, 3.0F, 2.0F, 4.0F, 0.0F, false);

			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F, 26.0F, 0.0F);
			// Two 2×2×2 boxes mirrored in x, one at -3 to -1 and one at 1 to 3; the third head box
			// reuses the legs' (4, 18) texture offset.
			Head.func_78784_a(9, 4).func_228303_a_(-3.0F, -11.0F, -10.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);
			Head.func_78784_a(9, 4).func_228303_a_(1.0F, -11.0F, -10.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);
			Head.func_78784_a(4, 18).func_228303_a_(-2.0F, -10.0F, -9.0F, 4.0F, 4.0F, 4.0F, 0.0F, false);

			bb_main = new ModelRenderer(this);
			bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
			bb_main.func_78784_a(0, 0).func_228303_a_(-4.0F, -6.0F, -4.0F, 8.0F, 6.0F, 9.0F, 0.0F, false);
			// Two 2×6×9 boxes mirrored in x, at 1 to 3 and -3 to -1, on top of the main 8×6×9 box.
			bb_main.func_78784_a(0, 0).func_228303_a_(1.0F, -8.0F, -2.0F, 2.0F, 6.0F, 9.0F, 0.0F, false);
			bb_main.func_78784_a(0, 0).func_228303_a_(-3.0F, -8.0F, -2.0F, 2.0F, 6.0F, 9.0F, 0.0F, false);

			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, 2.0F, 0.0F);
			// Adding cube_r1 to bb_main means it is drawn whenever bb_main is; its fixed x angle
			// of -0.6545 is about -37.5 degrees.
			bb_main.func_78792_a(cube_r1);
			setRotationAngle(cube_r1, -0.6545F, 0.0F, 0.0F);
			cube_r1.func_78784_a(8, 4).func_228303_a_(-1.0F, -4.0F, -10.0F, 2.0F, 2.0F, 5.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// The red, green, blue and alpha arguments are not passed on; the parts get only light
			// and overlay.
			LeftLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			rightLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bb_main.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}


		/**
		 * Writes the three values into field_78795_f, field_78796_g and field_78808_h; the
		 * constructor calls it once, for cube_r1's fixed angle.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Both legs use the same cosine of limbSwing, with opposite signs, so one leg swings forward
			// while the other swings back. limbSwingAmount scales the swing, and 0 leaves both legs still.
			this.LeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// Dividing by 180/π turns degrees into radians: a headPitch of 45 gives about 0.785.
			this.Head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// For example, with limbSwing 0 and limbSwingAmount 0.5 the cosine is 1, so rightLeg
			// gets 0.5 and LeftLeg -0.5.
			this.rightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		}
	}
}
