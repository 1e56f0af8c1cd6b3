/*
 * Entry point of the mod: the constructor builds every tagged element through
 * ElderswildModElements, then subscribes this object to the mod event bus. The registry handlers
 * turn the suppliers the elements collected into blocks, items, entity types and enchantments, and
 * the setup handlers pass common and client setup on to each element in sort id order.
 * PACKET_HANDLER is static, so the channel exists before the elements' constructor registers its
 * sync message on it.
 */
package com.privalix.elders_wild;

import java.util.function.Supplier;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

/**
 * The mod: builds the elements, registers what they add on the registry events and runs their
 * setup.
 */
@Mod("elderswild")
public class ElderswildMod {
	public static final Logger LOGGER = LogManager.getLogger(ElderswildMod.class);
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Client and server each accept only the protocol string "1"; any other value fails both
	 * equality checks and the channel is refused.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation("elderswild", "elderswild"),
			() -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	public ElderswildModElements elements;

	public ElderswildMod() {
		elements = new ElderswildModElements();
		// Registration comes after elements is set because every handler below reads that field.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void init(FMLCommonSetupEvent event) {
		// Runs in sorted-list order, so desert stone (sort id 20) gets setup before farm land
		// (177).
		elements.getElements().forEach(element -> element.init(event));
	}

	@SubscribeEvent
	public void clientLoad(FMLClientSetupEvent event) {
		elements.getElements().forEach(element -> element.clientLoad(event));
	}

	@SubscribeEvent
	public void registerBlocks(RegistryEvent.Register<Block> event) {
		// Each block is registered as soon as it is built, so a later one can look an earlier one up.
		elements.blocks.forEach(block -> event.getRegistry().register(block.get()));
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		event.getRegistry().registerAll(elements.items.stream().map(Supplier::get).toArray(Item[]::new));
	}

	@SubscribeEvent
	public void registerEntities(RegistryEvent.Register<EntityType<?>> event) {
		event.getRegistry().registerAll(elements.entities.stream().map(Supplier::get).toArray(EntityType[]::new));
	}

	@SubscribeEvent
	public void registerEnchantments(RegistryEvent.Register<Enchantment> event) {
		event.getRegistry().registerAll(elements.enchantments.stream().map(Supplier::get).toArray(Enchantment[]::new));
	}
}
