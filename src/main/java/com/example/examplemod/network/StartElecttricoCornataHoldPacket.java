/*
 * An empty packet whose handler sets the sender's Elettrico Cornata hold flag to true in
 * persistent data; StopElecttricoCornataHoldPacket clears the same key.
 */
package com.example.examplemod.network;

import com.example.examplemod.networking.ModMessages;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

/** V held with Lightning or Thunder: starts the Elettrico Cornata hold. */
public class StartElecttricoCornataHoldPacket {

    public static void encode(StartElecttricoCornataHoldPacket msg, FriendlyByteBuf buf) {}

    public static StartElecttricoCornataHoldPacket decode(FriendlyByteBuf buf) {
        return new StartElecttricoCornataHoldPacket();
    }

    public static void handle(StartElecttricoCornataHoldPacket msg, Supplier<NetworkEvent.Context> ctx) {
        // The key must match the Stop packet's key exactly, spelling included, or the hold is
        // never cleared.
        ModMessages.setFlag(ctx, "vongolafamily_electtrico_cornata_hold", true);
    }
}
