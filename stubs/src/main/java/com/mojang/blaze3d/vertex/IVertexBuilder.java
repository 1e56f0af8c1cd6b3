// Stand-in for Mojang's IVertexBuilder: nothing is drawn here, so a builder is only told which model part is drawn, and where.
package com.mojang.blaze3d.vertex;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.model.ModelRenderer;

public interface IVertexBuilder {
	void part(ModelRenderer part, MatrixStack matrixStack);
}
