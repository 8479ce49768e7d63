package com.example.examplemod.client;

import com.example.examplemod.network.TriggerThunderSetPacket;
import com.example.examplemod.networking.ModMessages;

/** Counts client ticks down after the Thunder Set sound, then asks the server for the Thunder Set, once. */
public class ThunderSetClientDelay {
    private static int ticksLeft = 0;

    public static void start(int ticks) {
        ticksLeft = ticks;
    }

    public static void clientTick() {
        if (ticksLeft > 0 && --ticksLeft == 0) {
            ModMessages.sendToServer(new TriggerThunderSetPacket());
        }
    }
}
