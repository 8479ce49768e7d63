/*
 * Client request to start invisibility; it carries no payload. On the server thread it checks that
 * the sender is authorized and not in direct sunlight according to PhantomEvents. If both checks
 * pass, it sets the invisibility flag in the player's persistent data and informs the sender and
 * every client tracking them through PhantomInvisStateS2CPacket. A failed check returns silently
 * with no reply.
 */
package com.example.examplemod.ability.mist.phantom.network;

import com.example.examplemod.ability.mist.phantom.PhantomEvents;
import com.example.examplemod.ability.mist.phantom.PhantomRequirementHelper;
import com.example.examplemod.networking.ModMessages;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public class PhantomInvisStartC2SPacket {

    public static void encode(PhantomInvisStartC2SPacket msg, FriendlyByteBuf buf) {}

    public static PhantomInvisStartC2SPacket decode(FriendlyByteBuf buf) {
        return new PhantomInvisStartC2SPacket();
    }

    public static void handle(PhantomInvisStartC2SPacket msg, Supplier<NetworkEvent.Context> ctxSupplier) {
        NetworkEvent.Context ctx = ctxSupplier.get();
        // The work runs later on the main thread through enqueueWork, while setPacketHandled is
        // called right away.
        ctx.enqueueWork(() -> {
            ServerPlayer sp = ctx.getSender();
            if (sp == null) return;
            if (!PhantomRequirementHelper.isPhantomAuthorized(sp)) return;
            if (PhantomEvents.isInDirectSunlight(sp)) return;

            sp.getPersistentData().m_128379_("vongolafamily_phantom_invis", true);
            // Removes the hunger tick key so no value from an earlier invisibility remains.
            sp.getPersistentData().m_128473_("vongolafamily_phantom_invis_last_hunger_tick");

            ModMessages.sendToTrackingAndSelf(
                    new PhantomInvisStateS2CPacket(sp.m_20148_(), true),
                    sp
            );
        });
        ctx.setPacketHandled(true);
    }
}
