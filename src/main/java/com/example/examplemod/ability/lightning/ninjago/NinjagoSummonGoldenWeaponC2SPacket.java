/*
 * Defines an empty client-to-server message that requests the golden weapon. Its handler passes
 * the context and the golden-weapon key to ModMessages.record.
 */
package com.example.examplemod.ability.lightning.ninjago;

import com.example.examplemod.networking.ModMessages;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

/** G with the Ninjago ring: asks for the golden weapon. */
public class NinjagoSummonGoldenWeaponC2SPacket {

    /**
     * The message has no fields, so encode writes no bytes and decode builds a fresh instance
     * without reading any.
     */
    public static void encode(NinjagoSummonGoldenWeaponC2SPacket msg, FriendlyByteBuf buf) {}

    public static NinjagoSummonGoldenWeaponC2SPacket decode(FriendlyByteBuf buf) {
        return new NinjagoSummonGoldenWeaponC2SPacket();
    }

    public static void handle(NinjagoSummonGoldenWeaponC2SPacket msg, Supplier<NetworkEvent.Context> ctx) {
        ModMessages.record(ctx, "vongolafamily_ninjago_golden_weapon_tick");
    }
}
