/*
 * Builds the elgar entity type as a MONSTER-class MobEntity. The constructor registers
 * ElgarRenderer's model handler on the mod event bus. initElements creates the type once and
 * stores it in a plain static field. The supplier it adds returns that same instance each time.
 */
package com.privalix.elders_wild.entity;

import com.privalix.elders_wild.ElderswildModElements;
import com.privalix.elders_wild.entity.renderer.ElgarRenderer;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;

/**
 * The elgar mob; ElgarRenderer draws it.
 */
@ElderswildModElements.ModElement.Tag
public class ElgarEntity extends ElderswildModElements.ModElement {
	/**
	 * This is not a holder: only initElements sets it, and the client-side constructor below
	 * depends on it.
	 */
	public static EntityType entity = null;

	public ElgarEntity(ElderswildModElements instance) {
		super(instance, 50);
		FMLJavaModLoadingContext.get().getModEventBus().register(new ElgarRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// setCustomClientFactory points at the packet constructor, which builds the entity with
		// this stored type, and the tracking range is 64.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 0.6f)).func_206830_a("elgar")
						.setRegistryName("elgar");
		elements.entities.add(() -> entity);
	}

	public static class CustomEntity extends MobEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Delegates with the static entity field, so initElements must have run before a spawn
			// packet is handled.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
		}
	}
}
