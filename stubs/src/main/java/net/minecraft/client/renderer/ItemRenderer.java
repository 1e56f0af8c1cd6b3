// Stand-in for the host's ItemRenderer: draws nothing, and keeps each stack it was asked to draw.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

public class ItemRenderer {
	public final List<ItemStack> renderedStacks = new ArrayList<>();

	/** The builder for the render type; the glint is not drawn here. */
	public static IVertexBuilder func_239386_a_(IRenderTypeBuffer buffer, RenderType type, boolean noEntity, boolean withGlint) {
		return buffer.getBuffer(type);
	}

	public void renderItem(ItemStack stack, MatrixStack matrixStack, IRenderTypeBuffer buffer) {
		renderedStacks.add(stack);
	}
}
