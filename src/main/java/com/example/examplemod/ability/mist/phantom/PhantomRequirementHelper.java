/*
 * Decides on the server whether a player may use the phantom abilities. A curio slot must hold an
 * item whose m_41720_() is the registered PHANTOM_RING, and the player's flame capability must
 * report the type "Mist", compared without regard to case. The start packet handlers call
 * isPhantomAuthorized before doing anything.
 */
package com.example.examplemod.ability.mist.phantom;

import com.example.examplemod.capability.FlameCapability;
import com.example.examplemod.item.ModItems;

import net.minecraft.server.level.ServerPlayer;

import top.theillusivec4.curios.api.CuriosApi;

public class PhantomRequirementHelper {

    public static boolean hasPhantomRing(ServerPlayer sp) {
        return CuriosApi.getCuriosHelper()
                .findFirstCurio(sp, stack -> stack.m_41720_() == ModItems.PHANTOM_RING.get())
                .isPresent();
    }

    public static boolean isMistFlame(ServerPlayer sp) {
        // A player without the flame capability gets false through orElse, so they are never
        // authorized.
        return sp.getCapability(FlameCapability.FLAME_CAPABILITY)
                .map(cap -> "Mist".equalsIgnoreCase(cap.getFlameType()))
                .orElse(false);
    }

    public static boolean isPhantomAuthorized(ServerPlayer sp) {
        // && short-circuits, so the flame check runs only after a ring was found.
        return hasPhantomRing(sp) && isMistFlame(sp);
    }
}
