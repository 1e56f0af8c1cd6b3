// Stand-in for the host's ConfiguredSurfaceBuilder.
package net.minecraft.world.gen.surfacebuilders;

public class ConfiguredSurfaceBuilder<C> {
	public final SurfaceBuilder<C> builder;
	public final C config;

	public ConfiguredSurfaceBuilder(SurfaceBuilder<C> builder, C config) {
		this.builder = builder;
		this.config = config;
	}
}
