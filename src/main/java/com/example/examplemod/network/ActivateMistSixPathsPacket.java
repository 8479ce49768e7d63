/*
 * Defines an empty client-to-server message. On the server it copies the current Six Paths index
 * into the activated key of the player's persistent data.
 */
package com.example.examplemod.network;

import com.example.examplemod.networking.ModMessages;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

/** V tapped with Mist: records the current path of the Six Paths as activated. */
public class ActivateMistSixPathsPacket {

    public static void encode(ActivateMistSixPathsPacket msg, FriendlyByteBuf buf) {}

    public static ActivateMistSixPathsPacket decode(FriendlyByteBuf buf) {
        return new ActivateMistSixPathsPacket();
    }

    public static void handle(ActivateMistSixPathsPacket msg, Supplier<NetworkEvent.Context> ctx) {
        // The value is read from the key under CycleMistSixPathsPacket.KEY_PATH. If that key was
        // never set, the activated path becomes 0.
        ModMessages.onServer(ctx, sp -> sp.getPersistentData().m_128405_("vongolafamily_mist_six_paths_activated",
                sp.getPersistentData().m_128451_(CycleMistSixPathsPacket.KEY_PATH)));
    }
}
