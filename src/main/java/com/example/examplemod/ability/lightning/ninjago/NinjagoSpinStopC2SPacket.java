/*
 * Defines an empty message that turns off the Ninjago spin flag that NinjagoSpinStartC2SPacket
 * set.
 */
package com.example.examplemod.ability.lightning.ninjago;

import com.example.examplemod.networking.ModMessages;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

/** Ends the spin. */
public class NinjagoSpinStopC2SPacket {

    public static void encode(NinjagoSpinStopC2SPacket msg, FriendlyByteBuf buf) {}

    public static NinjagoSpinStopC2SPacket decode(FriendlyByteBuf buf) {
        return new NinjagoSpinStopC2SPacket();
    }

    public static void handle(NinjagoSpinStopC2SPacket msg, Supplier<NetworkEvent.Context> ctx) {
        // The key is shared with the start packet, and false ends the spin.
        ModMessages.setFlag(ctx, "vongolafamily_ninjago_spin", false);
    }
}
