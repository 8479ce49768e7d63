/*
 * A request with no payload: encoding writes nothing and decoding builds a fresh instance, so the
 * server-side handler passes only the network context and a data key name on to
 * ModMessages.record.
 */
package com.example.examplemod.networking.packet;

import com.example.examplemod.networking.ModMessages;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

/** G with Rain: asks to turn bamboo into Shigure. */
public class TransformBambooToShigurePacket {

    public static void encode(TransformBambooToShigurePacket msg, FriendlyByteBuf buf) {}

    public static TransformBambooToShigurePacket decode(FriendlyByteBuf buf) {
        return new TransformBambooToShigurePacket();
    }

    public static void handle(TransformBambooToShigurePacket msg, Supplier<NetworkEvent.Context> ctx) {
        ModMessages.record(ctx, "vongolafamily_transform_bamboo_tick");
    }
}
