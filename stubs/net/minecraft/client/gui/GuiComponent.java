// Stand-in: Minecraft 1.19.2
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

public class GuiComponent {
    /**
     * Prints the rectangle instead of drawing it.
     */
    public static void m_93172_(PoseStack poseStack, int x1, int y1, int x2, int y2, int colour) {
        System.out.printf("[fill] %d,%d %d,%d #%08X%n", x1, y1, x2, y2, colour);
    }
}
