// Stand-in for the host's ParticleTypes: the vanilla particles that the mod names.
package net.minecraft.particles;

public class ParticleTypes {
	public static final BasicParticleType field_197604_O = new BasicParticleType();
	public static final BasicParticleType field_197605_P = new BasicParticleType();
}
