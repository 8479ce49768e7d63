/*
 * Server-to-client message that sets or clears one player's true-invisible flag. It writes a UUID
 * and a boolean and reads them back in the same order. The handler stores them in
 * PhantomClientData on the client main thread.
 */
package com.example.examplemod.ability.mist.phantom.network;

import com.example.examplemod.ability.mist.phantom.client.PhantomClientData;

import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class PhantomInvisStateS2CPacket {
    /**
     * UUID of the player the flag applies to. This may be a player other than the receiving
     * client.
     */
    private final UUID playerId;
    private final boolean enabled;

    public PhantomInvisStateS2CPacket(UUID playerId, boolean enabled) {
        this.playerId = playerId;
        this.enabled = enabled;
    }

    public static void encode(PhantomInvisStateS2CPacket msg, FriendlyByteBuf buf) {
        buf.m_130077_(msg.playerId);
        buf.writeBoolean(msg.enabled);
    }

    public static PhantomInvisStateS2CPacket decode(FriendlyByteBuf buf) {
        // Read order must match encode: UUID first, then the boolean.
        UUID id = buf.m_130259_();
        boolean enabled = buf.readBoolean();
        return new PhantomInvisStateS2CPacket(id, enabled);
    }

    public static void handle(PhantomInvisStateS2CPacket msg, Supplier<NetworkEvent.Context> ctxSupplier) {
        NetworkEvent.Context ctx = ctxSupplier.get();
        ctx.enqueueWork(() -> {
            // client-only
            if (Minecraft.m_91087_().f_91073_ == null) return;
            PhantomClientData.setTrueInvisible(msg.playerId, msg.enabled);
        });
        ctx.setPacketHandled(true);
    }
}
