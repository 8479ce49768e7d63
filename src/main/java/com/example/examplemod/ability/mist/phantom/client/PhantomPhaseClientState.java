/*
 * Holds the client's copy of the phase state sent by PhantomPhaseSyncS2CPacket: whether a phase
 * runs, its end tick and the cooldown end tick, all in game ticks. PhantomPhaseHudOverlay reads
 * these each frame against the local world tick.
 */
package com.example.examplemod.ability.mist.phantom.client;

public class PhantomPhaseClientState {

    private static boolean active = false;
    private static long phaseEndTick = 0L;
    private static long cooldownEndTick = 0L;

    public static void setFromServer(boolean isActive, long phaseEnd, long cdEnd) {
        active = isActive;
        phaseEndTick = phaseEnd;
        cooldownEndTick = cdEnd;
    }

    public static boolean isActive() { return active; }
    /**
     * The initial cooldown end of 0 counts as no cooldown for any positive tick.
     */
    public static boolean isOnCooldown(long nowTick) { return cooldownEndTick > nowTick; }

    public static long getPhaseEndTick() { return phaseEndTick; }
    public static long getCooldownEndTick() { return cooldownEndTick; }
}
