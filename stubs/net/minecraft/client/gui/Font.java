// Stand-in: Minecraft 1.19.2
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.network.chat.Component;

/** Prints each text drawn, with its place and colour. Every glyph is 6 pixels wide. */
public class Font {
    public int m_92895_(String text) { return text.length() * 6; }
    public int m_92750_(PoseStack poseStack, String text, float x, float y, int colour) { return draw(text, x, y, colour); }
    public int m_92889_(PoseStack poseStack, Component text, float x, float y, int colour) { return draw(text.toString(), x, y, colour); }

    private int draw(String text, float x, float y, int colour) {
        System.out.printf("[text] \"%s\" %d,%d #%08X%n", text, (int) x, (int) y, colour);
        return (int) x + m_92895_(text);
    }
}
