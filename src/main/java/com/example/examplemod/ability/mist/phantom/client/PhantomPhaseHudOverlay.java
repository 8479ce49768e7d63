/*
 * Draws the phantom HUD after each GUI overlay render, but only for a client with the Mist flame
 * and the phantom ring equipped. It shows either a centred cooldown countdown or a fading "Phase
 * Ready" notice 70 pixels above the bottom. While a phase is active it also draws a remaining-time
 * bar with a seconds label 55 pixels above the bottom. All values come from
 * PhantomPhaseClientState and are compared with the client world's m_46467_() tick. Static fields
 * carry the ready-notice state from frame to frame, so the notice fires once for each distinct
 * cooldown end.
 */
package com.example.examplemod.ability.mist.phantom.client;

import com.example.examplemod.client.ClientFlameData;
import com.example.examplemod.item.ModItems;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import top.theillusivec4.curios.api.CuriosApi;

@Mod.EventBusSubscriber(modid = "vongolafamily", value = Dist.CLIENT)
public class PhantomPhaseHudOverlay {

    private static final int VIOLET_RGB = 0x00B080FF;
    private static final int BAR_BG     = 0x80000000;
    private static final int BAR_FILL   = 0xB06030FF;
    /**
     * Cooldown end seen on the previous frame. A change means a new cooldown was synced, and it
     * resets the notice flag.
     */
    private static long lastCooldownEndSeen = 0L;
    /**
     * Set once the ready notice has been scheduled for the current cooldown end, so the notice is
     * not restarted on every frame after the cooldown expires.
     */
    private static boolean readyToastFiredForThisCooldown = false;
    private static long readyShowUntilTick = 0L;
    /**
     * The notice lasts 60 ticks in total and fades over its last 20.
     */
    private static final long READY_TOTAL_TICKS  = 60L;
    private static final long READY_FADE_TICKS   = 20L;

    @SubscribeEvent
    public static void onRenderOverlay(RenderGuiOverlayEvent.Post event) {
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null) return;

        if (!isClientAuthorized(mc.f_91074_)) return;

        long now = mc.f_91074_.f_19853_.m_46467_();
        Font font = mc.f_91062_;
        PoseStack ps = event.getPoseStack();

        int screenW = mc.m_91268_().m_85445_();
        int screenH = mc.m_91268_().m_85446_();

        long cdEnd = PhantomPhaseClientState.getCooldownEndTick();

        if (cdEnd != lastCooldownEndSeen) {
            lastCooldownEndSeen = cdEnd;
            readyToastFiredForThisCooldown = false;
        }

        // While the cooldown runs, the flag stays cleared. On the first frame after it expires,
        // the notice is scheduled. A cdEnd of 0 means no cooldown was ever synced, so no notice
        // appears.
        if (cdEnd > now) {
            readyToastFiredForThisCooldown = false;
        } else if (cdEnd != 0L && !readyToastFiredForThisCooldown) {
            readyShowUntilTick = now + READY_TOTAL_TICKS;
            readyToastFiredForThisCooldown = true;
        }

        if (cdEnd > now) {
            // Ticks are turned into seconds at 20 per second and rounded up. For example, 21 ticks
            // left gives ceil(1.05) = 2s, so the display never shows 0s while the cooldown is
            // still running.
            int secLeft = (int)Math.ceil((cdEnd - now) / 20.0);
            String cd = "Phase Cooldown: " + secLeft + "s";
            font.m_92750_(ps, cd,
                    (screenW / 2.0f) - font.m_92895_(cd) / 2.0f,
                    screenH - 70,
                    argb(255, VIOLET_RGB));
        } else if (now < readyShowUntilTick) {
            long remain = readyShowUntilTick - now;
            int alpha = 255;
            // Over the last 20 ticks alpha falls linearly. For example, 10 ticks left gives 10 *
            // 255 / 20 = 127.5, truncated to 127.
            if (remain <= READY_FADE_TICKS) {
                alpha = (int)Math.max(0.0f, Math.min(255.0f, (remain * 255.0f) / READY_FADE_TICKS));
            }
            String ready = "Phase Ready";
            font.m_92750_(ps, ready,
                    (screenW / 2.0f) - font.m_92895_(ready) / 2.0f,
                    screenH - 70,
                    argb(alpha, VIOLET_RGB));
        }

        // The cooldown or ready text is drawn before this check, so it shows even when no phase is
        // running.
        if (!PhantomPhaseClientState.isActive()) return;

        long phaseEnd = PhantomPhaseClientState.getPhaseEndTick();
        // Clamped at 0, so a phase end that has already passed shows 0s and an empty bar until the
        // server's stop sync arrives.
        long rem = Math.max(0L, phaseEnd - now);
        int secondsLeft = (int)Math.ceil(rem / 20.0);

        int barW = 90;
        int barH = 8;
        int x = screenW / 2 - barW / 2;
        int y = screenH - 55;

        // 140 ticks is the longest phase phaseDuration can return (full food), and the fill is
        // measured against it. A phase started at 10 food lasts 70 ticks, so it starts at half a
        // bar (45 of 90 pixels).
        long approxTotal = 140L;
        float pct = Math.max(0.0f, Math.min(1.0f, (float)rem / approxTotal));
        int fill = (int)(barW * pct);

        // The background is drawn first, then the fill over its left part.
        GuiComponent.m_93172_(ps, x, y, x + barW, y + barH, BAR_BG);
        GuiComponent.m_93172_(ps, x, y, x + fill, y + barH, BAR_FILL);

        String label = "Phase: " + secondsLeft + "s";
        font.m_92750_(ps, label, x, y - 10, argb(255, VIOLET_RGB));
    }

    /**
     * Clamps alpha to 0–255 and puts it in the top byte over the low 24 bits of rgb, which drops
     * any alpha that rgb carried. For example, argb(127, VIOLET_RGB) gives 0x7FB080FF.
     */
    private static int argb(int alpha, int rgb) {
        alpha = Math.max(0, Math.min(255, alpha));
        return (alpha << 24) | (rgb & 0x00FFFFFF);
    }

    /**
     * Client-side version of PhantomRequirementHelper's check. It uses ClientFlameData's flame
     * type and findEquippedCurio, and a null flame type hides the HUD.
     */
    private static boolean isClientAuthorized(Player player) {
        String ft = ClientFlameData.getFlameType();
        if (ft == null || !ft.equalsIgnoreCase("mist")) return false;
        return CuriosApi.getCuriosHelper().findEquippedCurio(ModItems.PHANTOM_RING.get(), player).isPresent();
    }
}
