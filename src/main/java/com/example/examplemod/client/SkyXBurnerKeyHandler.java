/*
 * Tracks the secondary ability binding across client ticks and reports only its edges to the
 * server. A start packet goes out on the tick the key changes from up to down, and a stop packet
 * on the tick it changes from down to up. The static wasDown carries the previous tick's state
 * between calls. A held key therefore sends a single start, not one per tick.
 */
package com.example.examplemod.client;

import com.example.examplemod.effect.ModEffects;
import com.example.examplemod.network.StartXBurnerChargePacket;
import com.example.examplemod.network.StopXBurnerChargePacket;
import com.example.examplemod.networking.ModMessages;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Sky hyperbolic: while holding ACTIVATE_SECONDARY_ABILITY, keep charging X Burner.
 * - starts charging when key goes down
 * - stops when key released
 *
 * Uses the secondary ability binding.
 */
@Mod.EventBusSubscriber(modid = "vongolafamily", value = Dist.CLIENT)
public class SkyXBurnerKeyHandler {

    /**
     * Binding state from the previous eligible tick. It starts false, so a key already held on the
     * first eligible tick still sends a start.
     */
    private static boolean wasDown = false;

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;

        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null || mc.f_91073_ == null) return;
        // wasDown is left untouched here, so a key released while a screen is open is reported as
        // a release on the first tick after the screen closes.
        if (mc.f_91080_ != null) return; // screen open

        LocalPlayer p = mc.f_91074_;
        // Losing the effect resets wasDown without sending a stop, so a key still held when the
        // effect returns sends a fresh start.
        if (!p.m_21023_(ModEffects.HYPER_WILL_MODE.get())) {
            wasDown = false;
            return;
        }

        String flameType = ClientFlameData.getFlameType();
        if (flameType == null || !"Sky".equalsIgnoreCase(flameType)) {
            wasDown = false;
            return;
        }

        // A missing binding counts as released, which sends a stop if wasDown was true.
        boolean down = RingKeyBindings.ACTIVATE_SECONDARY_ABILITY != null
                && RingKeyBindings.ACTIVATE_SECONDARY_ABILITY.m_90857_();

        if (down && !wasDown) {
            ModMessages.sendToServer(new StartXBurnerChargePacket());
        }
        if (!down && wasDown) {
            ModMessages.sendToServer(new StopXBurnerChargePacket());
        }

        wasDown = down;
    }
}
