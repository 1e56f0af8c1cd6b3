// Stand-in for the host's RenderType: how something is drawn, and with which texture.
package net.minecraft.client.renderer;

import net.minecraft.util.ResourceLocation;

public class RenderType {
	private static final RenderType CUTOUT_MIPPED = new RenderType("cutout_mipped", null);
	private static final RenderType CUTOUT = new RenderType("cutout", null);
	public final String name;
	public final ResourceLocation texture;

	public RenderType(String name, ResourceLocation texture) {
		this.name = name;
		this.texture = texture;
	}

	public static RenderType func_228641_d_() {
		return CUTOUT_MIPPED;
	}

	public static RenderType func_228643_e_() {
		return CUTOUT;
	}
}
