// Stand-in for the host's IWaterLoggable: marks a block that can hold water.
package net.minecraft.block;

public interface IWaterLoggable {
}
