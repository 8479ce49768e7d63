/*
 * Drives the Sun flame's ring ability with taps of the V key, then reads the HUD text and the
 * packet lines the host prints.
 */
package com.example.examplemod;

import static com.example.examplemod.HostRun.assertInOrder;
import static com.example.examplemod.HostRun.run;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class RingAbilityTest {

    @Test
    void vTapSpendsTheSunMoveAndAbilityHudShowsTheCooldown() throws Exception {
        // String.format uses the default locale, so the expected decimal separator follows the
        // machine's locale.
        assertInOrder(run("--flame Sun", "hud; down V; tick; up V; tick; hud; tick 100; hud"),
                "\"Ability: Ready\"", "C2S TriggerRingAbilityPacket", "\"Cell Energy: 90%\"",
                "\"Ability CD: " + String.format("%.1f", 5.0) + "s\"", "\"Ability: Ready\"");
    }

    @Test
    void triggerIsRefusedDuringTheCooldownAndWhenTheCellCannotPay() throws Exception {
        String tap = "down V; tick; up V; tick; ";
        String cycleToExtremeCannon = "down sneak; " + "down V; tick; up V; tick; ".repeat(3) + "up sneak; ";
        // There are six taps in all: two plain ones, three with sneak held and one after 100
        // ticks. The host is expected to print three trigger packets and one cooldown packet. The
        // cell stays at 90% under the 100% move.
        String out = run("--flame Sun", tap + tap + cycleToExtremeCannon + "tick 100; " + tap + "hud");
        assertEquals(3, out.split("C2S TriggerRingAbilityPacket").length - 1);
        assertEquals(1, out.split("S2C AbilityCooldownS2CPacket").length - 1);
        assertInOrder(out, "\"Cell Energy: 90%\"", "\"Move: Extreme Sun Maximum Cannon (100%)\"");
    }
}
