/*
 * Sets up the mod with id vongolafamily. The constructor attaches the item, entity, effect and
 * sound registers to the mod event bus, then sets up the network messages through
 * ModMessages.register.
 */
package com.example.examplemod;

import com.example.examplemod.effect.ModEffects;
import com.example.examplemod.entity.ModEntities;
import com.example.examplemod.item.ModItems;
import com.example.examplemod.networking.ModMessages;
import com.example.examplemod.sound.ModSounds;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("vongolafamily")
public class ExampleMod {

    public ExampleMod() {
        // Each DeferredRegister must be attached during construction, before the bus fires its
        // registry events, or its entries are never registered.
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModItems.ITEMS.register(modEventBus);
        ModEntities.ENTITY_TYPES.register(modEventBus);
        ModEffects.MOB_EFFECTS.register(modEventBus);
        ModSounds.SOUND_EVENTS.register(modEventBus);
        ModMessages.register();
    }
}
