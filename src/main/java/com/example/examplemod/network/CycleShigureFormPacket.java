/*
 * An empty packet: on the server it only stamps the sender's game tick, through
 * ModMessages.record, as a request for the next Shigure form.
 */
package com.example.examplemod.network;

import com.example.examplemod.networking.ModMessages;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

/** Shift+V with Rain: asks for the next Shigure form. */
public class CycleShigureFormPacket {

    public static void encode(CycleShigureFormPacket msg, FriendlyByteBuf buf) {}

    public static CycleShigureFormPacket decode(FriendlyByteBuf buf) {
        return new CycleShigureFormPacket();
    }

    public static void handle(CycleShigureFormPacket msg, Supplier<NetworkEvent.Context> ctx) {
        // Each request replaces the tick already stored under this key.
        ModMessages.record(ctx, "vongolafamily_cycle_shigure_form_tick");
    }
}
