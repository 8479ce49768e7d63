/*
 * Defines an empty client-to-server message that requests a Ninjago Lightning Step. Its handler
 * passes the context and the step's key to ModMessages.record.
 */
package com.example.examplemod.ability.lightning.ninjago;

import com.example.examplemod.networking.ModMessages;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

/** V tapped while sprinting with the Ninjago ring: asks for a Lightning Step. */
public class NinjagoLightningStepC2SPacket {

    /**
     * Nothing is written, and decode reads nothing back.
     */
    public static void encode(NinjagoLightningStepC2SPacket msg, FriendlyByteBuf buf) {}

    public static NinjagoLightningStepC2SPacket decode(FriendlyByteBuf buf) {
        return new NinjagoLightningStepC2SPacket();
    }

    public static void handle(NinjagoLightningStepC2SPacket msg, Supplier<NetworkEvent.Context> ctx) {
        // This is the same recording path as the other Ninjago requests, with only the key
        // changed.
        ModMessages.record(ctx, "vongolafamily_ninjago_lightning_step_tick");
    }
}
