/*
 * An empty packet whose server handler only stamps the sender's game tick under the Thunder Set
 * key, through ModMessages.record.
 */
package com.example.examplemod.network;

import com.example.examplemod.networking.ModMessages;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

/** Sent by ThunderSetClientDelay: asks for the Thunder Set. */
public class TriggerThunderSetPacket {

    public static void encode(TriggerThunderSetPacket msg, FriendlyByteBuf buf) {}

    public static TriggerThunderSetPacket decode(FriendlyByteBuf buf) {
        return new TriggerThunderSetPacket();
    }

    public static void handle(TriggerThunderSetPacket msg, Supplier<NetworkEvent.Context> ctx) {
        // The stored tick is the server's game time when the queued work runs, not the time the
        // client pressed the key.
        ModMessages.record(ctx, "vongolafamily_thunder_set_tick");
    }
}
