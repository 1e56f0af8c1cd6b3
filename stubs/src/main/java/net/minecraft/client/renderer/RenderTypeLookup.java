// Stand-in for the host's RenderTypeLookup: the layer each block is drawn in.
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;

public class RenderTypeLookup {
	public static final Map<Block, RenderType> TYPE_BY_BLOCK = new HashMap<>();

	public static void setRenderLayer(Block block, RenderType type) {
		TYPE_BY_BLOCK.put(block, type);
	}
}
