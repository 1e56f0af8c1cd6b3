/*
 * Adds an ice-like block and generates it as an ore in one dimension and one biome, where it
 * replaces only two other blocks of the mod. The constructor puts this element on the Forge bus
 * for biome loading and a handler on the mod bus for feature registration. Registration fills
 * three static fields in order: the rule-test type, the dimension-checked ore feature, then its
 * configured form. Biome loading then adds a supplier that reads the configured feature only when
 * it is used, so registration must already have run.
 */
package com.privalix.elders_wild.block;

import com.privalix.elders_wild.ElderswildModElements;
import com.privalix.elders_wild.itemgroup.ElderstabItemGroup;
import com.mojang.serialization.Codec;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.World;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.OreFeature;
import net.minecraft.world.gen.feature.OreFeatureConfig;
import net.minecraft.world.gen.feature.template.IRuleTestType;
import net.minecraft.world.gen.feature.template.RuleTest;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

@ElderswildModElements.ModElement.Tag
public class DarkPackedIceBlock extends ElderswildModElements.ModElement {
	@ObjectHolder("elderswild:dark_packed_ice")
	public static final Block block = null;
	public DarkPackedIceBlock(ElderswildModElements instance) {
		super(instance, 66);
		// This registration is what lets addFeatureToBiomes receive BiomeLoadingEvent. The feature
		// handler goes on the mod bus because registry events are fired there.
		MinecraftForge.EVENT_BUS.register(this);
		FMLJavaModLoadingContext.get().getModEventBus().register(new FeatureRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(ElderstabItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151598_x).func_200947_a(SoundType.field_185853_f).func_200948_a(2f, 10f).func_235838_a_(s -> 0)
					.harvestLevel(1).harvestTool(ToolType.PICKAXE).func_235861_h_().func_200941_a(1.1f));
			setRegistryName("dark_packed_ice");
		}
	
		@Override
		public int func_200011_d(BlockState state, IBlockReader world, BlockPos pos) {
			return 15;
		}
	
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Loot-table results are returned whenever there are any.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 0));
		}
	}

	/**
	 * These three fields stay null until registerFeature runs, and CustomRuleTest and the biome
	 * supplier read them after that.
	 */
	private static Feature<OreFeatureConfig> feature = null;
	private static ConfiguredFeature<?, ?> configuredFeature = null;
	private static IRuleTestType<CustomRuleTest> CUSTOM_MATCH = null;
	// Only lets the ore replace nightmare grass and nightmare rock
	private static class CustomRuleTest extends RuleTest {
		/**
		 * There is one shared instance, and the codec carries no data, so it always decodes back
		 * to that instance.
		 */
		static final CustomRuleTest INSTANCE = new CustomRuleTest();
		static final Codec<CustomRuleTest> codec = Codec.unit(() -> {
			return CustomRuleTest.INSTANCE;
		});
		@Override
		public boolean func_215181_a(BlockState blockAt, Random random) {
			// This returns true only for nightmare grass or nightmare rock. It ignores random, so
			// the same block always gives the same answer.
			boolean blockCriteria = false;
			if (blockAt.func_177230_c() == EldersNightmareGrassBlock.block)
				blockCriteria = true;
			if (blockAt.func_177230_c() == EldersNightmareRockBlock.block)
				blockCriteria = true;
			return blockCriteria;
		}

		@Override
		protected IRuleTestType<?> func_215180_a() {
			// Returns the type registered in registerFeature, or null if asked before then.
			return CUSTOM_MATCH;
		}
	}

	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			// The rule-test type is registered first, so it exists before the configured feature
			// that uses the rule test is built.
			CUSTOM_MATCH = Registry.func_218322_a(Registry.field_218363_D, new ResourceLocation("elderswild:dark_packed_ice_match"),
					() -> CustomRuleTest.codec);
			feature = new OreFeature(OreFeatureConfig.field_236566_a_) {
				@Override
				public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos,
						OreFeatureConfig config) {
					// Reads the dimension key of the world behind the seed reader and places
					// nothing unless that key equals elderswild:elders_nightmare. Returning false
					// means no ore is generated at this spot.
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					if (dimensionType == RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("elderswild:elders_nightmare")))
						dimensionCriteria = true;
					if (!dimensionCriteria)
						return false;
					return super.func_241855_a(world, generator, rand, pos, config);
				}
			};
			// The vein is made of this block's default state, with size 20, and only blocks
			// passing CustomRuleTest can be replaced. The chained settings are applied in the
			// order written.
			configuredFeature = feature
					.func_225566_b_(new OreFeatureConfig(CustomRuleTest.INSTANCE, block.func_176223_P(), 20))
					.func_242733_d(256)
					.func_242728_a()
					.func_242731_b(10);
			event.getRegistry().register(feature.setRegistryName("dark_packed_ice"));
			// The configured feature is also added to the world-gen registry, under the same path
			// as the feature.
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("elderswild:dark_packed_ice"), configuredFeature);
		}
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		// Only the biome with exactly this name gets the ore, and every other biome returns
		// unchanged.
		if (new ResourceLocation("elderswild:elders_nightmare_biome").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// The lambda delays reading configuredFeature until the generation settings ask for it.
		event.getGeneration().getFeatures(GenerationStage.Decoration.UNDERGROUND_ORES).add(() -> configuredFeature);
	}
}
