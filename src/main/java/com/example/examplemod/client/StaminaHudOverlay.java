package com.example.examplemod.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiComponent;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;

/** The food that the abilities spend, shown as a stamina bar once some of it is spent. */
public class StaminaHudOverlay {
    public static final IGuiOverlay OVERLAY = (gui, poseStack, partialTick, screenWidth, screenHeight) -> {
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null) return;
        int food = mc.f_91074_.m_36324_().m_38702_();
        if (food >= 20) return;

        int x = screenWidth / 2 + 11;
        int y = screenHeight - 80;
        GuiComponent.m_93172_(poseStack, x, y, x + 80, y + 4, 0x80000000);
        GuiComponent.m_93172_(poseStack, x, y, x + food * 4, y + 4, 0xFF33CC33);
        mc.f_91062_.m_92750_(poseStack, "Stamina: " + food + "/20", x, y - 10, 0xFF33CC33);
    };
}
