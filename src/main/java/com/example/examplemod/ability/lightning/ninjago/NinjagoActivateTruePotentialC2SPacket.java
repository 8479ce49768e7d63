/*
 * Defines an empty client-to-server message for the Ninjago True Potential request. It writes and
 * reads no bytes. Its handler hands the network context and one persistent-data key to
 * ModMessages.record.
 */
package com.example.examplemod.ability.lightning.ninjago;

import com.example.examplemod.networking.ModMessages;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

/** Shift+G with the Ninjago ring: asks for True Potential. */
public class NinjagoActivateTruePotentialC2SPacket {

    /**
     * There is no payload, so encode and decode stay symmetric by both doing nothing.
     */
    public static void encode(NinjagoActivateTruePotentialC2SPacket msg, FriendlyByteBuf buf) {}

    public static NinjagoActivateTruePotentialC2SPacket decode(FriendlyByteBuf buf) {
        return new NinjagoActivateTruePotentialC2SPacket();
    }

    public static void handle(NinjagoActivateTruePotentialC2SPacket msg, Supplier<NetworkEvent.Context> ctx) {
        // The key names the data entry that ModMessages.record works with for this request.
        ModMessages.record(ctx, "vongolafamily_ninjago_true_potential_tick");
    }
}
