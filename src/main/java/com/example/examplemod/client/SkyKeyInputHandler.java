/*
 * Turns the ring ability binding into a Sky ability request, checked once per client tick. The
 * tick exits early unless the player and mc.f_91073_ are set, no screen is open, the player has
 * HYPER_WILL_MODE and the client flame type is Sky. The sneak binding's state on that same tick
 * then picks the ability. ZERO_POINT_PRIMO is sent when sneak is held and ZERO_POINT_REVISED
 * otherwise, both with InputAction.PRESS. No state is kept between ticks.
 */
package com.example.examplemod.client;

import com.example.examplemod.effect.ModEffects;
import com.example.examplemod.networking.packet.SkyAbilityInputC2SPacket;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Sky hyperbolic: ACTIVATE_RING_ABILITY
 * - no sneak: ZERO_POINT_REVISED
 * - sneak: ZERO_POINT_PRIMO
 * Sends the chosen ability client->server.
 */
@Mod.EventBusSubscriber(modid = "vongolafamily", value = Dist.CLIENT)
public class SkyKeyInputHandler {

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // Keeping only the END phase makes the checks run once per tick instead of twice.
        if (event.phase != TickEvent.Phase.END) return;

        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null || mc.f_91073_ == null) return;
        if (mc.f_91080_ != null) return; // screen open

        LocalPlayer p = mc.f_91074_;
        if (!p.m_21023_(ModEffects.HYPER_WILL_MODE.get())) return;

        String flameType = ClientFlameData.getFlameType();
        // The comparison ignores case, so "sky" or "SKY" also pass, and a null type ends the tick.
        if (flameType == null || !"Sky".equalsIgnoreCase(flameType)) return;

        // Prevents calling the check below on a binding that has not been set.
        if (RingKeyBindings.ACTIVATE_RING_ABILITY == null) return;
        if (!RingKeyBindings.ACTIVATE_RING_ABILITY.m_90859_()) return;

        boolean shiftDown = mc.f_91066_.f_92090_.m_90857_();
        // Sneak held at the moment the binding fires selects PRIMO, and anything else selects
        // REVISED.
        if (shiftDown) {
            SkyAbilityInputC2SPacket.send(SkyAbilityInputC2SPacket.SkyAbilityType.ZERO_POINT_PRIMO,
                    SkyAbilityInputC2SPacket.InputAction.PRESS);
        } else {
            SkyAbilityInputC2SPacket.send(SkyAbilityInputC2SPacket.SkyAbilityType.ZERO_POINT_REVISED,
                    SkyAbilityInputC2SPacket.InputAction.PRESS);
        }
    }
}
