/*
 * An empty packet whose handler sets the sender's X Burner charge flag to true in persistent data;
 * StopXBurnerChargePacket clears the same key.
 */
package com.example.examplemod.network;

import com.example.examplemod.networking.ModMessages;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

/** G held in Sky Hyper Will Mode: starts charging X Burner. */
public class StartXBurnerChargePacket {

    public static void encode(StartXBurnerChargePacket msg, FriendlyByteBuf buf) {}

    public static StartXBurnerChargePacket decode(FriendlyByteBuf buf) {
        return new StartXBurnerChargePacket();
    }

    public static void handle(StartXBurnerChargePacket msg, Supplier<NetworkEvent.Context> ctx) {
        // If this key is renamed, the Stop packet's key must be renamed with it.
        ModMessages.setFlag(ctx, "vongolafamily_x_burner_charge", true);
    }
}
