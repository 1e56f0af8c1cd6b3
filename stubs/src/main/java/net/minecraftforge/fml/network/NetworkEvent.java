// Stand-in for Forge's NetworkEvent.
package net.minecraftforge.fml.network;

public class NetworkEvent {
	/** What a handler is given with its message; work it queues runs at once here. */
	public static class Context {
		public void enqueueWork(Runnable work) {
			work.run();
		}

		public void setPacketHandled(boolean packetHandled) {
		}
	}
}
