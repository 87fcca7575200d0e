// Stand-in for what the game and FML do to load a mod (the host is not served here). Finds each mod on the class
// path by its META-INF/mods.toml, scans its classes, constructs its @Mod class, posts one Register event per registry
// and fills the @ObjectHolder fields after each, posts common setup, then starts a server: the dimensions event, one
// BiomeLoadingEvent per biome under data/<ns>/worldgen/biome/, and a flat world per data/<ns>/dimension/ file.
// Run as a program, it prints the names each registry holds from the mods.
package net.minecraftforge.fml;

import java.lang.annotation.ElementType;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.tomlj.Toml;
import org.tomlj.TomlArray;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.event.world.RegisterDimensionsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.server.ServerLifecycleHooks;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.forgespi.language.ModFileScanData.AnnotationData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;
import sun.misc.Unsafe;

public class ModLoader {
	public static final List<String> modIds = new ArrayList<>();
	public static final Map<ResourceLocation, BiomeGenerationSettingsBuilder> biomes = new LinkedHashMap<>();
	private static final List<Path> roots = new ArrayList<>();
	private static MinecraftServer server;

	public static void main(String[] args) throws Exception {
		load();
		for (ForgeRegistry<?> registry : ForgeRegistries.ALL)
			print(registry.type.getSimpleName(), registry.entries.keySet());
		print("RuleTestType", Registry.field_218363_D.entries.keySet());
		print("ConfiguredFeature", WorldGenRegistries.field_243653_e.entries.keySet());
		print("Biome", biomes.keySet());
		print("World", server.worlds.keySet().stream().map(RegistryKey::getLocation).toList());
	}

	private static void print(String registry, Iterable<ResourceLocation> names) {
		List<String> own = new ArrayList<>();
		for (ResourceLocation name : names)
			if (modIds.contains(name.getNamespace()))
				own.add(name.toString());
		System.out.println(registry + ": " + String.join(", ", own));
	}

