/*
 * An empty packet that sets the sender's X Burner charge flag back to false, undoing
 * StartXBurnerChargePacket.
 */
package com.example.examplemod.network;

import com.example.examplemod.networking.ModMessages;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

/** Ends the X Burner charge. */
public class StopXBurnerChargePacket {

    public static void encode(StopXBurnerChargePacket msg, FriendlyByteBuf buf) {}

    public static StopXBurnerChargePacket decode(FriendlyByteBuf buf) {
        return new StopXBurnerChargePacket();
    }

    public static void handle(StopXBurnerChargePacket msg, Supplier<NetworkEvent.Context> ctx) {
        // False is stored rather than the key being removed, so the data reads the key as false.
        ModMessages.setFlag(ctx, "vongolafamily_x_burner_charge", false);
    }
}
