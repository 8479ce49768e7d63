/*
 * An empty packet that sets the sender's Elettrico Cornata hold flag back to false, undoing
 * StartElecttricoCornataHoldPacket.
 */
package com.example.examplemod.network;

import com.example.examplemod.networking.ModMessages;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

/** Ends the Elettrico Cornata hold. */
public class StopElecttricoCornataHoldPacket {

    public static void encode(StopElecttricoCornataHoldPacket msg, FriendlyByteBuf buf) {}

    public static StopElecttricoCornataHoldPacket decode(FriendlyByteBuf buf) {
        return new StopElecttricoCornataHoldPacket();
    }

    public static void handle(StopElecttricoCornataHoldPacket msg, Supplier<NetworkEvent.Context> ctx) {
        // False is stored rather than the key being removed, so the data still holds the key and
        // it reads false.
        ModMessages.setFlag(ctx, "vongolafamily_electtrico_cornata_hold", false);
    }
}
