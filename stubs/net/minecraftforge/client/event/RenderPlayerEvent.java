// Stand-in: Forge 43
package net.minecraftforge.client.event;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class RenderPlayerEvent extends PlayerEvent {
    /**
     * Holds only the player and no renderer.
     */
    public RenderPlayerEvent(Player player) { super(player); }

    public static class Pre extends RenderPlayerEvent {
        public Pre(Player player) { super(player); }
    }
}
