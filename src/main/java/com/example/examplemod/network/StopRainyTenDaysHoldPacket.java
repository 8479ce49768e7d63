/*
 * An empty packet that sets the sender's Rainy Ten Days hold flag back to false, undoing
 * StartRainyTenDaysHoldPacket.
 */
package com.example.examplemod.network;

import com.example.examplemod.networking.ModMessages;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

/** Ends the Rainy Ten Days hold. */
public class StopRainyTenDaysHoldPacket {

    public static void encode(StopRainyTenDaysHoldPacket msg, FriendlyByteBuf buf) {}

    public static StopRainyTenDaysHoldPacket decode(FriendlyByteBuf buf) {
        return new StopRainyTenDaysHoldPacket();
    }

    public static void handle(StopRainyTenDaysHoldPacket msg, Supplier<NetworkEvent.Context> ctx) {
        // False is stored rather than the key being removed, so the data reads the key as false.
        ModMessages.setFlag(ctx, "vongolafamily_rainy_ten_days_hold", false);
    }
}
