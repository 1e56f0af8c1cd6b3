/*
 * Defines one biome and registers it in Forge's biome registry, together with three tree decorator
 * types of its own. The constructor subscribes a handler on the mod event bus. When the Biome
 * registry event fires, the handler assembles ambience, surface, structure and feature settings,
 * builds the Biome, stores it in the static biome field and registers it. The tree feature it
 * configures reads the nested decorator classes' instance fields, and that first access runs their
 * static blocks, which register each decorator type. The static field stays null until the event
 * has run.
 */
package com.privalix.elders_wild.world.biome;

import com.privalix.elders_wild.ElderswildModElements;
import com.privalix.elders_wild.block.EldersDesertGrassBlock;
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
import net.minecraft.world.gen.foliageplacer.BlobFoliagePlacer;
import net.minecraft.world.gen.placement.AtSurfaceWithExtraConfig;
import net.minecraft.world.gen.placement.NoiseDependant;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraft.world.gen.treedecorator.CocoaTreeDecorator;
import net.minecraft.world.gen.treedecorator.LeaveVineTreeDecorator;
import net.minecraft.world.gen.treedecorator.TreeDecoratorType;
import net.minecraft.world.gen.treedecorator.TrunkVineTreeDecorator;
import net.minecraft.world.gen.trunkplacer.StraightTrunkPlacer;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * A mod element whose work all happens in the registry handler; the static biome field is both its
 * result and its guard against registering twice.
 */
@ElderswildModElements.ModElement.Tag
public class EldersDesertBiomeBiome extends ElderswildModElements.ModElement {
    /**
     * Null until registerBiomes runs. Once it is set, later registry events skip building.
     */
    public static Biome biome;

    public EldersDesertBiomeBiome(ElderswildModElements instance) {
        super(instance, 120);
        // An instance is registered rather than the class, so the handler's non-static
        // @SubscribeEvent method is the one subscribed; without this line the biome is never
        // built.
        FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
    }

    /**
     * No setup work is done here; the biome is produced entirely in the registry event.
     */
    @Override
    public void init(FMLCommonSetupEvent event) {}

