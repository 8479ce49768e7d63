/*
 * An empty packet that sets the sender's Sistema C.A.I. hold flag back to false, undoing
 * StartSistemaCaiHoldPacket.
 */
package com.example.examplemod.network;

import com.example.examplemod.networking.ModMessages;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

/** Ends the Sistema C.A.I. hold. */
public class StopSistemaCaiHoldPacket {

    public static void encode(StopSistemaCaiHoldPacket msg, FriendlyByteBuf buf) {}

    public static StopSistemaCaiHoldPacket decode(FriendlyByteBuf buf) {
        return new StopSistemaCaiHoldPacket();
    }

    public static void handle(StopSistemaCaiHoldPacket msg, Supplier<NetworkEvent.Context> ctx) {
        // False is stored rather than the key being removed, so the data reads the key as false.
        ModMessages.setFlag(ctx, "vongolafamily_sistema_cai_hold", false);
    }
}
