/*
 * Creates the mod's three key mappings and registers them under one shared category: R for sky
 * flight, V for the ring ability and G for the secondary ability. RingKeyInputHandler polls the V
 * and G mappings every client tick.
 */
package com.example.examplemod.client;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import org.lwjgl.glfw.GLFW;

@Mod.EventBusSubscriber(modid = "vongolafamily", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class RingKeyBindings {

    /**
     * These fields stay null until registerKeyMappings runs, so any reader must not touch them
     * before the registration event.
     */
    public static KeyMapping ACTIVATE_SKY_FLIGHT;
    public static KeyMapping ACTIVATE_RING_ABILITY;
    public static KeyMapping ACTIVATE_SECONDARY_ABILITY;

    @SubscribeEvent
    public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
        // The GLFW codes are only defaults; the key names are translation keys, and players can
        // rebind each mapping in the controls screen.
        ACTIVATE_SKY_FLIGHT = new KeyMapping(
                "key.vongolafamily.activate_sky_flight",
                GLFW.GLFW_KEY_R,
                "key.categories.vongolafamily"
        );
        event.register(ACTIVATE_SKY_FLIGHT);

        ACTIVATE_RING_ABILITY = new KeyMapping(
                "key.vongolafamily.activate_ring_ability",
                GLFW.GLFW_KEY_V,
                "key.categories.vongolafamily"
        );
        event.register(ACTIVATE_RING_ABILITY);

        // Secondary ability on G
        ACTIVATE_SECONDARY_ABILITY = new KeyMapping(
                "key.vongolafamily.activate_secondary_ability",
                GLFW.GLFW_KEY_G,
                "key.categories.vongolafamily"
        );
        event.register(ACTIVATE_SECONDARY_ABILITY);
    }
}