    private static class BiomeRegisterHandler {
        @SubscribeEvent
        public void registerBiomes(RegistryEvent.Register<Biome> event) {
            // Guard so a repeated Register<Biome> event does not build and register a second Biome
            // under the same name.
            if (biome == null) {
                // Ambience: six integer settings passed straight to the builder, then a particle
                // ambience of ParticleTypes.field_197605_P at 0.02f, finished by func_235238_a_.
                BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(-5916161).func_235246_b_(-553949)
                        .func_235248_c_(-3445724).func_242539_d(-5916161).func_242540_e(-3381760).func_242541_f(-3381760)
                        .func_235244_a_(new ParticleEffectAmbience(ParticleTypes.field_197605_P, 0.02f)).func_235238_a_();
                // The first surface state comes from EldersDesertGrassBlock and the second and
                // third from EldersDesertStoneBlock. Both block fields must already be set when
                // this event runs, or func_176223_P throws a NullPointerException.
                BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder()
                        .func_242517_a(SurfaceBuilder.field_215396_G
                                .func_242929_a(new SurfaceBuilderConfig(EldersDesertGrassBlock.block.func_176223_P(), EldersDesertStoneBlock.block.func_176223_P(), EldersDesertStoneBlock.block.func_176223_P())));
                // Five StructureFeatures entries are added one at a time through func_242516_a.
                biomeGenerationSettings.func_242516_a(StructureFeatures.field_244145_k);
                biomeGenerationSettings.func_242516_a(StructureFeatures.field_244136_b);
                biomeGenerationSettings.func_242516_a(StructureFeatures.field_244135_a);
                biomeGenerationSettings.func_242516_a(StructureFeatures.field_244152_r);
                biomeGenerationSettings.func_242516_a(StructureFeatures.field_244150_p);
                // Both trunk and foliage providers use Blocks.field_150350_a's state, with
                // BlobFoliagePlacer spreads 2 and 0 and value 3, StraightTrunkPlacer(0, 2, 0) and
                // TwoLayerFeature(1, 0, 1). The decorator list holds the two shared vine instances
                // plus a freshly built cocoa decorator. Reading those instances is what first
                // loads their classes and runs their registration blocks.
                biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, Feature.field_236291_c_
                        .func_225566_b_(new BaseTreeFeatureConfig.Builder(new SimpleBlockStateProvider(Blocks.field_150350_a.func_176223_P()),
                                new SimpleBlockStateProvider(Blocks.field_150350_a.func_176223_P()),
                                new BlobFoliagePlacer(FeatureSpread.func_242252_a(2), FeatureSpread.func_242252_a(0),
                                        3), new StraightTrunkPlacer(0, 2, 0), new TwoLayerFeature(1, 0, 1))
                                .func_236703_a_(ImmutableList.of(CustomLeaveVineTreeDecorator.instance,
                                        CustomTrunkVineTreeDecorator.instance, new CustomCocoaTreeDecorator())).func_225568_b_())
                        .func_227228_a_(Features.Placements.field_244001_l).func_227228_a_(
                                Placement.field_242902_f.func_227446_a_(new AtSurfaceWithExtraConfig(3, 0.1F, 1))));
                // The second vegetal feature reuses Features.Configs.field_243977_a, with
                // NoiseDependant(-0.8D, 5, 4) chained as its last placement.
                biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
                        Feature.field_227248_z_.func_225566_b_(Features.Configs.field_243977_a)
                                .func_227228_a_(Features.Placements.field_244002_m)
                                .func_227228_a_(Placement.field_242900_d.func_227446_a_(new NoiseDependant(-0.8D, 5, 4))));
                // Five DefaultBiomeFeatures helpers add their features to the same builder after
                // the custom ones, so their entries follow them within each stage.
                DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
                DefaultBiomeFeatures.func_243746_h(biomeGenerationSettings);
                DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
                DefaultBiomeFeatures.func_243742_f(biomeGenerationSettings);
                DefaultBiomeFeatures.func_243730_an(biomeGenerationSettings);
                // Spawn info gets only func_242571_a; no spawners are added here.
                MobSpawnInfo.Builder mobSpawnInfo = (new MobSpawnInfo.Builder()).func_242571_a();
                // Besides rain type RAIN and category NONE, the biome takes four float settings of
                // 0.1f, 0.4f, 0.5f and 0.5f. The ambience and the built spawn and generation
                // settings are attached before func_242455_a produces the Biome.
                biome = new Biome.Builder().func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.NONE).func_205421_a(0.1f)
                        .func_205420_b(0.4f).func_205414_c(0.5f).func_205417_d(0.5f).func_235097_a_(effects)
                        .func_242458_a(mobSpawnInfo.func_242577_b()).func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a();
                // setRegistryName returns the biome itself, so naming and registering happen in
                // one expression.
                event.getRegistry().register(biome.setRegistryName("elderswild:elders_desert_biome"));
            }
        }
    }

    /**
     * Writes Blocks.field_150350_a's state at each position func_227424_a_ is called with, and
     * never reads the BooleanProperty argument.
     */
    private static class CustomLeaveVineTreeDecorator extends LeaveVineTreeDecorator {
        /**
         * A single shared instance; the codec always decodes to it, and the biome's tree config
         * uses it directly.
         */
        public final static CustomLeaveVineTreeDecorator instance = new CustomLeaveVineTreeDecorator();
        /**
         * Codec.unit stores no data and always yields the supplied instance.
         */
        public static Codec<LeaveVineTreeDecorator> codec = Codec.unit(() -> {
            return CustomLeaveVineTreeDecorator.instance;
        });
        /**
         * The type must exist before the static block below names and registers it; static
         * initializers run in textual order.
         */
        public static TreeDecoratorType tdt = new TreeDecoratorType(codec);
        static {
            // Registration happens when the class initializes, which first occurs when the biome
            // handler reads instance.
            tdt.setRegistryName("elders_desert_biome_lvtd");
            ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
        }

        /**
         * Returns the type registered above, tying this decorator to its own codec.
         */
        protected TreeDecoratorType<?> func_230380_a_() {
            return tdt;
        }

        @Override
        protected void func_227424_a_(IWorldWriter world, BlockPos pos, BooleanProperty property, Set<BlockPos> changedBlocks, MutableBoundingBox boundingBox) {
            // The position, changedBlocks and bounding box pass through unchanged to
            // func_227423_a_.
            func_227423_a_(world, pos, Blocks.field_150350_a.func_176223_P(), changedBlocks, boundingBox);
        }
    }

    /**
     * The trunk counterpart of the leaf variant, with the same replacement write; its codec is
     * typed to this subclass rather than the parent.
     */
    private static class CustomTrunkVineTreeDecorator extends TrunkVineTreeDecorator {
        public final static CustomTrunkVineTreeDecorator instance = new CustomTrunkVineTreeDecorator();
        public static Codec<CustomTrunkVineTreeDecorator> codec = Codec.unit(() -> {
            return CustomTrunkVineTreeDecorator.instance;
        });
        public static TreeDecoratorType tdt = new TreeDecoratorType(codec);
        static {
            // Each registry name carries the biome prefix, so this file's three types differ from
            // the forest file's.
            tdt.setRegistryName("elders_desert_biome_tvtd");
            ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
        }

        protected TreeDecoratorType<?> func_230380_a_() {
            return tdt;
        }

        @Override
        protected void func_227424_a_(IWorldWriter world, BlockPos pos, BooleanProperty property, Set<BlockPos> changedBlocks, MutableBoundingBox boundingBox) {
            // The same write as the leaf variant: Blocks.field_150350_a's state, with the property
            // argument unused.
            func_227423_a_(world, pos, Blocks.field_150350_a.func_176223_P(), changedBlocks, boundingBox);
        }
    }

    private static class CustomCocoaTreeDecorator extends CocoaTreeDecorator {
        public final static CustomCocoaTreeDecorator instance = new CustomCocoaTreeDecorator();
        public static Codec<CustomCocoaTreeDecorator> codec = Codec.unit(() -> {
            return CustomCocoaTreeDecorator.instance;
        });
        public static TreeDecoratorType tdt = new TreeDecoratorType(codec);
        static {
            tdt.setRegistryName("elders_desert_biome_ctd");
            ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
        }
        /**
         * Passes 0.2F to the parent, while the override below rolls against its own literal 0.2F.
         */
        public CustomCocoaTreeDecorator() {
            super(0.2F);
        }

        protected TreeDecoratorType<?> func_230380_a_() {
            return tdt;
        }

        /**
         * Acts only when nextFloat() is below 0.2F, about one tree in five. Bases on the
         * func_177956_o value of the first log and keeps logs at most 2 above it: with a base of
         * 64, logs at 64, 65 and 66 pass, 67 fails, and 63 passes since its difference is
         * negative. Each kept log tries four horizontal directions at 0.25 each. logPositions must
         * be non-empty, or get(0) throws; leafPositions is never read.
         */
        public void func_225576_a_(ISeedReader reader, Random random, List<BlockPos> logPositions, List<BlockPos> leafPositions, Set<BlockPos> changedBlocks, MutableBoundingBox boundingBox) {
            if (!(random.nextFloat() >= 0.2F)) {
                int i = logPositions.get(0).func_177956_o();
                logPositions.stream().filter((pos) -> {
                    return pos.func_177956_o() - i <= 2;
                }).forEach((logPos) -> {
                    for (Direction direction : Direction.Plane.HORIZONTAL) {
                        if (random.nextFloat() <= 0.25F) {
                            // direction1 comes from direction via func_176734_d. The candidate is
                            // logPos offset by direction1's func_82601_c and func_82599_e steps,
                            // with 0 as the middle offset.
                            Direction direction1 = direction.func_176734_d();
                            BlockPos blockpos = logPos.func_177982_a(direction1.func_82601_c(), 0, direction1.func_82599_e());
                            // Writes only where Feature.func_236297_b_ accepts the candidate, and
                            // the state written is Blocks.field_150350_a's.
                            if (Feature.func_236297_b_(reader, blockpos)) {
                                BlockState blockstate = Blocks.field_150350_a.func_176223_P();
                                func_227423_a_(reader, blockpos, blockstate, changedBlocks, boundingBox);
                            }
                        }
                    }
                });
            }
        }
    }
}
