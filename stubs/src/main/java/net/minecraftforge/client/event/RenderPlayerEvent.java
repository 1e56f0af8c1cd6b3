// Stand-in for Forge's RenderPlayerEvent.
package net.minecraftforge.client.event;

import net.minecraft.client.renderer.entity.PlayerRenderer;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.eventbus.api.Event;

/**
 * Carries only the player and the renderer, and Pre cannot be cancelled here, where Forge's can.
 */
public class RenderPlayerEvent extends Event {
	private final PlayerEntity player;
	private final PlayerRenderer renderer;

	public RenderPlayerEvent(PlayerEntity player, PlayerRenderer renderer) {
		this.player = player;
		this.renderer = renderer;
	}

	public PlayerEntity getPlayer() {
		return player;
	}

	public PlayerRenderer getRenderer() {
		return renderer;
	}

	/** Posted before a player is drawn. */
	public static class Pre extends RenderPlayerEvent {
		public Pre(PlayerEntity player, PlayerRenderer renderer) {
			super(player, renderer);
		}
	}
}
