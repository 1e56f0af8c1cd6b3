/*
 * Client-only code that binds the projectile type EldersHookItem.arrow to a SpriteRenderer when
 * the model registry event fires. The SpriteRenderer receives the value of
 * Minecraft.func_71410_x().func_175599_af() as its second argument.
 */
package com.privalix.elders_wild.entity.renderer;

import com.privalix.elders_wild.item.EldersHookItem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

/**
 * The OnlyIn annotation keeps this class, and the renderer classes it touches, off the server
 * side.
 */
@OnlyIn(Dist.CLIENT)
public class EldersHookRenderer {
	public static class ModelRegisterHandler {
		// The hook's projectile is drawn as the item it renders as
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The lambda is a factory, but EldersHookItem.arrow is read as soon as
			// registerEntityRenderingHandler is called, so it must be set by then.
			RenderingRegistry.registerEntityRenderingHandler(EldersHookItem.arrow,
					renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
		}
	}
}
