/*
 * Defines an empty client-to-server message for the Lightning move cycle. Its handler passes the
 * context and its key to ModMessages.record.
 */
package com.example.examplemod.network;

import com.example.examplemod.networking.ModMessages;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

/** Shift+V with Lightning or Thunder: asks for the next Lightning move. */
public class CycleLightningMovePacket {

    public static void encode(CycleLightningMovePacket msg, FriendlyByteBuf buf) {}

    public static CycleLightningMovePacket decode(FriendlyByteBuf buf) {
        return new CycleLightningMovePacket();
    }

    /**
     * This uses the same recording path as the Ninjago requests, with its own key.
     */
    public static void handle(CycleLightningMovePacket msg, Supplier<NetworkEvent.Context> ctx) {
        ModMessages.record(ctx, "vongolafamily_cycle_lightning_move_tick");
    }
}
