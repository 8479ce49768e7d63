/*
 * Checks the Phantom ring's two Mist abilities, invisibility on G and phasing on V, through host
 * runs and one direct call to the stop logic.
 */
package com.example.examplemod;

import static com.example.examplemod.HostRun.assertInOrder;
import static com.example.examplemod.HostRun.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.example.examplemod.ability.mist.phantom.network.PhantomPhaseStopC2SPacket;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;

import org.junit.jupiter.api.Test;

class PhantomTest {
    /**
     * Flags for a Mist player wearing the Phantom ring.
     */
    private static final String PHANTOM = "--flame Mist --curio vongolafamily:phantom_ring";

    @Test
    void gHeldMakesThePlayerInvisibleUntilReleasedOrOutOfFood() throws Exception {
        String out = run(PHANTOM, "down G; tick; hud; data; up G; tick; hud; data");
        assertInOrder(out, "C2S PhantomInvisStartC2SPacket", "S2C PhantomInvisStateS2CPacket", "\"Ability: Ready\"", "[data] invisible {",
                "C2S PhantomInvisStopC2SPacket", "[render] player Dev\n[render] hand", "[data] {");
        // The hand is rendered only once, after invisibility ends, so there is exactly one hand
        // line.
        assertEquals(1, out.split("\\[render] hand").length - 1, "the hand is hidden while invisible");
        // With one food point, invisibility switches on and then off by itself, leaving stamina at
        // 0/20.
        assertInOrder(run(PHANTOM + " --food 1", "down G; tick 42; data; hud"),
                "S2C PhantomInvisStateS2CPacket", "S2C PhantomInvisStateS2CPacket", "vongolafamily_phantom_invis=false", "\"Stamina: 0/20\"");
    }

    @Test
    void phantomNeedsTheRingTheMistFlameAndShade() throws Exception {
        String session = "down G; tick; hud; up G; down V; tick 8; up V; tick; data";
        // Each case lacks one requirement: shade in daylight, the ring, or the Mist flame.
        for (String refused : new String[] {PHANTOM + " --day", "--flame Mist", "--flame Sun --curio vongolafamily:phantom_ring"}) {
            String out = run(refused, session);
            assertInOrder(out, "[render] player Dev");
            assertFalse(out.contains("game mode") || out.contains("cooldown_end"), out);
        }
        // A roof gives shade even by day, so phasing switches the game mode there.
        assertInOrder(run(PHANTOM + " --day --roof", session), "[game mode] spectator", "[game mode] survival");
    }

    @Test
    void vHeldPhasesAtTheSameHeightWhileTheFoodDrains() throws Exception {
        // The cooldown shows 20s after release and Phase Ready after 400 more ticks, which is 20
        // seconds at 20 ticks per second.
        assertInOrder(run(PHANTOM, "down V; tick 7; data; hud; tick 20; hud; up V; tick; hud; tick 400; hud"),
                "[game mode] spectator", "vongolafamily_phantom_phase_lock_y=64.0", "\"Phase: 7s\"", "\"Stamina: 17/20\"",
                "[game mode] survival", "\"Phase Cooldown: 20s\"", "\"Phase Ready\"");
    }

    @Test
    void phaseLastsAsLongAsTheFoodAtItsStart() throws Exception {
        // With 10 food, the phase is still active after 76 ticks, ends on the next tick, and
        // stores a cooldown end of tick 477.
        String out = run(PHANTOM + " --food 10", "down V; tick 76; data; tick; data");
        assertInOrder(out, "[game mode] spectator", "vongolafamily_phantom_phasing=true", "[game mode] survival",
                "S2C PhantomPhaseSyncS2CPacket", "vongolafamily_phantom_phase_cooldown_end=477");
    }

    @Test
    void stopKeepsALaterStoredCooldown() throws Exception {
        // This run only sets up the host player; the stored values below are placed by hand.
        run(PHANTOM, "");
        ServerPlayer player = Minecraft.m_91087_().server;
        player.getPersistentData().m_128405_("vongolafamily_phantom_phase_prev_gametype", 1);
        // A cooldown end far past the current tick must come through stopPhase unchanged.
        player.getPersistentData().m_128356_("vongolafamily_phantom_phase_cooldown_end", 5000L);
        PhantomPhaseStopC2SPacket.stopPhase(player);
        assertEquals(5000L, player.getPersistentData().m_128454_("vongolafamily_phantom_phase_cooldown_end"));
    }
}
