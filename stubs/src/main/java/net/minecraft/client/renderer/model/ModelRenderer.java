// Stand-in for the host's ModelRenderer: a model part with its pivot, angles, boxes and children; drawing it tells the builder.
package net.minecraft.client.renderer.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.ArrayList;
import java.util.List;

public class ModelRenderer {
	public float field_78800_c, field_78797_d, field_78798_e;
	public float field_78795_f, field_78796_g, field_78808_h;
	public boolean field_78809_i;
	public boolean field_78806_j = true;
	private int textureOffsetX, textureOffsetY;
	/** Each box is {x, y, z, width, height, depth, grow}. */
	public final List<float[]> boxes = new ArrayList<>();
	public final List<ModelRenderer> children = new ArrayList<>();

	public ModelRenderer(Model model) {
	}

	public ModelRenderer(Model model, int textureOffsetX, int textureOffsetY) {
		func_78784_a(textureOffsetX, textureOffsetY);
	}

	public void func_78793_a(float x, float y, float z) {
		field_78800_c = x;
		field_78797_d = y;
		field_78798_e = z;
	}

	public ModelRenderer func_78784_a(int x, int y) {
		textureOffsetX = x;
		textureOffsetY = y;
		return this;
	}

	public ModelRenderer func_228303_a_(float x, float y, float z, float width, float height, float depth, float grow, boolean mirror) {
		boxes.add(new float[]{x, y, z, width, height, depth, grow});
		return this;
	}

	public void func_228301_a_(float x, float y, float z, float width, float height, float depth, float grow) {
		func_228303_a_(x, y, z, width, height, depth, grow, field_78809_i);
	}

	public void func_78792_a(ModelRenderer child) {
		children.add(child);
	}

	/** Moves to the pivot, tells the builder this part is drawn, then draws the children. */
	public void func_228308_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay) {
		if (!field_78806_j)
			return;
		matrixStack.func_227860_a_();
		matrixStack.func_227861_a_(field_78800_c / 16.0F, field_78797_d / 16.0F, field_78798_e / 16.0F);
		buffer.part(this, matrixStack);
		for (ModelRenderer child : children)
			child.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		matrixStack.func_227865_b_();
	}
}
