/*
 * Provides an IGuiOverlay lambda that draws a cell energy bar at the top centre for a player whose
 * flame capability type equals SUN, ignoring case. The lambda reads the flame type, takes the
 * percent from CellCapability.getCellPercent and clamps it to 0–100. It then hands off to
 * renderBar, which draws the frame, fill and percentage label. renderBar reads the flame
 * capability a second time to add a line with the current sun move and its cost. Nothing draws
 * when there is no player or when mc.f_91066_.f_92062_ is set.
 */
package com.example.examplemod.client.hud;

import com.example.examplemod.capability.CellCapability;
import com.example.examplemod.capability.FlameCapability;
import com.example.examplemod.capability.IFlame;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;

/**
 * Simple client HUD overlay that shows a Cell energy bar when the player has Sun flame.
 */
public class SunCellHudOverlay
{
    // Forge overlay interface
    public static final IGuiOverlay HUD = (ForgeGui gui, PoseStack poseStack, float partialTick, int screenWidth, int screenHeight) ->
    {
        Minecraft mc = Minecraft.m_91087_();
        Player player = mc.f_91074_;
        if (player == null) return;
        if (mc.f_91066_.f_92062_) return; // don't render when F1 / hideGui

        // Read flame type directly from capability
        final String[] flameStr = {"<no_capability>"};
        player.getCapability(FlameCapability.FLAME_CAPABILITY).ifPresent(flame ->
        {
            String t = flame.getFlameType();
            flameStr[0] = (t == null) ? "<null>" : t;
        });

        if (!"SUN".equalsIgnoreCase(flameStr[0]))
        {
            return;
        }

        float cellPct = CellCapability.getCellPercent(player);
        // Clamping keeps the fill inside the bar and the label within 0–100, even if the
        // capability returns values out of range.
        cellPct = clamp(cellPct, 0.0F, 100.0F);

        // Render the bar near the top center
        renderBar(poseStack, screenWidth, cellPct);
    };

    // Helper to check if the player has Sun flame
    private static boolean isSunFlame(Player player)
    {
        // Stays false unless the capability is present and its type equals SUN ignoring case, so a
        // null type counts as not Sun.
        final boolean[] isSun = {false};
        player.getCapability(FlameCapability.FLAME_CAPABILITY).ifPresent(flame ->
        {
            String type = flame.getFlameType();
            if (type != null && type.equalsIgnoreCase("SUN"))
            {
                isSun[0] = true;
            }
        });
        return isSun[0];
    }

    private static void renderBar(PoseStack poseStack, int screenWidth, float cellPct)
    {
        int barW = 180;
        int barH = 10;
        // With the fixed 180 px width the bar starts 90 px left of centre, e.g. x = 160 - 90 = 70
        // on a 320 px wide screen.
        int x = (screenWidth / 2) - (barW / 2);
        int y = 8;

        int black = 0xFF000000;
        int white = 0xFFFFFFFF;
        int sunFill = 0xFFFFD34D;      // Sun gold fill
        int bg = 0xAA000000;  // semi-transparent black background

        // Border (thin outlined box)
        GuiComponent.m_93172_(poseStack, x - 2, y - 2, x + barW + 2, y + barH + 2, black);
        // A 1px white frame inside the black edge, drawn as four sides so the interior stays dark.
        GuiComponent.m_93172_(poseStack, x - 1, y - 1, x + barW + 1, y, white);
        GuiComponent.m_93172_(poseStack, x - 1, y + barH, x + barW + 1, y + barH + 1, white);
        GuiComponent.m_93172_(poseStack, x - 1, y, x, y + barH, white);
        GuiComponent.m_93172_(poseStack, x + barW, y, x + barW + 1, y + barH, white);

        // Background
        GuiComponent.m_93172_(poseStack, x, y, x + barW, y + barH, bg);

        // Fill
        int fillW = Math.round((cellPct / 100.0F) * barW);
        // Example: 50% gives round(0.5 × 180) = 90 px of fill, while 0.2% rounds to 0 px and skips
        // the fill draw.
        if (fillW > 0)
        {
            GuiComponent.m_93172_(poseStack, x, y, x + fillW, y + barH, sunFill);
        }

        // Label (drop shadow)
        String label = "Cell Energy: " + Math.round(cellPct) + "%";
        // The label is centred using its measured width and placed 2 px below the bar.
        int textX = (screenWidth / 2) - (Minecraft.m_91087_().f_91062_.m_92895_(label) / 2);
        int textY = y + barH + 2;
        Minecraft.m_91087_().f_91062_.m_92750_(poseStack, label, textX, textY, white);

        // Second line: active move (comes from the IFlame value)
        Player player = Minecraft.m_91087_().f_91074_;
        if (player != null)
        {
            final String[] moveText = {""};
            player.getCapability(FlameCapability.FLAME_CAPABILITY).ifPresent(flame ->
            {
                // toPrettyName turns the enum constant into spaced title case, and getCost
                // supplies the percentage shown in brackets.
                String pretty = toPrettyName(flame.getSunMove().name());
                int cost = getCost(flame.getSunMove());
                moveText[0] = "Move: " + pretty + " (" + cost + "%)";
            });

            // The text is empty only when the capability is absent, because a present capability
            // always sets it.
            if (!moveText[0].isEmpty())
            {
                int moveX = (screenWidth / 2) - (Minecraft.m_91087_().f_91062_.m_92895_(moveText[0]) / 2);
                int moveY = textY + 10;
                Minecraft.m_91087_().f_91062_.m_92750_(poseStack, moveText[0], moveX, moveY, white);
            }
        }
    }

    private static float clamp(float v, float min, float max)
    {
        return Math.max(min, Math.min(max, v));
    }

    private static int getCost(IFlame.SunMove move)
    {
        // The switch expression has no default, so it compiles only while it names every SunMove
        // constant. Each value is the cost shown as a percent.
        return switch (move)
        {
            case MAXIMUM_CANNON -> 10;
            case MAXIMUM_INGRAM -> 25;
            case MAXIMUM_COMBINATION -> 50;
            case EXTREME_SUN_MAXIMUM_CANNON -> 100;
        };
    }

    private static String toPrettyName(String enumName)
    {
        // MAXIMUM_CANNON -> Maximum Cannon
        String[] parts = enumName.toLowerCase().split("_");
        StringBuilder sb = new StringBuilder();
        for (String p : parts)
        {
            // Empty pieces from doubled, leading or trailing underscores are skipped, so
            // "charAt(0)" never runs on an empty string.
            if (p.isEmpty()) continue;
            sb.append(Character.toUpperCase(p.charAt(0))).append(p.substring(1)).append(" ");
        }
        // Trimming removes the space appended after the last word.
        return sb.toString().trim();
    }
}
