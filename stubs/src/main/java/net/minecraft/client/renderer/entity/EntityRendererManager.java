// Stand-in for the host's EntityRendererManager: hands renderers to what they draw.
package net.minecraft.client.renderer.entity;

public class EntityRendererManager {
}
