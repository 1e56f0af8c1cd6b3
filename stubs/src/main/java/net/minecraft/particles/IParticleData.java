// Stand-in for the host's IParticleData.
package net.minecraft.particles;

public interface IParticleData {
}
