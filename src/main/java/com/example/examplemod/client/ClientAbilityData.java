package com.example.examplemod.client;

/** The client game tick at which the ring ability's cooldown ends, from the server's last report; 0 before any. */
public class ClientAbilityData {
    private static long cooldownEndClientTick = 0L;

    public static long getCooldownEndClientTick() {
        return cooldownEndClientTick;
    }

    public static void setCooldownEndClientTick(long tick) {
        cooldownEndClientTick = tick;
    }
}
