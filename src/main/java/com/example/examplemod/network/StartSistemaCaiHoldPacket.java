/*
 * An empty packet whose handler sets the sender's Sistema C.A.I. hold flag to true in persistent
 * data; StopSistemaCaiHoldPacket clears the same key.
 */
package com.example.examplemod.network;

import com.example.examplemod.networking.ModMessages;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

/** V held with Storm: starts the Sistema C.A.I. hold. */
public class StartSistemaCaiHoldPacket {

    public static void encode(StartSistemaCaiHoldPacket msg, FriendlyByteBuf buf) {}

    public static StartSistemaCaiHoldPacket decode(FriendlyByteBuf buf) {
        return new StartSistemaCaiHoldPacket();
    }

    public static void handle(StartSistemaCaiHoldPacket msg, Supplier<NetworkEvent.Context> ctx) {
        // If this key is renamed, the Stop packet's key must be renamed with it.
        ModMessages.setFlag(ctx, "vongolafamily_sistema_cai_hold", true);
    }
}
