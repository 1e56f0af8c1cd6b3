/*
 * Checks the client-side wiring on the test host. It covers the render layers set for mod blocks,
 * the entity renderers in RenderingRegistry, the Elgar and wings model poses, and the wings layer
 * that RenderPlayerEvent.Pre adds to player renderers. It also checks that every texture the code
 * names is a PNG resource. pose runs a model's angle setup and then collects its parts in render
 * order. draw renders a player through a stub buffer that records each render type's texture and
 * checks each part's z offset.
 */
package com.privalix.elders_wild;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.privalix.elders_wild.block.ElderGroveLogRootsBlock;
import com.privalix.elders_wild.block.EldersDesertPalmHalfLeafBlock;
import com.privalix.elders_wild.block.EldersLogRootsBlock;
import com.privalix.elders_wild.block.EldersMelonStemBlock;
import com.privalix.elders_wild.block.EldersPlanksFencesBlock;
import com.privalix.elders_wild.block.EldersPlanksStairsBlock;
import com.privalix.elders_wild.block.NightmarevinesBlock;
import com.privalix.elders_wild.block.NightmarewoodstairsBlock;
import com.privalix.elders_wild.entity.ElgarEntity;
import com.privalix.elders_wild.entity.renderer.ElgarRenderer;
import com.privalix.elders_wild.item.EldersHookAmmoItem;
import com.privalix.elders_wild.item.EldersHookItem;
import com.privalix.elders_wild.item.WraithArmoredElytraItem;
import com.privalix.elders_wild.item.WraithWingsItem;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.PlayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerModelPart;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.registries.ForgeRegistries;

@SuppressWarnings({"rawtypes", "unchecked"})
class ClientTest {
	// Texture the wings layer is expected to draw for wraith wings without a cape or elytra
	// texture; the texture test also checks it.
	private static final ResourceLocation WINGS = new ResourceLocation("elderswild:textures/models/armor/wraithwingstext.png");

	@Test
	void blocksWithAClientLoadSetTheLayerTheyName() {
		TestHost.server();
		// Nine mod blocks are expected to have a layer: eight cutout and the nightmare vines
		// cutout_mipped. Any other elderswild block with a layer makes the maps differ.
		Map<Block, String> expected = Map.of(EldersLogRootsBlock.block, "cutout", ElderGroveLogRootsBlock.block, "cutout", EldersMelonStemBlock.block, "cutout",
				EldersMelonStemBlock.block1, "cutout", EldersPlanksFencesBlock.block, "cutout", EldersPlanksStairsBlock.block, "cutout",
				EldersDesertPalmHalfLeafBlock.block, "cutout", NightmarewoodstairsBlock.block, "cutout", NightmarevinesBlock.block, "cutout_mipped");
		// Only entries whose registry namespace is elderswild are compared, so vanilla block
		// layers do not affect the result.
		assertEquals(expected, RenderTypeLookup.TYPE_BY_BLOCK.entrySet().stream().filter(e -> e.getKey().getRegistryName().func_110624_b().equals("elderswild"))
				.collect(Collectors.toMap(Map.Entry::getKey, e -> e.getValue().name)));
	}

	@Test
	void elgarAndTheHookProjectileGetTheirRenderers() {
		TestHost.server();
		MobRenderer elgar = (MobRenderer) renderer(ElgarEntity.entity);
		// Elgar's renderer must be a MobRenderer whose model is ModelelgarNewModel.
		assertTrue(elgar.func_217764_d() instanceof ElgarRenderer.ModelelgarNewModel);
		// Renders a new hook projectile with a null buffer. The item renderer records the stacks
		// it draws, and the last one must be the hook ammo item.
		renderer(EldersHookItem.arrow).func_225623_a_(new EldersHookItem.ArrowCustomEntity(EldersHookItem.arrow, TestHost.overworld()), 0, 0, new MatrixStack(), null, 0);
		List<ItemStack> drawn = Minecraft.func_71410_x().func_175599_af().renderedStacks;
		assertEquals(EldersHookAmmoItem.block, drawn.get(drawn.size() - 1).func_77973_b());
	}

