package com.example.examplemod.network;

import com.example.examplemod.networking.ModMessages;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

/** G with the Mist ring: moves the current path of the Six Paths on, from the sixth back to the first. */
public class CycleMistSixPathsPacket {

    public static final String KEY_PATH = "vongolafamily_mist_six_paths";

    public static void encode(CycleMistSixPathsPacket msg, FriendlyByteBuf buf) {}

    public static CycleMistSixPathsPacket decode(FriendlyByteBuf buf) {
        return new CycleMistSixPathsPacket();
    }

    public static void handle(CycleMistSixPathsPacket msg, Supplier<NetworkEvent.Context> ctx) {
        ModMessages.onServer(ctx, sp -> sp.getPersistentData().m_128405_(KEY_PATH, (sp.getPersistentData().m_128451_(KEY_PATH) + 1) % 6));
    }
}
