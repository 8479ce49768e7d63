/*
 * Hides players the server has marked truly invisible. It cancels RenderPlayerEvent.Pre for any
 * player whose UUID is in PhantomClientData, and cancels RenderHandEvent when the local player is
 * in it.
 */
package com.example.examplemod.ability.mist.phantom.client;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "vongolafamily", value = Dist.CLIENT)
public class PhantomRenderEvents {

    @SubscribeEvent
    public static void onRenderPlayerPre(RenderPlayerEvent.Pre event) {
        Player p = event.getEntity();
        if (p == null) return;

        // The check repeats every frame, so once the flag is cleared the player is drawn again on
        // the next frame.
        if (PhantomClientData.isTrueInvisible(p.m_20148_())) {
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public static void onRenderHand(RenderHandEvent event) {
        // There is no local player outside a world, so the handler returns instead of reading a
        // null.
        if (Minecraft.m_91087_().f_91074_ == null) return;

        if (PhantomClientData.isTrueInvisible(Minecraft.m_91087_().f_91074_.m_20148_())) {
            event.setCanceled(true);
        }
    }
}
