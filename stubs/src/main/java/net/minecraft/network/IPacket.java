// Stand-in for the host's IPacket: a message sent over a connection.
package net.minecraft.network;

public interface IPacket<T> {
}
