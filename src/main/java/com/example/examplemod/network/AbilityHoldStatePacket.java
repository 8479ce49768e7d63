/*
 * Carries three booleans from client to server for whether the Rain, Lightning and Storm holds are
 * held. On the server the handler writes all three into the player's persistent data under
 * separate keys.
 */
package com.example.examplemod.network;

import com.example.examplemod.networking.ModMessages;

import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

/** Which of the Rain, Lightning and Storm holds V is holding now; sent every client tick. */
public class AbilityHoldStatePacket {
    private final boolean rain;
    private final boolean lightning;
    private final boolean storm;

    public AbilityHoldStatePacket(boolean rain, boolean lightning, boolean storm) {
        this.rain = rain;
        this.lightning = lightning;
        this.storm = storm;
    }

    /**
     * The write order must match decode, which reads rain, then lightning, then storm.
     */
    public static void encode(AbilityHoldStatePacket msg, FriendlyByteBuf buf) {
        buf.writeBoolean(msg.rain);
        buf.writeBoolean(msg.lightning);
        buf.writeBoolean(msg.storm);
    }

    public static AbilityHoldStatePacket decode(FriendlyByteBuf buf) {
        // Java evaluates the constructor arguments left to right, so the three reads line up with
        // the three writes.
        return new AbilityHoldStatePacket(buf.readBoolean(), buf.readBoolean(), buf.readBoolean());
    }

    public static void handle(AbilityHoldStatePacket msg, Supplier<NetworkEvent.Context> ctx) {
        ModMessages.onServer(ctx, sp -> {
            CompoundTag data = sp.getPersistentData();
            // All three keys are overwritten on each packet, so releasing a hold sends false and
            // clears it.
            data.m_128379_("vongolafamily_hold_rain", msg.rain);
            data.m_128379_("vongolafamily_hold_lightning", msg.lightning);
            data.m_128379_("vongolafamily_hold_storm", msg.storm);
        });
    }
}
