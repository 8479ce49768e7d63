/*
 * Declares the mod's sound events in a deferred register under the vongolafamily namespace;
 * THUNDER_SET has the id vongolafamily:thunder_set, the name the tests see when it plays.
 */
package com.example.examplemod.sound;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModSounds {
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "vongolafamily");

    public static final RegistryObject<SoundEvent> THUNDER_SET =
            SOUND_EVENTS.register("thunder_set", () -> new SoundEvent(new ResourceLocation("vongolafamily", "thunder_set")));
}
