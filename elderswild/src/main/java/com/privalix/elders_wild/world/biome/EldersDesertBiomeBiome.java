/*
 * Builds and registers one biome when the Forge Register<Biome> event fires, and keeps it in the
 * static biome field. The constructor puts the handler on the mod event bus, so the element must
 * be constructed before that event runs. The biome is assembled in a fixed order: ambience,
 * surface builder, structures, features, an empty spawn list, then the biome itself. Three tree
 * decorator subclasses each hold a shared instance, a unit codec and a TreeDecoratorType. Their
 * static initializers register those types the first time registerBiomes touches the classes while
 * building the tree feature.
 */
package com.privalix.elders_wild.world.biome;

import com.privalix.elders_wild.ElderswildModElements;
import com.privalix.elders_wild.block.EldersDesertGrassBlock;
import com.privalix.elders_wild.block.EldersDesertPalmLeafBlock;
import com.privalix.elders_wild.block.EldersDesertPalmLogBlock;
import com.privalix.elders_wild.block.EldersDesertStoneBlock;
import com.google.common.collect.ImmutableList;
import com.mojang.serialization.Codec;

import java.util.List;
import java.util.Random;
import java.util.Set;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.state.BooleanProperty;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.IWorldWriter;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeAmbience;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.biome.ParticleEffectAmbience;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.FeatureSpread;
import net.minecraft.world.gen.feature.Features;
import net.minecraft.world.gen.feature.TwoLayerFeature;
import net.minecraft.world.gen.feature.structure.StructureFeatures;
import net.minecraft.world.gen.foliageplacer.AcaciaFoliagePlacer;
import net.minecraft.world.gen.placement.AtSurfaceWithExtraConfig;
import net.minecraft.world.gen.placement.NoiseDependant;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraft.world.gen.treedecorator.CocoaTreeDecorator;
import net.minecraft.world.gen.treedecorator.LeaveVineTreeDecorator;
import net.minecraft.world.gen.treedecorator.TreeDecoratorType;
import net.minecraft.world.gen.treedecorator.TrunkVineTreeDecorator;
import net.minecraft.world.gen.trunkplacer.ForkyTrunkPlacer;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

@ElderswildModElements.ModElement.Tag
public class EldersDesertBiomeBiome extends ElderswildModElements.ModElement {
	/**
	 * Stays null until registerBiomes runs, so any code reading it earlier gets null.
	 */
	public static Biome biome;