	@Test
	void elgarSwingsItsLegsOppositeAndPitchesItsHeadInRadians() {
		// With limbSwing 1, amount 0.5 and head pitch 90, the legs get -cos(1) × 0.5 ≈ -0.2702 and
		// +0.2702. The 90 degrees become π / 2 ≈ 1.5708 radians on the third part.
		List<ModelRenderer> parts = pose(new ElgarRenderer.ModelelgarNewModel(), null, 1, 0.5f, 90);
		float swing = (float) Math.cos(1) * 0.5f;
		assertEquals(-swing, parts.get(0).field_78795_f, 1e-6);
		assertEquals(swing, parts.get(1).field_78795_f, 1e-6);
		assertEquals(Math.PI / 2, parts.get(2).field_78795_f, 1e-6);
	}

	@Test
	void eachPlayerRendererGetsOneWingsLayerOnItsFirstRender() {
		TestHost.server();
		PlayerRenderer first = new PlayerRenderer(new EntityRendererManager()), second = new PlayerRenderer(new EntityRendererManager());
		ClientPlayerEntity player = new ClientPlayerEntity(TestHost.overworld());
		// The first renderer gets the event twice and the second once. Each must end with exactly
		// one layer, so the layer is added once per renderer, not once per event.
		for (PlayerRenderer renderer : List.of(first, first, second))
			MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Pre(player, renderer));
		for (PlayerRenderer renderer : List.of(first, second)) {
			assertEquals(1, renderer.getLayers().size());
			assertTrue(renderer.getLayers().get(0) instanceof WraithWingsItem.WraithElytraLayer);
		}
	}

	@Test
	void theWingsLayerDrawsOnlyForWraithWingsWithTheElytraCapeOrOwnTexture() {
		TestHost.server();
		PlayerRenderer renderer = new PlayerRenderer(new EntityRendererManager());
		ClientPlayerEntity player = new ClientPlayerEntity(TestHost.overworld());
		MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Pre(player, renderer));
		ResourceLocation elytra = new ResourceLocation("x:elytra.png"), cape = new ResourceLocation("x:cape.png");
		// field_204840_eX in the chest slot must draw nothing.
		player.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(Items.field_204840_eX));
		assertEquals(List.of(), draw(renderer, player));
		// Wraith wings with player info and a cape location, but without the cape part worn, draw
		// the item's own texture.
		player.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(WraithWingsItem.block));
		player.hasPlayerInfo = true;
		player.capeLocation = cape;
		assertEquals(List.of(WINGS), draw(renderer, player));
		// Armored elytra with the cape part worn and player info set draw the cape. Once an elytra
		// texture is also set, it takes precedence over the cape.
		player.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(WraithArmoredElytraItem.block));
		player.wornParts.add(PlayerModelPart.CAPE);
		player.playerInfoSet = true;
		assertEquals(List.of(cape), draw(renderer, player));
		player.elytraLocation = elytra;
		assertEquals(List.of(elytra), draw(renderer, player));
	}

	@Test
	void wingAnglesRestCrouchAndFlyAndEaseOnClientPlayers() {
		TestHost.server();
		WraithWingsItem.WraithElytraModel<LivingEntity> model = new WraithWingsItem.WraithElytraModel<>();
		LivingEntity mob = TestHost.player(TestHost.overworld(), 0, 64, 0);
		// At rest both wings sit at x and z angles of ±15 degrees, 0.2617994 radians. Crouching
		// expects 40, 5 and -45 degrees with y pivot 3, and elytra flight expects 20 and -90
		// degrees.
		assertWings(pose(model, mob, 0, 0, 0), 0.2617994f, 0, -0.2617994f, 0);
		mob.func_226284_e_(true);
		assertWings(pose(model, mob, 0, 0, 0), 0.6981317f, 0.08726646f, -0.7853982f, 3);
		mob.setElytraFlying(true);
		assertWings(pose(model, mob, 0, 0, 0), 0.34906584f, 0, -1.5707964f, 0);
		// Motion (0, -1, √3) normalises to y = -0.5. The expected angles equal a blend with weight
		// f = 1 - 0.5^1.5 ≈ 0.6464: for x, 0.6464 × 0.3491 + 0.3536 × 0.2618 ≈ 0.3182, and
		// likewise ≈ -1.1080 for z.
		mob.func_213317_d(new Vector3d(0, -1, Math.sqrt(3)));
		assertWings(pose(model, mob, 0, 0, 0), 0.31822f, 0, -1.10799f, 0);
		ClientPlayerEntity player = new ClientPlayerEntity(TestHost.overworld());
		player.setElytraFlying(true);
		// On a new client player the flight angles are a tenth of the targets, 0.1 × 0.34906584
		// and 0.1 × -1.5707964, matching one easing step from zero.
		assertWings(pose(model, player, 0, 0, 0), 0.034906584f, 0, -0.15707964f, 0);
	}

	@Test
	void everyTextureTheCodeNamesIsAPngOnTheClassPath() throws IOException {
		TestHost.server();
		// Collects the wings and Elgar textures, plus every non-null armor texture of every
		// registered item for every slot, asked with a null entity and type.
		List<ResourceLocation> textures = new ArrayList<>(List.of(WINGS, renderer(ElgarEntity.entity).func_110775_a(null)));
		for (Item item : ForgeRegistries.ITEMS.getValues())
			for (EquipmentSlotType slot : EquipmentSlotType.values())
				Optional.ofNullable(item.getArmorTexture(new ItemStack(item), null, slot, null)).ifPresent(path -> textures.add(new ResourceLocation(path)));
		// Seven distinct paths are expected once duplicates across slots and items collapse; the
		// loop below still checks every entry, duplicates included.
		assertEquals(7, new HashSet<>(textures).size());
		for (ResourceLocation texture : textures)
			try (InputStream in = getClass().getResourceAsStream("/assets/" + texture.func_110624_b() + "/" + texture.func_110623_a())) {
				assertNotNull(in, texture.toString());
				// The first four bytes must be 0x89 followed by the letters PNG, the start of the
				// PNG file signature.
				assertTrue(Arrays.equals(new byte[]{(byte) 0x89, 'P', 'N', 'G'}, in.readNBytes(4)), texture.toString());
			}
	}

	private static EntityRenderer renderer(EntityType type) {
		// A type with no factory in FACTORIES makes get return null, and the call then throws a
		// NullPointerException.
		return (EntityRenderer) RenderingRegistry.FACTORIES.get(type).createRenderFor(new EntityRendererManager());
	}

	private static List<ModelRenderer> pose(EntityModel model, Entity entity, float limbSwing, float limbSwingAmount, float headPitch) {
		// Runs the model's angle setup, then its render with a callback that records each part.
		// The list keeps render order, which the index-based asserts depend on.
		model.func_225597_a_(entity, limbSwing, limbSwingAmount, 0, 0, headPitch);
		List<ModelRenderer> parts = new ArrayList<>();
		model.func_225598_a_(new MatrixStack(), (part, matrix) -> parts.add(part), 0, 0, 1, 1, 1, 1);
		return parts;
	}

	// Side 0 is expected at x pivot 5 and side 1 mirrored at -5. Both sides share the x angle and
	// pivotY, while the y and z angles are negated.
	private static void assertWings(List<ModelRenderer> wings, float x, float y, float z, float pivotY) {
		for (int side = 0; side < 2; side++) {
			ModelRenderer wing = wings.get(side);
			float mirror = side == 0 ? 1 : -1;
			assertEquals(5 * mirror, wing.field_78800_c);
			assertEquals(pivotY, wing.field_78797_d);
			assertEquals(x, wing.field_78795_f, 1e-5);
			assertEquals(y * mirror, wing.field_78796_g, 1e-5);
			assertEquals(z * mirror, wing.field_78808_h, 1e-5);
		}
	}

	private static List<ResourceLocation> draw(PlayerRenderer renderer, ClientPlayerEntity player) {
		List<ResourceLocation> drawn = new ArrayList<>();
		MatrixStack matrix = new MatrixStack();
		// Each requested render type's texture is recorded. The returned consumer checks every
		// part: translation z minus the part's z pivot / 16 must be 0.125, an eighth of a block.
		renderer.func_225623_a_(player, 0, 0, matrix, type -> {
			drawn.add(type.texture);
			return (part, m) -> assertEquals(0.125, m.translation()[2] - part.field_78798_e / 16.0, 1e-9);
		}, 0);
		// A depth of 0 after rendering means every push on the matrix stack was popped.
		assertEquals(0, matrix.depth());
		return drawn;
	}
}
