// Stand-in for the host's LivingRenderer: draws its model's layers, which mods may add to.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.LivingEntity;

public abstract class LivingRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements IEntityRenderer<T, M> {
	protected M field_77045_g;
	protected final List<LayerRenderer<T, M>> field_177097_h = new ArrayList<>();

	public LivingRenderer(EntityRendererManager manager, M model, float shadowSize) {
		super(manager);
		this.field_77045_g = model;
		this.field_76989_e = shadowSize;
	}

	@Override
	public M func_217764_d() {
		return field_77045_g;
	}

	public final boolean func_177094_a(LayerRenderer<T, M> layer) {
		return field_177097_h.add(layer);
	}

	public List<LayerRenderer<T, M>> getLayers() {
		return field_177097_h;
	}

	/** Draws each layer over the entity; the model itself is not drawn here. */
	@Override
	public void func_225623_a_(T entity, float yaw, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight) {
		// Limb swing, swing amount, age and head yaw go in as zero, where the game computes them
		// from the entity, and spectators get layers too.
		for (LayerRenderer<T, M> layer : field_177097_h)
			layer.func_225628_a_(matrixStack, buffer, packedLight, entity, 0, 0, partialTicks, 0, 0, entity.field_70125_A);
	}
}
