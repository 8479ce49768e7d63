/*
 * An empty packet whose handler sets the sender's Tranquil Rain hold flag to true in persistent
 * data; StopTranquilRainHoldPacket clears the same key.
 */
package com.example.examplemod.network;

import com.example.examplemod.networking.ModMessages;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

/** V held with Rain: starts the Tranquil Rain hold. */
public class StartTranquilRainHoldPacket {

    public static void encode(StartTranquilRainHoldPacket msg, FriendlyByteBuf buf) {}

    public static StartTranquilRainHoldPacket decode(FriendlyByteBuf buf) {
        return new StartTranquilRainHoldPacket();
    }

    public static void handle(StartTranquilRainHoldPacket msg, Supplier<NetworkEvent.Context> ctx) {
        // If this key is renamed, the Stop packet's key must be renamed with it.
        ModMessages.setFlag(ctx, "vongolafamily_tranquil_rain_hold", true);
    }
}
