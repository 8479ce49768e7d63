// Stand-in: Forge 43
package net.minecraftforge.client.event;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.eventbus.api.Event;

public class RenderGuiOverlayEvent extends Event {
    private final PoseStack poseStack;
    private final VanillaGuiOverlay overlay;

    public RenderGuiOverlayEvent(PoseStack poseStack, VanillaGuiOverlay overlay) { this.poseStack = poseStack; this.overlay = overlay; }
    /**
     * Reads the window from the game on each call; Forge's event holds the window it was given.
     */
    public Minecraft.Window getWindow() { return Minecraft.m_91087_().m_91268_(); }
    public PoseStack getPoseStack() { return poseStack; }
    public VanillaGuiOverlay getOverlay() { return overlay; }

    public static class Post extends RenderGuiOverlayEvent {
        public Post(PoseStack poseStack, VanillaGuiOverlay overlay) { super(poseStack, overlay); }
    }
}
