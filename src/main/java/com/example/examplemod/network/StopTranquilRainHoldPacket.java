/*
 * An empty packet that sets the sender's Tranquil Rain hold flag back to false, undoing
 * StartTranquilRainHoldPacket.
 */
package com.example.examplemod.network;

import com.example.examplemod.networking.ModMessages;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

/** Ends the Tranquil Rain hold. */
public class StopTranquilRainHoldPacket {

    public static void encode(StopTranquilRainHoldPacket msg, FriendlyByteBuf buf) {}

    public static StopTranquilRainHoldPacket decode(FriendlyByteBuf buf) {
        return new StopTranquilRainHoldPacket();
    }

    public static void handle(StopTranquilRainHoldPacket msg, Supplier<NetworkEvent.Context> ctx) {
        // False is stored rather than the key being removed, so the data reads the key as false.
        ModMessages.setFlag(ctx, "vongolafamily_tranquil_rain_hold", false);
    }
}
