/*
 * Checks that loading the mod registers its elements. Every field marked as an object holder must
 * hold the registry entry for its id, a few entities and both mod worlds must exist, and the
 * creative tab must list the items that name it. Holder fields are found by scanning the mod
 * package with ClassGraph and read by reflection. Each is matched to the first Forge registry
 * whose super type accepts the field's type. A second test runs the launcher's main in a child JVM
 * and checks its printed report.
 */
package com.privalix.elders_wild;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.github.classgraph.ClassGraph;
import io.github.classgraph.ClassInfo;
import io.github.classgraph.ScanResult;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import com.privalix.elders_wild.block.EldersgrassblockBlock;
import com.privalix.elders_wild.entity.ElgarEntity;
import com.privalix.elders_wild.item.EldersDesertItem;
import com.privalix.elders_wild.item.EldersGroveArtefactArmorItem;
import com.privalix.elders_wild.item.EldersHookItem;
import com.privalix.elders_wild.item.EldersLegacyItem;
import com.privalix.elders_wild.itemgroup.ElderstabItemGroup;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.loading.StandInLauncher;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;

class LoadTest {
	@Test
	void everyElementIsRegisteredUnderItsIdAndItsHolderFilled() throws Exception {
		TestHost.server();
		int holders = 0;
		// All info is enabled because annotation queries on classes and fields need it.
		// try-with-resources closes the scan.
		try (ScanResult scan = new ClassGraph().enableAllInfo().acceptPackages("com.privalix.elders_wild").scan()) {
			List<ClassInfo> elements = scan.getClassesWithAnnotation(ElderswildModElements.ModElement.Tag.class);
			// A floor on the count, not an exact number; it still fails if the scan finds almost
			// nothing.
			assertTrue(elements.size() > 70, "elements found: " + elements.size());
			for (ClassInfo info : scan.getClassesWithFieldAnnotation(ObjectHolder.class)) {
				for (Field field : info.loadClass().getDeclaredFields()) {
					ObjectHolder holder = field.getAnnotation(ObjectHolder.class);
					if (holder == null)
						continue;
					// Reads each holder as a static field by passing null.
					Object value = field.get(null);
					assertNotNull(value, field + " is not filled");
					// If no registry's super type fits the field's type, get() throws and the test
					// fails.
					IForgeRegistry<?> registry = ForgeRegistries.ALL.stream().filter(r -> r.getRegistrySuperType().isAssignableFrom(field.getType())).findFirst().get();
					// holder.value() becomes a full ResourceLocation; a value without a namespace
					// would resolve under minecraft.
					assertEquals(registry.getValue(new ResourceLocation(holder.value())), value, field.toString());
					holders++;
				}
			}
		}
		// Counts filled holders across all scanned classes; more than 80 are required.
		assertTrue(holders > 80, "holders filled: " + holders);
		assertEquals(ElgarEntity.entity, ForgeRegistries.ENTITIES.getValue(new ResourceLocation("elderswild:elgar")));
		assertEquals(EldersHookItem.arrow, ForgeRegistries.ENTITIES.getValue(new ResourceLocation("elderswild:entitybulletelders_hook")));
		assertNotNull(TestHost.server().func_71218_a(TestHost.NIGHTMARE));
		assertNotNull(TestHost.server().func_71218_a(TestHost.DESERT));
	}

	@Test
	void theStartLoadsTheModAsADedicatedServerDoes() throws Exception {
		// A fresh JVM uses the running java.home and this test's classpath, so the launcher starts
		// with no state from the in-process server.
		Process start = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(), "-cp", System.getProperty("java.class.path"),
				StandInLauncher.class.getName()).redirectErrorStream(true).start();
		// All output is read before waitFor so the child never blocks on a full output buffer.
		String output = new String(start.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		// On a nonzero exit, the whole output is the failure message.
		assertEquals(0, start.waitFor(), output);
		assertTrue(output.startsWith("Loaded mod elderswild\n") && output.contains("  elderswild:elders_hook\n")
				&& output.contains("World elderswild:elders_nightmare, biome elderswild:elders_nightmare_biome"), output);
	}

	@Test
	void theCreativeTabHoldsTheItemsThatNameIt() {
		TestHost.server();
		NonNullList<ItemStack> stacks = NonNullList.func_191196_a();
		// Fills the list from the tab, then the stacks are reduced to their items.
		ElderstabItemGroup.tab.func_78018_a(stacks);
		List<Item> items = stacks.stream().map(ItemStack::func_77973_b).collect(Collectors.toList());
		assertTrue(items.contains(EldersgrassblockBlock.block.func_199767_j()));
		assertTrue(items.contains(EldersDesertItem.block));
		assertTrue(items.contains(EldersGroveArtefactArmorItem.body));
		// The legacy set's pieces have no group, so the tab must not list them.
		assertFalse(items.contains(EldersLegacyItem.body), "the legacy set names no tab");
	}
}