	public EldersDesertBiomeBiome(ElderswildModElements instance) {
		// 130 is this element's sort value, passed through to ModElement.
		super(instance, 130);
		// Each construction adds another handler; the null check in registerBiomes keeps later
		// handlers from building a second biome.
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	private static class BiomeRegisterHandler {
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			// The guard keeps a repeated registry event from building and registering a second
			// biome.
			if (biome == null) {
				// The ambience is built once here and attached to the biome at the builder call
				// below.
				BiomeAmbience effect = new BiomeAmbience.Builder().func_235239_a_(-26266).func_235246_b_(-553949).func_235248_c_(-3445724).func_242539_d(-26266)
						.func_242540_e(-3381760).func_242541_f(-3381760).func_235244_a_(new ParticleEffectAmbience(ParticleTypes.field_197605_P, 0.02f)).func_235238_a_();
				// The surface config takes three states: the grass block's default state first,
				// then the stone block's default state twice.
				BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder().func_242517_a(
						SurfaceBuilder.field_215396_G.func_242929_a(new SurfaceBuilderConfig(EldersDesertGrassBlock.block.func_176223_P(), EldersDesertStoneBlock.block.func_176223_P(),
								EldersDesertStoneBlock.block.func_176223_P())));
				// Five structure entries are added to the generation settings, one per call.
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244145_k);
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244136_b);
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244135_a);
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244152_r);
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244150_p);
				// The palm tree uses the log and leaf blocks as simple providers,
				// AcaciaFoliagePlacer with spreads 2 and 0, ForkyTrunkPlacer(10, 2, 2) and
				// TwoLayerFeature(1, 0, 2). The leave and trunk decorators are shared instances,
				// while the cocoa decorator is a new object each time. AtSurfaceWithExtraConfig(3,
				// 0.1f, 1) gives a base count of 3 plus a 0.1 chance of 1 more.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_236291_c_.func_225566_b_(new BaseTreeFeatureConfig.Builder(new SimpleBlockStateProvider(EldersDesertPalmLogBlock.block.func_176223_P()),
								new SimpleBlockStateProvider(EldersDesertPalmLeafBlock.block.func_176223_P()), new AcaciaFoliagePlacer(FeatureSpread.func_242252_a(2), FeatureSpread.func_242252_a(0)),
								new ForkyTrunkPlacer(10, 2, 2), new TwoLayerFeature(1, 0, 2)).func_236703_a_(ImmutableList.of(CustomLeaveVineTreeDecorator.instance,
										CustomTrunkVineTreeDecorator.instance, new CustomCocoaTreeDecorator()))
								.func_225568_b_())
						.func_227228_a_(Features.Placements.field_244001_l)
						.func_227228_a_(Placement.field_242902_f.func_227446_a_(new AtSurfaceWithExtraConfig(3, 0.1f, 1))));
				// NoiseDependant(-0.8, 5, 4) places 5 where the noise is below -0.8 and 4
				// otherwise.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, Feature.field_227248_z_.func_225566_b_(Features.Configs.field_243977_a)
						.func_227228_a_(Features.Placements.field_244002_m).func_227228_a_(Placement.field_242900_d.func_227446_a_(new NoiseDependant(-0.8, 5, 4))));
				// These default feature groups are added after the two custom features, so within
				// a shared stage they come later in the list.
				DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243746_h(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243742_f(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243730_an(biomeGenerationSettings);
				// No spawns are added between creating this builder and building it.
				MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
				biome = new Biome.Builder().func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.NONE).func_205421_a(0.1f).func_205420_b(0.4f).func_205414_c(0.5f)
						.func_205417_d(0.5f).func_235097_a_(effect).func_242458_a(mobSpawnInfo.func_242577_b()).func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a();
				// The registry name sets the elderswild namespace and must be unique in the biome
				// registry.
				event.getRegistry().register(biome.setRegistryName("elderswild:elders_desert_biome"));
			}
		}
	}

	private static class CustomLeaveVineTreeDecorator extends LeaveVineTreeDecorator {

		/**
		 * This single object is what the tree feature holds and what the codec returns.
		 */
		public static final CustomLeaveVineTreeDecorator instance = new CustomLeaveVineTreeDecorator();
		/**
		 * Codec.unit always decodes to the shared instance, so a saved config reads back as this
		 * same object.
		 */
		public static Codec<LeaveVineTreeDecorator> codec = Codec.unit(() -> instance);
		/**
		 * The raw TreeDecoratorType wraps the unit codec. It is registered in the static block
		 * when the class is first used.
		 */
		public static TreeDecoratorType tdt = new TreeDecoratorType<>(codec);
		static {
			tdt.setRegistryName("elders_desert_biome_lvtd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
		}

		/**
		 * Returns the registered type, so every instance of this class reports the same unit
		 * codec.
		 */
		protected TreeDecoratorType<?> func_230380_a_() {
			return tdt;
		}

		@Override
		protected void func_227424_a_(IWorldWriter reader, BlockPos blockPosIn, BooleanProperty vineProperty, Set<BlockPos> changedBlocks, MutableBoundingBox boundsIn) {
			// Places the default state of Blocks.field_150350_a in place of a vine state.
			// vineProperty is ignored.
			func_227423_a_(reader, blockPosIn, Blocks.field_150350_a.func_176223_P(), changedBlocks, boundsIn);
		}

	}

	private static class CustomTrunkVineTreeDecorator extends TrunkVineTreeDecorator {
		public static final CustomTrunkVineTreeDecorator instance = new CustomTrunkVineTreeDecorator();
		/**
		 * This codec is typed to the subclass, unlike the leave decorator's codec, which is typed
		 * to LeaveVineTreeDecorator.
		 */
		public static Codec<CustomTrunkVineTreeDecorator> codec = Codec.unit(() -> instance);
		public static TreeDecoratorType tdt = new TreeDecoratorType<>(codec);
		static {
			tdt.setRegistryName("elders_desert_biome_tvtd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
		}

		protected TreeDecoratorType<?> func_230380_a_() {
			return tdt;
		}

		@Override
		protected void func_227424_a_(IWorldWriter reader, BlockPos blockPosIn, BooleanProperty vineProperty, Set<BlockPos> changedBlocks, MutableBoundingBox boundsIn) {
			// As in the leave decorator, vineProperty is ignored and the default state of
			// Blocks.field_150350_a is written in place of a vine.
			func_227423_a_(reader, blockPosIn, Blocks.field_150350_a.func_176223_P(), changedBlocks, boundsIn);
		}

	}

	private static class CustomCocoaTreeDecorator extends CocoaTreeDecorator {

		/**
		 * The feature at registerBiomes holds a separate new object; a decoded config yields this
		 * instance instead.
		 */
		public static final CustomCocoaTreeDecorator instance = new CustomCocoaTreeDecorator();
		public static Codec<CustomCocoaTreeDecorator> codec = Codec.unit(() -> instance);
		public static TreeDecoratorType tdt = new TreeDecoratorType<>(codec);
		static {
			tdt.setRegistryName("elders_desert_biome_ctd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
		}

		public CustomCocoaTreeDecorator() {
			// The override below makes its own 0.2F check. A change to this chance must be made in
			// both places.
			super(0.2f);
		}

		protected TreeDecoratorType<?> func_230380_a_() {
			return tdt;
		}

		@Override
		public void func_225576_a_(ISeedReader worldIn, Random rand, List<BlockPos> trunkPosList, List<BlockPos> leavePosList, Set<BlockPos> decorationPosList, MutableBoundingBox boundIn) {
			// nextFloat() is in [0, 1), so about one tree in five goes on.
			if (rand.nextFloat() >= 0.2F)
				return;
			// The height is taken from the first trunk entry, so an empty trunk list throws here.
			// Positions at most 2 above that entry are used, and lower ones are used too.
			int i = trunkPosList.get(0).func_177956_o();
			// For example, if the first trunk entry is at y=64, every trunk entry with y up to 66
			// is kept, including any below 64.
			trunkPosList.stream().filter(pos -> pos.func_177956_o() - i <= 2).forEach(trunkPos -> {
				for (Direction direction : Direction.Plane.HORIZONTAL) {
					// Each side of each chosen trunk block is tried on its own with a 0.25 chance.
					if (rand.nextFloat() <= 0.25F) {
						// The opposite of each horizontal direction still covers all four sides,
						// so every side gets its own 0.25 roll.
						Direction direction1 = direction.func_176734_d();
						// Only x and z are offset. Trunk (10,64,10) with direction NORTH takes the
						// opposite SOUTH, giving (10,64,11).
						BlockPos blockpos = trunkPos.func_177982_a(direction1.func_82601_c(), 0, direction1.func_82599_e());
						// Writes only where Feature.func_236297_b_ accepts the position, and
						// within boundIn.
						if (Feature.func_236297_b_(worldIn, blockpos)) {
							// A fixed default state is used, so unlike CocoaTreeDecorator, nothing
							// here depends on the side.
							BlockState blockstate = Blocks.field_150350_a.func_176223_P();
							func_227423_a_(worldIn, blockpos, blockstate, decorationPosList, boundIn);
						}
					}
				}
			});
		}

	}

}