	/** Loads every mod on the class path once, and returns the started server. */
	public static synchronized MinecraftServer load() throws Exception {
		if (server != null)
			return server;
		ClassLoader loader = ModLoader.class.getClassLoader();
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		for (URL url : Collections.list(loader.getResources("META-INF/mods.toml"))) {
			Path toml = "jar".equals(url.getProtocol()) ? FileSystems.newFileSystem(url.toURI(), Map.of()).getPath("/META-INF/mods.toml")
					: Path.of(url.toURI());
			Path root = toml.getParent().getParent();
			roots.add(root);
			ModFileScanData scan = scan(root);
			ModList.get().scanData.add(scan);
			TomlArray mods = Toml.parse(toml).getArray("mods");
			for (int i = 0; i < mods.size(); i++) {
				String modId = mods.getTable(i).getString("modId");
				modIds.add(modId);
				ModLoadingContext.get().activeNamespace = modId;
				for (AnnotationData mod : annotated(Mod.class, ElementType.TYPE))
					if (modId.equals(mod.annotationData().get("value")))
						Class.forName(mod.clazz().getClassName(), true, loader).getConstructor().newInstance();
			}
		}
		for (ForgeRegistry<?> registry : ForgeRegistries.ALL) {
			modBus.post(new RegistryEvent.Register<>(registry));
			fillObjectHolders(registry, loader);
		}
		// Only common setup is posted; Forge then posts a client or dedicated-server setup event
		// as well.
		modBus.post(new FMLCommonSetupEvent());
		server = new MinecraftServer();
		// This hook only records the server, while Forge's also posts the server-about-to-start
		// event to mods.
		ServerLifecycleHooks.handleServerAboutToStart(server);
		MinecraftForge.EVENT_BUS.post(new RegisterDimensionsEvent());
		// Only JSON under data/<mod id>/ folders is read, so just the mods' biomes get a
		// BiomeLoadingEvent; Forge posts one for every biome, vanilla ones included.
		for (Map.Entry<ResourceLocation, JsonObject> biome : dataFiles("worldgen/biome").entrySet()) {
			BiomeGenerationSettingsBuilder generation = new BiomeGenerationSettingsBuilder();
			MinecraftForge.EVENT_BUS.post(new BiomeLoadingEvent(biome.getKey(), generation));
			biomes.put(biome.getKey(), generation);
		}
		RegistryKey<World> overworld = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("overworld"));
		server.worlds.put(overworld, new ServerWorld(server, overworld, DimensionType.OVERWORLD));
		for (Map.Entry<ResourceLocation, JsonObject> dimension : dataFiles("dimension").entrySet()) {
			RegistryKey<World> key = RegistryKey.func_240903_a_(Registry.field_239699_ae_, dimension.getKey());
			// Every dimension gets the overworld type and the file's type entry is not read,
			// whereas the game uses the dimension type the JSON names.
			ServerWorld world = new ServerWorld(server, key, DimensionType.OVERWORLD);
			// Only a flat generator's layers are read; the game also builds noise and other
			// generators from a dimension file.
			for (JsonElement layer : dimension.getValue().getAsJsonObject("generator").getAsJsonObject("settings").getAsJsonArray("layers")) {
				var block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(layer.getAsJsonObject().get("block").getAsString()));
				world.layers.addAll(Collections.nCopies(layer.getAsJsonObject().get("height").getAsInt(), block.func_176223_P()));
			}
			server.worlds.put(key, world);
		}
		return server;
	}

	private static List<AnnotationData> annotated(Class<?> annotation, ElementType target) {
		List<AnnotationData> found = new ArrayList<>();
		for (ModFileScanData scan : ModList.get().getAllScanData())
			for (AnnotationData data : scan.getAnnotations())
				if (data.annotationType().equals(Type.getType(annotation)) && data.targetType() == target)
					found.add(data);
		return found;
	}

	/** Writes each @ObjectHolder static final field of the registry's type, through Unsafe as Forge does. */
	private static void fillObjectHolders(ForgeRegistry<?> registry, ClassLoader loader) throws Exception {
		Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		Unsafe unsafe = (Unsafe) theUnsafe.get(null);
		// Only field-level holders are read; Forge also fills the public static final fields of a
		// class-level @ObjectHolder by field name.
		for (AnnotationData holder : annotated(ObjectHolder.class, ElementType.FIELD)) {
			Field field = Class.forName(holder.clazz().getClassName(), true, loader).getDeclaredField(holder.memberName());
			Object value = registry.getValue(new ResourceLocation((String) holder.annotationData().get("value")));
			if (value != null && field.getType().isAssignableFrom(registry.type))
				unsafe.putObjectVolatile(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), value);
		}
	}

	private static ModFileScanData scan(Path root) throws Exception {
		ModFileScanData scan = new ModFileScanData();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
				ClassReader reader = new ClassReader(Files.readAllBytes(file));
				Type clazz = Type.getObjectType(reader.getClassName());
				reader.accept(new ClassVisitor(Opcodes.ASM9) {
					@Override
					public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
						return collect(scan, descriptor, ElementType.TYPE, clazz, clazz.getClassName());
					}

					@Override
					public FieldVisitor visitField(int access, String name, String descriptor, String signature, Object value) {
						return new FieldVisitor(Opcodes.ASM9) {
							@Override
							public AnnotationVisitor visitAnnotation(String annotation, boolean visible) {
								return collect(scan, annotation, ElementType.FIELD, clazz, name);
							}
						};
					}
				}, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
			}
		}
		return scan;
	}

	private static AnnotationVisitor collect(ModFileScanData scan, String descriptor, ElementType target, Type clazz, String member) {
		Map<String, Object> values = new HashMap<>();
		return new AnnotationVisitor(Opcodes.ASM9) {
			@Override
			public void visit(String name, Object value) {
				values.put(name, value);
			}

			@Override
			public void visitEnd() {
				scan.getAnnotations().add(new AnnotationData(Type.getType(descriptor), target, clazz, member, values));
			}
		};
	}

	/** The JSON files of the mods under data/<ns>/<folder>/, by name. */
	private static Map<ResourceLocation, JsonObject> dataFiles(String folder) throws Exception {
		Map<ResourceLocation, JsonObject> found = new LinkedHashMap<>();
		for (Path root : roots) {
			for (String modId : modIds) {
				Path dir = root.resolve("data/" + modId + "/" + folder);
				if (!Files.isDirectory(dir))
					continue;
				try (Stream<Path> files = Files.list(dir)) {
					for (Path file : files.filter(f -> f.toString().endsWith(".json")).toList()) {
						String name = file.getFileName().toString().replace(".json", "");
						found.put(new ResourceLocation(modId, name), JsonParser.parseString(Files.readString(file)).getAsJsonObject());
					}
				}
			}
		}
		return found;
	}
}
