// Stand-in for Forge's BiomeGenerationSettingsBuilder: a biome's generation, open to changes while it loads.
package net.minecraftforge.common.world;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;

public class BiomeGenerationSettingsBuilder extends BiomeGenerationSettings.Builder {
	/**
	 * Unlike Forge's, this copies no carvers and offers no getCarvers or getStructures.
	 */
	public BiomeGenerationSettingsBuilder(BiomeGenerationSettings original) {
		this.surfaceBuilder = original.surfaceBuilder;
		this.structures.addAll(original.structures);
		original.features.forEach((stage, list) -> this.features.put(stage, new ArrayList<>(list)));
	}

	public List<Supplier<ConfiguredFeature<?, ?>>> getFeatures(GenerationStage.Decoration stage) {
		return features.computeIfAbsent(stage, s -> new ArrayList<>());
	}
}
