/*
 * An empty packet whose handler sets the sender's Rainy Ten Days hold flag to true in persistent
 * data; StopRainyTenDaysHoldPacket clears the same key.
 */
package com.example.examplemod.network;

import com.example.examplemod.networking.ModMessages;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

/** V held with Rain: starts the Rainy Ten Days hold. */
public class StartRainyTenDaysHoldPacket {

    public static void encode(StartRainyTenDaysHoldPacket msg, FriendlyByteBuf buf) {}

    public static StartRainyTenDaysHoldPacket decode(FriendlyByteBuf buf) {
        return new StartRainyTenDaysHoldPacket();
    }

    public static void handle(StartRainyTenDaysHoldPacket msg, Supplier<NetworkEvent.Context> ctx) {
        // If this key is renamed, the Stop packet's key must be renamed with it.
        ModMessages.setFlag(ctx, "vongolafamily_rainy_ten_days_hold", true);
    }
}
