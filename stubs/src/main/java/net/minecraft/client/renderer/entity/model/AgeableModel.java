// Stand-in for the host's AgeableModel: a model of head parts and body parts, drawn in that order.
package net.minecraft.client.renderer.entity.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;

public abstract class AgeableModel<T extends LivingEntity> extends EntityModel<T> {
	protected abstract Iterable<ModelRenderer> func_225602_a_();

	protected abstract Iterable<ModelRenderer> func_225600_b_();

	@Override
	public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Ignores the child flag and the colour arguments, unlike Minecraft, which shrinks a
		// child's parts.
		func_225602_a_().forEach(part -> part.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay));
		func_225600_b_().forEach(part -> part.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay));
	}
}
