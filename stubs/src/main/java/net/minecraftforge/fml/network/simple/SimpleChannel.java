// Stand-in for Forge's SimpleChannel: both sides live in one process, so a message sent is encoded, decoded and handed to its handler at once.
package net.minecraftforge.fml.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

/**
 * The index and the send target are ignored, unlike Forge, which keys messages by index and sends
 * each only to its target.
 */
public class SimpleChannel {
	private final ResourceLocation name;
	private final Map<Class<?>, MessageType<?>> messages = new HashMap<>();

	private static final class MessageType<MSG> {
		final BiConsumer<MSG, PacketBuffer> encoder;
		final Function<PacketBuffer, MSG> decoder;
		final BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler;

		MessageType(BiConsumer<MSG, PacketBuffer> encoder, Function<PacketBuffer, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler) {
			this.encoder = encoder;
			this.decoder = decoder;
			this.handler = handler;
		}

		@SuppressWarnings("unchecked")
		void deliver(Object message) {
			PacketBuffer buffer = new PacketBuffer();
			encoder.accept((MSG) message, buffer);
			NetworkEvent.Context context = new NetworkEvent.Context();
			handler.accept(decoder.apply(buffer), () -> context);
		}
	}

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public <MSG> void registerMessage(int index, Class<MSG> type, BiConsumer<MSG, PacketBuffer> encoder, Function<PacketBuffer, MSG> decoder,
			BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler) {
		messages.put(type, new MessageType<>(encoder, decoder, handler));
	}

	public <MSG> void send(PacketDistributor.PacketTarget target, MSG message) {
		MessageType<?> type = messages.get(message.getClass());
		if (type == null)
			throw new IllegalArgumentException("Unregistered message " + message.getClass() + " on channel " + name);
		type.deliver(message);
	}
}
