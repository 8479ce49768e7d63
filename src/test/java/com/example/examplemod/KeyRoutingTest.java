/*
 * Drives key presses through the host and checks which packets each flame and ring sends, and what
 * the server then stores.
 */
package com.example.examplemod;

import static com.example.examplemod.HostRun.assertInOrder;
import static com.example.examplemod.HostRun.run;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;

class KeyRoutingTest {

    @Test
    void ringKeysRouteByFlameAndRing() throws Exception {
        // The Rain session: V held for seven ticks, Shift+V tapped, G tapped, then V held again
        // while a screen opens and closes.
        String rain = run("--flame Rain", "down V; tick 7; data; up V; tick; data; down sneak; down V; tick; up V; up sneak; tick; "
                + "down G; tick; up G; tick; down V; tick 7; screen open; tick; screen close; up V; tick");
        assertInOrder(rain, "C2S StartRainyTenDaysHoldPacket", "C2S StartTranquilRainHoldPacket", "vongolafamily_hold_rain=true",
                "vongolafamily_rainy_ten_days_hold=true", "C2S StopRainyTenDaysHoldPacket", "vongolafamily_rainy_ten_days_hold=false",
                "C2S CycleShigureFormPacket", "C2S TransformBambooToShigurePacket", "C2S StartRainyTenDaysHoldPacket", "C2S StopRainyTenDaysHoldPacket");
        // Holding V with Rain sends hold packets, never the tap trigger.
        assertFalse(rain.contains("TriggerRingAbilityPacket"), rain);

        assertInOrder(run("--flame Storm", "down V; tick; up V; tick"), "C2S TriggerRingAbilityPacket");
        // G cycles the path once from 0, so (0 + 1) % 6 stores 1; V then activates that path.
        assertInOrder(run("--flame Mist --curio vongolafamily:mist_vongola_ring", "down G; tick; up G; tick; down V; tick; up V; tick; data"),
                "C2S CycleMistSixPathsPacket", "C2S ActivateMistSixPathsPacket", "vongolafamily_mist_six_paths=1, vongolafamily_mist_six_paths_activated=1");
        // The thunder_set sound plays and a data line prints before TriggerThunderSetPacket
        // appears, so the client sends the packet late; the server then stamps tick 15.
        assertInOrder(run("--flame Lightning --curio vongolafamily:lightning_vongola_ring", "down sneak; down V; tick; up V; up sneak; tick; down G; tick; up G; tick 11; data; tick; data"),
                "C2S CycleLightningMovePacket", "[sound] vongolafamily:thunder_set", "[data]", "C2S TriggerThunderSetPacket", "vongolafamily_thunder_set_tick=15");
    }

    @Test
    void ninjagoRingTurnsVAndGIntoItsOwnMoves() throws Exception {
        // Sprint+V makes a lightning step, holding V spins, G summons the golden weapon, and
        // Sneak+G activates true potential.
        String out = run("--flame Lightning --curio vongolafamily:ninjago_ring", "down sprint; down V; tick; up V; tick; up sprint; down V; tick 7; up V; tick; "
                + "down G; tick; up G; tick; down sneak; down G; tick; up G; up sneak; tick");
        assertInOrder(out, "[sound] minecraft:f_12517_", "C2S NinjagoLightningStepC2SPacket", "C2S NinjagoSpinStartC2SPacket",
                "C2S NinjagoSpinStopC2SPacket", "[action bar] Lightning Step: 5s", "C2S NinjagoSummonGoldenWeaponC2SPacket", "C2S NinjagoActivateTruePotentialC2SPacket");
        // The Ninjago ring replaces the Lightning ring's own packets.
        assertFalse(out.contains("StartElecttricoCornata") || out.contains("TriggerRingAbility"), out);
    }

    @Test
    void skyKeysWorkOnlyInHyperWillMode() throws Exception {
        // The same session runs with and without Hyper Will Mode: V, then Shift+V, then G held for
        // three ticks.
        String session = "down V; tick; up V; tick; data; down sneak; down V; tick; up V; up sneak; tick; data; down G; tick 3; up G; tick";
        assertInOrder(run("--flame Sky --effect vongolafamily:hyper_will_mode", session), "vongolafamily_sky_input=ZERO_POINT_REVISED",
                "vongolafamily_sky_input=ZERO_POINT_PRIMO", "C2S StartXBurnerChargePacket", "C2S StopXBurnerChargePacket");
        String plain = run("--flame Sky", session);
        // Without the effect, no Sky input packet and no X Burner packet goes out.
        assertFalse(plain.contains("SkyAbilityInput") || plain.contains("XBurner"), plain);
    }
}
