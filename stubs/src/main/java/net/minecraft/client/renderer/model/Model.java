// Stand-in for the host's Model: a texture size and a way to draw into a builder.
package net.minecraft.client.renderer.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.util.ResourceLocation;

public abstract class Model {
	public int field_78090_t = 64;
	public int field_78089_u = 32;

	public final RenderType func_228282_a_(ResourceLocation texture) {
		return new RenderType("entity_cutout_no_cull", texture);
	}

	public abstract void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
			float alpha);
}
