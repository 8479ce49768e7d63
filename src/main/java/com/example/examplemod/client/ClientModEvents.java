/*
 * Registers client-side pieces on the mod event bus: four HUD overlays placed above the experience
 * bar, renderers for four mod entities, and the ThunderHornsModel layer definition. ABILITY_HUD,
 * defined here, shows either a ready message or the seconds left on the ability cooldown. It gets
 * that by comparing the end tick from ClientAbilityData with the client level's current tick.
 */
package com.example.examplemod.client;

import com.example.examplemod.client.hud.SunCellHudOverlay;
import com.example.examplemod.client.model.ThunderHornsModel;
import com.example.examplemod.client.render.LightningStormBoltRenderer;
import com.example.examplemod.client.render.PlayerCloneRenderer;
import com.example.examplemod.client.render.ThrownShigureSwordRenderer;
import com.example.examplemod.entity.ModEntities;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "vongolafamily", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class ClientModEvents {

    @SubscribeEvent
    public static void registerGuiOverlays(RegisterGuiOverlaysEvent event) {
        // All four overlays use the experience bar as their anchor and differ only by id and
        // drawing code.
        event.registerAbove(VanillaGuiOverlay.EXPERIENCE_BAR.id(), "sun_cell_debug", SunCellHudOverlay.HUD);
        event.registerAbove(VanillaGuiOverlay.EXPERIENCE_BAR.id(), "ability_cooldown", ABILITY_HUD);
        event.registerAbove(VanillaGuiOverlay.EXPERIENCE_BAR.id(), "hyper_will_xp", HyperWillHudOverlay.OVERLAY);
        event.registerAbove(VanillaGuiOverlay.EXPERIENCE_BAR.id(), "stamina", StaminaHudOverlay.OVERLAY);
    }

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers e) {
        e.registerEntityRenderer(ModEntities.LIGHTNING_STORM_BOLT.get(), LightningStormBoltRenderer::new);
        e.registerEntityRenderer(ModEntities.PLAYER_CLONE.get(), PlayerCloneRenderer::new);
        e.registerEntityRenderer(ModEntities.THROWN_SHIGURE_SWORD.get(), ThrownShigureSwordRenderer::new);
        // STORM_SUN_SHOT uses the stock ThrownItemRenderer, which draws the entity's item stack as
        // a flat sprite instead of a custom model.
        e.registerEntityRenderer(ModEntities.STORM_SUN_SHOT.get(), ThrownItemRenderer::new);
    }
    @SubscribeEvent
    public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        event.registerLayerDefinition(
                ThunderHornsModel.LAYER_LOCATION,
                ThunderHornsModel::createBodyLayer
        );
    }

    /**
     * Runs on every HUD draw, so the countdown text is rebuilt each frame from the two tick
     * values.
     */
    public static final IGuiOverlay ABILITY_HUD = (gui, mStack, partialTick, screenWidth, screenHeight) -> {
        Minecraft mc = Minecraft.m_91087_();
        // Nothing is drawn until both f_91074_ and f_91073_ are set.
        if (mc.f_91074_ == null || mc.f_91073_ == null) return;

        long nowClient = mc.f_91073_.m_46467_();              // <-- гейм-тайм клиента
        long end       = ClientAbilityData.getCooldownEndClientTick(); // <-- это клиентский timestamp

        // The text sits 10 px right of the screen centre and 55 px above the bottom edge.
        int x = screenWidth / 2 + 10;
        int y = screenHeight - 55;

        // An end tick at or before the current tick counts as ready.
        if (end <= nowClient) {
            mc.f_91062_.m_92889_(mStack, Component.m_237113_("Ability: Ready"), x, y, 0xFF00FF00);
        } else {
            long ticksLeft = end - nowClient;                 // <-- разница локальных тиков
            // Converts at 20 ticks per second, e.g. 30 ticks left shows "1.5s".
            double seconds = ticksLeft / 20.0;
            mc.f_91062_.m_92889_(mStack, Component.m_237113_("Ability CD: " + String.format("%.1f", seconds) + "s"), x, y, 0xFFFF5555);
        }
    };

}
