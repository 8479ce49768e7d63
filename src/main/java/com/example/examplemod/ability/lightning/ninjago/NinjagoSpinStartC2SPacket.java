/*
 * Defines an empty message that turns the Ninjago spin flag on. It pairs with
 * NinjagoSpinStopC2SPacket, which uses the same key.
 */
package com.example.examplemod.ability.lightning.ninjago;

import com.example.examplemod.networking.ModMessages;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

/** V held with the Ninjago ring: starts the spin. */
public class NinjagoSpinStartC2SPacket {

    public static void encode(NinjagoSpinStartC2SPacket msg, FriendlyByteBuf buf) {}

    public static NinjagoSpinStartC2SPacket decode(FriendlyByteBuf buf) {
        return new NinjagoSpinStartC2SPacket();
    }

    public static void handle(NinjagoSpinStartC2SPacket msg, Supplier<NetworkEvent.Context> ctx) {
        // The key must match the one in NinjagoSpinStopC2SPacket, or the stop would never clear
        // this flag.
        ModMessages.setFlag(ctx, "vongolafamily_ninjago_spin", true);
    }
}
