/*
 * Checks what the HUD draws for given flames, effects and food by running the host and matching
 * the text it prints.
 */
package com.example.examplemod;

import static com.example.examplemod.HostRun.assertInOrder;
import static com.example.examplemod.HostRun.run;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;

class HudOverlayTest {

    @Test
    void sunPlayerSeesTheCellBarAndTheMoveTheServerSynced() throws Exception {
        // Sneak plus V sends CycleSunMovePacket, and the second hud line shows the move the server
        // synced back: Maximum Cannon (10%) becomes Maximum Ingram (25%).
        assertInOrder(run("--flame Sun", "hud; down sneak; down V; tick; up V; tick; hud"),
                "\"Cell Energy: 100%\" 189,20", "\"Move: Maximum Cannon (10%)\"", "C2S CycleSunMovePacket", "\"Move: Maximum Ingram (25%)\"");
        assertFalse(run("--flame Storm", "hud").contains("Cell Energy"));
    }

    @Test
    void cloudPlayerSeesRestraintPowerForEachHarmfulEffect() throws Exception {
        String effects = "--effect minecraft:poison --effect minecraft:weakness --effect vongolafamily:hyper_will_mode";
        assertInOrder(run("--flame Cloud " + effects, "hud"), "\"Restraint Power - 60%\"");
        // The same three effects produce no Restraint line when the flame is Sun.
        assertFalse(run("--flame Sun " + effects, "hud").contains("Restraint"));
    }

    @Test
    void hyperWillAndStaminaShowOnlyWhatThereIs() throws Exception {
        assertInOrder(run("--effect vongolafamily:hyper_will_mode --food 15", "tick 20; hud"), "\"Hyper Will Mode: 29s\"", "\"Stamina: 15/20\"");
        String none = run("", "hud");
        // With no effect and no food option, neither line is printed.
        assertFalse(none.contains("Hyper Will") || none.contains("Stamina"), none);
    }
}
