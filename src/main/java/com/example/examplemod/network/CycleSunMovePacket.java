/*
 * An empty client request that, on the server, moves the sender's flame capability to the next Sun
 * move in enum order, wrapping at the end, and then sends the new state back through
 * FlameCapability.sync.
 */
package com.example.examplemod.network;

import com.example.examplemod.capability.FlameCapability;
import com.example.examplemod.capability.IFlame;
import com.example.examplemod.networking.ModMessages;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

/** Shift+V with Sun: the next Sun move, after the last comes the first; synced to the client. */
public class CycleSunMovePacket {

    public static void encode(CycleSunMovePacket msg, FriendlyByteBuf buf) {}

    public static CycleSunMovePacket decode(FriendlyByteBuf buf) {
        return new CycleSunMovePacket();
    }

    public static void handle(CycleSunMovePacket msg, Supplier<NetworkEvent.Context> ctx) {
        ModMessages.onServer(ctx, sp -> {
            sp.getCapability(FlameCapability.FLAME_CAPABILITY).ifPresent(flame -> {
                IFlame.SunMove[] moves = IFlame.SunMove.values();
                // This is the ordinal plus one, modulo the number of moves, so the last move
                // (ordinal length - 1) gives length % length = 0, which is the first move.
                flame.setSunMove(moves[(flame.getSunMove().ordinal() + 1) % moves.length]);
            });
            // This sits outside ifPresent, so the sync is sent even when the player has no flame
            // capability.
            FlameCapability.sync(sp);
        });
    }
}
