/*
 * Draws a text overlay for the local player while the Hyper Will Mode effect is active. It reads
 * the remaining duration of the effect and shows it in whole seconds, centred near the bottom of
 * the screen.
 */
package com.example.examplemod.client;

import com.example.examplemod.effect.ModEffects;

import net.minecraft.client.Minecraft;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;

/** Above the experience bar while Hyper Will Mode lasts: its name and the seconds left. */
public class HyperWillHudOverlay {
    public static final IGuiOverlay OVERLAY = (gui, poseStack, partialTick, screenWidth, screenHeight) -> {
        Minecraft mc = Minecraft.m_91087_();
        // There is no player before a world is loaded, so nothing is drawn.
        if (mc.f_91074_ == null) return;
        MobEffectInstance effect = mc.f_91074_.m_21124_(ModEffects.HYPER_WILL_MODE.get());
        if (effect == null) return;

        // The duration is in ticks at 20 per second and is rounded up. For example, 41 ticks gives
        // 2.05, which shows as 3s, and it only shows 0s once nothing is left.
        String text = "Hyper Will Mode: " + (int) Math.ceil(effect.m_19557_() / 20.0) + "s";
        // Half the text width is subtracted to centre it, 40 pixels above the bottom, in the same
        // orange as the effect's colour.
        mc.f_91062_.m_92750_(poseStack, text, screenWidth / 2.0f - mc.f_91062_.m_92895_(text) / 2.0f, screenHeight - 40, 0xFFFF8C00);
    };
}
