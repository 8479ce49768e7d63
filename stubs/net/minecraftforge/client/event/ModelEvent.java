// Stand-in: Forge 43
package net.minecraftforge.client.event;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.Event;

public class ModelEvent extends Event {
    public static class RegisterAdditional extends ModelEvent {
        /**
         * Bakes at once; Forge queues it for loading.
         */
        public void register(ResourceLocation model) { Minecraft.m_91087_().m_91304_().bake(model); }
    }
}
