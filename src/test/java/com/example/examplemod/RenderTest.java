/*
 * Checks the mod's client rendering through the host. Each test gives run no start arguments and a
 * session of actions joined by "; ", then passes the output to assertInOrder with the lines it
 * expects, in that order.
 */
package com.example.examplemod;

import static com.example.examplemod.HostRun.assertInOrder;
import static com.example.examplemod.HostRun.run;

import org.junit.jupiter.api.Test;

class RenderTest {

    @Test
    void playerCloneWearsItsOwnersSkin() throws Exception {
        // There are four clones. The first id is expected to resolve, through the logged-in
        // player's info, to skins/dev. The second id has no player info and gives a default
        // texture. A name alone gives skins/someone, lower-cased, and no owner gives steve.
        assertInOrder(run("", "summon vongolafamily:player_clone Owner=380df991-f603-344c-a090-369bad2a924a OwnerName=Someone; "
                        + "summon vongolafamily:player_clone Owner=00000000-0000-0000-0000-000000000001 OwnerName=Someone; "
                        + "summon vongolafamily:player_clone OwnerName=Someone; summon vongolafamily:player_clone"),
                "player_clone minecraft:skins/dev", "player_clone minecraft:textures/entity/alex.png",
                "player_clone minecraft:skins/someone", "player_clone minecraft:textures/entity/steve.png");
    }

    @Test
    void cloudTonfaIsItsModelInHandAndItsIconElsewhere() throws Exception {
        String contexts = "first_person_left_hand; first_person_right_hand; third_person_left_hand; third_person_right_hand; gui; ground";
        // The replace turns the six contexts into six item actions, such as "item
        // vongolafamily:cloud_tonfa gui". The host upper-cases each context into a TransformType.
        String out = run("", "item vongolafamily:cloud_tonfa " + contexts.replace("; ", "; item vongolafamily:cloud_tonfa "));
        // The trailing newline makes each fragment match a whole model line.
        String model = "[model] vongolafamily:cloud_tonfa_model#inventory\n", icon = "[model] vongolafamily:cloud_tonfa_icon#inventory\n";
        assertInOrder(out, model, model, model, model, icon, icon);
    }

    @Test
    void everyEntityTypeRenders() throws Exception {
        assertInOrder(run("", "summon vongolafamily:lightning_storm_bolt; summon vongolafamily:thrown_shigure_sword; summon vongolafamily:storm_sun_shot"),
                "[render] vongolafamily:lightning_storm_bolt", "vongolafamily:textures/entity/thrown_shigure_sword.png",
                "[model] vongolafamily:storm_sun_shot#inventory", "[render] vongolafamily:storm_sun_shot");
    }
}
