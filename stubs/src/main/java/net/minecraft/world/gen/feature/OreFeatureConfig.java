// Stand-in for the host's OreFeatureConfig: what an ore vein replaces, with what, and its largest size.
package net.minecraft.world.gen.feature;

import com.mojang.serialization.Codec;

import net.minecraft.block.BlockState;
import net.minecraft.world.gen.feature.template.RuleTest;

public class OreFeatureConfig {
	public static final Codec<OreFeatureConfig> field_236566_a_ = Codec.of(OreFeatureConfig.class);
	public final RuleTest field_202442_b;
	public final int field_202443_c;
	public final BlockState field_202444_d;

	public OreFeatureConfig(RuleTest target, BlockState state, int size) {
		this.field_202442_b = target;
		this.field_202444_d = state;
		this.field_202443_c = size;
	}
}
