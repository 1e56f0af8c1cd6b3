// Stand-in for Forge's mod loader and the game's start: loads the mods on the class path and their biomes, makes a server with their worlds and prints what they registered.
package net.minecraftforge.fml.loading;

import io.github.classgraph.AnnotationEnumValue;
import io.github.classgraph.AnnotationInfo;
import io.github.classgraph.ClassGraph;
import io.github.classgraph.ClassInfo;
import io.github.classgraph.FieldInfo;
import io.github.classgraph.Resource;
import io.github.classgraph.ScanResult;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.objectweb.asm.Type;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeAmbience;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;

public class StandInLauncher {
	private static final Pattern MOD_ID = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"");
	private static final Pattern DATA = Pattern.compile("data/([^/]+)/(dimension|worldgen/biome)/([^/]+)\\.json");
	private static final sun.misc.Unsafe UNSAFE = unsafe();
	private static List<String> modIds;
	private static final List<Field> objectHolders = new ArrayList<>();
	/** The biome that each dimension of the mods' data names. */
	private static final Map<ResourceLocation, ResourceLocation> dimensions = new LinkedHashMap<>();
	private static final Map<ResourceLocation, JsonObject> dataBiomes = new HashMap<>();
	/** Each dimension with its biome, as loaded: with the generation that the biome loading events left. */
	private static final Map<ResourceLocation, Biome> worldBiomes = new LinkedHashMap<>();
	/** The side the mods are loaded for: the client, or a dedicated server. */
	private static Dist dist;

	public static void main(String[] args) {
		boolean client = Arrays.asList(args).contains("--client");
		MinecraftServer server = load(client);
		for (String modId : modIds) {
			System.out.println("Loaded mod " + modId + (client ? " with client setup" : ""));
			for (IForgeRegistry<?> registry : ForgeRegistries.ALL)
				print(registry.getRegistrySuperType().getSimpleName(), registry.getKeys(), modId);
			print("RuleTestType", Registry.field_218363_D.func_148742_b(), modId);
			print("ConfiguredFeature", WorldGenRegistries.field_243653_e.func_148742_b(), modId);
		}
		for (ServerWorld world : server.func_212370_w()) {
			ResourceLocation biome = dimensions.get(world.func_234923_W_().func_240901_a_());
			System.out.println("World " + world.func_234923_W_().func_240901_a_() + (biome == null ? "" : ", biome " + biome));
		}
	}

	private static void print(String registry, Set<ResourceLocation> keys, String modId) {
		List<String> ids = new ArrayList<>();
		for (ResourceLocation key : keys)
			if (key.func_110624_b().equals(modId))
				ids.add(key.toString());
		System.out.println(registry + " (" + ids.size() + ")");
		ids.forEach(id -> System.out.println("  " + id));
	}

	/**
	 * Loads the mods once, for the client or for a dedicated server, as the host does: builds each
	 * mod's class, registers its event subscribers for that side, posts the registry events,
	 * filling the object holders after each, then common setup; on the client, also client setup
	 * and model registration; then loads the biomes. Returns a new server with the overworld and
	 * the dimensions the mods declare.
	 */
	public static synchronized MinecraftServer load(boolean client) {
		Dist side = client ? Dist.CLIENT : Dist.DEDICATED_SERVER;
		if (dist == null) {
			dist = side;
			loadMods();
			// Forge would also post FMLDedicatedServerSetupEvent on a dedicated server, and
			// InterModEnqueueEvent, InterModProcessEvent and FMLLoadCompleteEvent on both sides;
			// none of these is posted here.
			if (client) {
				IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
				modBus.post(new FMLClientSetupEvent());
				modBus.post(new ModelRegistryEvent());
			}
			loadBiomes();
		} else if (dist != side) {
			throw new IllegalStateException("The mods are loaded for " + dist + " already, not for " + side);
		}
		return new MinecraftServer(worldBiomes);
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static void loadMods() {
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		List<String> ids = new ArrayList<>();
		List<File> roots = new ArrayList<>();
		try {
			for (URL toml : Collections.list(loader.getResources("META-INF/mods.toml"))) {
				try (InputStream in = toml.openStream()) {
					Matcher matcher = MOD_ID.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
					while (matcher.find())
						ids.add(matcher.group(1));
				}
				roots.add(modRoot(toml));
			}
		} catch (IOException e) {
			throw new IllegalStateException("Failed to read the mods' descriptions", e);
		}
		List<Object> modObjects = new ArrayList<>();
		// One mod bus serves every mod here, where Forge gives each mod its own.
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		try (ScanResult scan = new ClassGraph().overrideClasspath(roots).enableClassInfo().enableFieldInfo().enableAnnotationInfo().ignoreFieldVisibility()
				.scan()) {
			for (Resource resource : scan.getResourcesMatchingWildcard("data/**.json")) {
				Matcher matcher = DATA.matcher(resource.getPath());
				if (!matcher.matches())
					continue;
				ResourceLocation id = new ResourceLocation(matcher.group(1), matcher.group(3));
				JsonObject json = JsonParser.parseString(resource.getContentAsString()).getAsJsonObject();
				if (matcher.group(2).equals("dimension"))
					dimensions.put(id, new ResourceLocation(json.getAsJsonObject("generator").getAsJsonObject("biome_source").get("biome").getAsString()));
				else
					dataBiomes.put(id, json);
			}
			Map<File, ModFileScanData> scanData = new HashMap<>();
			// Only annotations on classes enter the scan data here; Forge's scan also lists those
			// on fields and methods.
			for (ClassInfo info : scan.getAllClasses())
				for (AnnotationInfo annotation : info.getAnnotationInfo())
					scanData.computeIfAbsent(info.getClasspathElementFile(), file -> {
						ModFileScanData data = new ModFileScanData();
						ModList.get().getAllScanData().add(data);
						return data;
					}).getAnnotations().add(new ModFileScanData.AnnotationData(Type.getObjectType(annotation.getName().replace('.', '/')),
							Type.getObjectType(info.getName().replace('.', '/'))));
			for (ClassInfo info : scan.getClassesWithFieldAnnotation(ObjectHolder.class.getName()))
				for (FieldInfo field : info.getDeclaredFieldInfo())
					if (field.hasAnnotation(ObjectHolder.class.getName()))
						objectHolders.add(Class.forName(info.getName(), false, loader).getDeclaredField(field.getName()));
			for (ClassInfo info : scan.getClassesWithFieldAnnotation(CapabilityInject.class.getName()))
				for (FieldInfo field : info.getDeclaredFieldInfo())
					if (field.hasAnnotation(CapabilityInject.class.getName()))
						CapabilityManager.INSTANCE.injectFields.add(Class.forName(info.getName(), false, loader).getDeclaredField(field.getName()));
			for (String modId : ids) {
				ModLoadingContext.get().setActiveNamespace(modId);
				for (ClassInfo info : scan.getClassesWithAnnotation(Mod.class.getName()))
					if (modId.equals(info.getAnnotationInfo(Mod.class.getName()).getParameterValues().getValue("value")))
						modObjects.add(loadClass(info, loader).getConstructor().newInstance());
				for (ClassInfo info : scan.getClassesWithAnnotation(Mod.EventBusSubscriber.class.getName())) {
					Mod.EventBusSubscriber annotation = Class.forName(info.getName(), false, loader).getAnnotation(Mod.EventBusSubscriber.class);
					if (!Arrays.asList(annotation.value()).contains(dist))
						continue;
					Class<?> subscriber = loadClass(info, loader);
					(annotation.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(subscriber);
				}
			}
		} catch (ReflectiveOperationException | IOException e) {
			throw new IllegalStateException("Failed to build the mods", e);
		}
		if (modObjects.isEmpty())
			throw new IllegalStateException("No @Mod class found for the mods " + ids);
		for (IForgeRegistry<?> registry : ForgeRegistries.ALL) {
			modBus.post(new RegistryEvent.Register(registry));
			fillObjectHolders();
		}
		modBus.post(new FMLCommonSetupEvent());
		modIds = ids;
	}

	/**
	 * Loads every biome, the registered ones and those of the mods' data, as the host does: a biome
	 * loading event on the Forge bus may change its generation first. Each dimension gets the
	 * loaded biome it names.
	 */
	private static void loadBiomes() {
		Map<ResourceLocation, Biome> loaded = new HashMap<>();
		for (Biome registered : ForgeRegistries.BIOMES.getValues())
			loaded.put(registered.getRegistryName(), loadBiome(registered.getRegistryName(), new Biome.Builder().func_205415_a(registered.precipitation)
					.func_205419_a(registered.category).func_205421_a(registered.depth).func_205420_b(registered.scale).func_205414_c(registered.temperature)
					.func_205417_d(registered.downfall).func_235097_a_(registered.effects).func_242458_a(registered.mobSpawnInfo), registered.generationSettings));
		dataBiomes.forEach((id, data) -> {
			JsonObject effects = data.getAsJsonObject("effects"), surface = data.getAsJsonObject("surface_builder").getAsJsonObject("config");
			// Of a data biome, only its climate, four colours and the surface's three materials
			// are read; its spawners, features, carvers and the surface builder's type are left
			// out, where the game reads the whole file.
			loaded.put(id, loadBiome(id, new Biome.Builder().func_205415_a(Biome.RainType.valueOf(data.get("precipitation").getAsString().toUpperCase(Locale.ROOT)))
					.func_205419_a(Biome.Category.valueOf(data.get("category").getAsString().toUpperCase(Locale.ROOT))).func_205421_a(data.get("depth").getAsFloat())
					.func_205420_b(data.get("scale").getAsFloat()).func_205414_c(data.get("temperature").getAsFloat()).func_205417_d(data.get("downfall").getAsFloat())
					.func_235097_a_(new BiomeAmbience.Builder().func_235239_a_(effects.get("fog_color").getAsInt()).func_235246_b_(effects.get("water_color").getAsInt())
							.func_235248_c_(effects.get("water_fog_color").getAsInt()).func_242539_d(effects.get("sky_color").getAsInt()).func_235238_a_())
					.func_242458_a(new MobSpawnInfo.Builder().func_242577_b()),
					new BiomeGenerationSettings.Builder().func_242517_a(SurfaceBuilder.field_215396_G.func_242929_a(new SurfaceBuilderConfig(
							state(surface, "top_material"), state(surface, "under_material"), state(surface, "underwater_material")))).func_242508_a()));
		});
		dimensions.forEach((dimension, id) -> {
			if (!loaded.containsKey(id))
				throw new IllegalStateException("Unknown biome " + id + " in dimension " + dimension);
			worldBiomes.put(dimension, loaded.get(id));
		});
	}

	private static Biome loadBiome(ResourceLocation id, Biome.Builder biome, BiomeGenerationSettings generation) {
		BiomeGenerationSettingsBuilder loading = new BiomeGenerationSettingsBuilder(generation);
		MinecraftForge.EVENT_BUS.post(new BiomeLoadingEvent(id, loading));
		return biome.func_242457_a(loading.func_242508_a()).func_242455_a();
	}

	/** The default state of the registered block that a surface material names. */
	private static BlockState state(JsonObject surface, String material) {
		ResourceLocation id = new ResourceLocation(surface.getAsJsonObject(material).get("Name").getAsString());
		Block block = ForgeRegistries.BLOCKS.getValue(id);
		if (block == null)
			throw new IllegalStateException("Unknown block " + id + " in a biome's surface");
		return block.func_176223_P();
	}

	/** Loads a class of the mods on this side; a class marked for the other side only is refused, as the host refuses it. */
	private static Class<?> loadClass(ClassInfo info, ClassLoader loader) throws ClassNotFoundException {
		// Only the Mod and subscriber classes are checked here, and members marked for the other
		// side are kept; Forge checks every class as it loads and strips such members.
		AnnotationInfo onlyIn = info.getAnnotationInfo(OnlyIn.class.getName());
		if (onlyIn != null && !((AnnotationEnumValue) onlyIn.getParameterValues().getValue("value")).getValueName().equals(dist.name()))
			throw new IllegalStateException("Attempted to load class " + info.getName() + " for invalid dist " + dist);
		return Class.forName(info.getName(), true, loader);
	}

	private static File modRoot(URL toml) throws IOException {
		if ("jar".equals(toml.getProtocol()))
			return new File(((JarURLConnection) toml.openConnection()).getJarFileURL().getPath());
		return new File(toml.getPath()).getParentFile().getParentFile();
	}

	/** Sets each object holder whose object is registered, in the registry of the field's type. */
	private static void fillObjectHolders() {
		for (Field field : objectHolders) {
			// Only fields marked themselves are filled here; Forge also fills the public static
			// final fields of a class marked with ObjectHolder, by field name, and takes a missing
			// namespace from that class's mark.
			ResourceLocation id = new ResourceLocation(field.getAnnotation(ObjectHolder.class).value());
			for (IForgeRegistry<?> registry : ForgeRegistries.ALL) {
				if (!registry.getRegistrySuperType().isAssignableFrom(field.getType()))
					continue;
				ForgeRegistryEntry<?> value = registry.getValue(id);
				if (value != null) {
					initialize(field.getDeclaringClass());
					UNSAFE.putObject(UNSAFE.staticFieldBase(field), UNSAFE.staticFieldOffset(field), value);
				}
			}
		}
	}

	private static void initialize(Class<?> type) {
		try {
			Class.forName(type.getName(), true, type.getClassLoader());
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	private static sun.misc.Unsafe unsafe() {
		try {
			Field field = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
			field.setAccessible(true);
			return (sun.misc.Unsafe) field.get(null);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
