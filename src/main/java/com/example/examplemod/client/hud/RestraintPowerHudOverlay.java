/*
 * Draws a Restraint Power percentage line after the vanilla experience bar renders, only when the
 * client flame type reduced to letters is Cloud. It counts the player's effect instances whose
 * effect fails m_19486_, adds 0.30 to a base multiplier of 1.0 per counted effect and caps the
 * result at 4.0. The text shows the bonus above 1.0 as a percent, centred horizontally 49 pixels
 * above the bottom edge.
 */
package com.example.examplemod.client.hud;

import com.example.examplemod.client.ClientFlameData;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Displays Cloud Restraint Power above the XP bar.
 */
@Mod.EventBusSubscriber(modid = "vongolafamily", value = Dist.CLIENT)
public class RestraintPowerHudOverlay {

    private static final float BONUS_PER_NEG_EFFECT = 0.30f;
    /**
     * Ten counted effects reach exactly 1.0 + 3.0 = 4.0, so from ten onward the display stays at
     * 300%.
     */
    private static final float MAX_MULTIPLIER = 4.0f;

    @SubscribeEvent
    public static void onRenderGuiOverlay(RenderGuiOverlayEvent.Post event) {
        if (event.getOverlay() != VanillaGuiOverlay.EXPERIENCE_BAR.type()) return;

        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null) return;

        String ft = ClientFlameData.getFlameType();
        if (ft == null) ft = "";
        // Strips every non-letter, so values such as "Cloud_" or " cloud" still match. Null was
        // turned into an empty string above, so it fails the check instead of throwing.
        ft = ft.replaceAll("[^A-Za-z]", "");
        if (!ft.equalsIgnoreCase("Cloud")) return;

        int negativeCount = 0;
        for (var inst : mc.f_91074_.m_21220_()) {
            if (inst == null) continue;
            if (!inst.m_19544_().m_19486_()) {
                negativeCount++;
            }
        }

        // Example: three counted effects give 1.0 + 0.9 = 1.9.
        float multiplier = 1.0f + (BONUS_PER_NEG_EFFECT * negativeCount);
        if (multiplier > MAX_MULTIPLIER) multiplier = MAX_MULTIPLIER;

        // Rounding absorbs float error: 1.9f - 1.0f gives about 0.9000001, times 100 rounds to 90,
        // shown as "Restraint Power - 90%".
        int percent = Math.round((multiplier - 1.0f) * 100.0f);
        String text = "Restraint Power - " + percent + "%";

        int w = event.getWindow().m_85445_();
        int h = event.getWindow().m_85446_();

        // Centres the text by subtracting half its rendered width from the screen midpoint.
        int x = (w / 2) - (mc.f_91062_.m_92895_(text) / 2);

        // Line placed relative to the XP bar area (adjust -49 to taste)
        int y = h - 49;

        mc.f_91062_.m_92750_(event.getPoseStack(), text, x, y, 0xFFFFFF);
    }
}
