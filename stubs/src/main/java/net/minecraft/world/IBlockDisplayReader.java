// Stand-in for the host's IBlockDisplayReader: a block reader that the client draws from.
package net.minecraft.world;

public interface IBlockDisplayReader extends IBlockReader {
}
