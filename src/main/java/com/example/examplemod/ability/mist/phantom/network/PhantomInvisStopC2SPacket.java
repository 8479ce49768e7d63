/*
 * Ends invisibility for a player. The empty client request runs stopInvis on the server thread for
 * its sender. stopInvis clears the flag and the hunger tick key in persistent data, calls
 * m_6842_(false) on the player, and sends a false PhantomInvisStateS2CPacket to the player and to
 * those tracking them.
 */
package com.example.examplemod.ability.mist.phantom.network;

import com.example.examplemod.networking.ModMessages;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public class PhantomInvisStopC2SPacket {

    public static void encode(PhantomInvisStopC2SPacket msg, FriendlyByteBuf buf) {}

    public static PhantomInvisStopC2SPacket decode(FriendlyByteBuf buf) {
        return new PhantomInvisStopC2SPacket();
    }

    public static void handle(PhantomInvisStopC2SPacket msg, Supplier<NetworkEvent.Context> ctxSupplier) {
        NetworkEvent.Context ctx = ctxSupplier.get();
        ctx.enqueueWork(() -> {
            ServerPlayer sp = ctx.getSender();
            if (sp == null) return;
            // No authorization check is made here, so a player who has lost the ring or the Mist
            // flame can still switch invisibility off.
            stopInvis(sp);
        });
        ctx.setPacketHandled(true);
    }

    /** Ends invisibility: the stop request and running out of food (PhantomEvents) both come here. */
    public static void stopInvis(ServerPlayer sp) {
        sp.getPersistentData().m_128379_("vongolafamily_phantom_invis", false);
        sp.getPersistentData().m_128473_("vongolafamily_phantom_invis_last_hunger_tick");

        sp.m_6842_(false);

        // Sent even when invisibility was not on, so every receiving client ends with the flag
        // cleared.
        ModMessages.sendToTrackingAndSelf(
                new PhantomInvisStateS2CPacket(sp.m_20148_(), false),
                sp
        );
    }
}
