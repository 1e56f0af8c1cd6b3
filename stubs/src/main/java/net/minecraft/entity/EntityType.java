// Stand-in for the host's EntityType: makes entities of one kind and keeps their size and settings.
package net.minecraft.entity;

import java.util.function.BiFunction;

import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
	public static final EntityType<LightningBoltEntity> field_200728_aG = Builder.func_220322_a(LightningBoltEntity::new, EntityClassification.MISC)
			.func_220321_a(0, 0).func_206830_a("lightning_bolt");
	public static final EntityType<ItemEntity> field_200765_E = Builder.<ItemEntity>func_220322_a(ItemEntity::new, EntityClassification.MISC)
			.func_220321_a(0.25F, 0.25F).func_206830_a("item");
	public static final EntityType<PlayerEntity> field_200729_aH = Builder.<PlayerEntity>func_220322_a((type, world) -> null, EntityClassification.MISC)
			.func_220321_a(0.6F, 1.8F).func_206830_a("player");
	private final IFactory<T> factory;
	private final EntityClassification classification;
	private final float height;
	public final BiFunction<FMLPlayMessages.SpawnEntity, World, T> customClientFactory;

	private EntityType(Builder<T> builder) {
		this.factory = builder.factory;
		this.classification = builder.classification;
		this.height = builder.height;
		this.customClientFactory = builder.customClientFactory;
	}

	public T func_200721_a(World world) {
		return factory.create(this, world);
	}

	public float getHeight() {
		return height;
	}

	public interface IFactory<T extends Entity> {
		T create(EntityType<T> type, World world);
	}

	public static class Builder<T extends Entity> {
		private final IFactory<T> factory;
		private final EntityClassification classification;
		private float height = 1.8F;
		private BiFunction<FMLPlayMessages.SpawnEntity, World, T> customClientFactory;
		public boolean shouldReceiveVelocityUpdates;
		public int trackingRange, updateInterval;

		private Builder(IFactory<T> factory, EntityClassification classification) {
			this.factory = factory;
			this.classification = classification;
		}

		public static <T extends Entity> Builder<T> func_220322_a(IFactory<T> factory, EntityClassification classification) {
			return new Builder<>(factory, classification);
		}

		/**
		 * Ignores the width and keeps only the height, unlike Minecraft, which keeps both as the
		 * entity's size.
		 */
		public Builder<T> func_220321_a(float width, float height) {
			this.height = height;
			return this;
		}

		public Builder<T> setShouldReceiveVelocityUpdates(boolean value) {
			this.shouldReceiveVelocityUpdates = value;
			return this;
		}

		public Builder<T> setTrackingRange(int range) {
			this.trackingRange = range;
			return this;
		}

		public Builder<T> setUpdateInterval(int interval) {
			this.updateInterval = interval;
			return this;
		}

		public Builder<T> setCustomClientFactory(BiFunction<FMLPlayMessages.SpawnEntity, World, T> customClientFactory) {
			this.customClientFactory = customClientFactory;
			return this;
		}

		/**
		 * Ignores the id, and the new type keeps none of the tracking range, update interval or
		 * velocity flag.
		 */
		public EntityType<T> func_206830_a(String id) {
			return new EntityType<>(this);
		}
	}
}
