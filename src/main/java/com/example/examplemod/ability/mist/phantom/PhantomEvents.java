package com.example.examplemod.ability.mist.phantom;

import static com.example.examplemod.ability.mist.phantom.network.PhantomPhaseStopC2SPacket.*;

import com.example.examplemod.ability.mist.phantom.network.PhantomInvisStopC2SPacket;
import com.example.examplemod.ability.mist.phantom.network.PhantomPhaseStartC2SPacket;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.GameType;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Server side of the Phantom ability: the sunlight check of the start requests, and each tick the
 * phase and the invisibility that those requests switch on.
 */
@Mod.EventBusSubscriber(modid = "vongolafamily")
public class PhantomEvents {

    private static final String KEY_INVIS = "vongolafamily_phantom_invis";
    private static final String KEY_INVIS_LAST_HUNGER = "vongolafamily_phantom_invis_last_hunger_tick";

    private static final float PHASE_FLY_SPEED = 0.03F;
    // Invisibility costs one food every 2 seconds.
    private static final int INVIS_HUNGER_INTERVAL_TICKS = 2 * 20;

    /** Daytime, with open sky above the player. */
    public static boolean isInDirectSunlight(ServerPlayer sp) {
        return sp.f_19853_.m_46461_() && sp.f_19853_.m_45527_(sp.m_20183_());
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END || !(event.player instanceof ServerPlayer sp)) return;
        CompoundTag data = sp.getPersistentData();
        if (data.m_128471_(KEY_PHASE)) tickPhase(sp, data);
        if (data.m_128471_(KEY_INVIS)) tickInvis(sp, data);
    }

    private static void tickPhase(ServerPlayer sp, CompoundTag data) {
        long now = sp.f_19853_.m_46467_();

        // First tick of the phase. The saved game type marks it as begun, so that a stop restores it.
        if (!data.m_128441_(KEY_PHASE_GAMETYPE)) {
            data.m_128405_(KEY_PHASE_GAMETYPE, sp.f_8941_.m_9290_().m_46392_());
            sp.m_143403_(GameType.SPECTATOR);
            data.m_128347_(KEY_PHASE_LOCK_Y, sp.m_20186_());
            data.m_128350_(KEY_PHASE_PREV_FLYSPEED, sp.m_150110_().m_35942_());
            sp.m_150110_().m_35943_(PHASE_FLY_SPEED);
            sp.m_6885_();
            data.m_128356_(KEY_PHASE_START_TICK, now);
            data.m_128405_(KEY_PHASE_START_FOOD, sp.m_36324_().m_38702_());
            data.m_128356_(KEY_PHASE_DURATION_TICKS, PhantomPhaseStartC2SPacket.phaseDuration(sp.m_36324_().m_38702_()));
        }

        long duration = data.m_128454_(KEY_PHASE_DURATION_TICKS);
        if (now - data.m_128454_(KEY_PHASE_START_TICK) >= duration) {
            stopPhase(sp);
            return;
        }

        double lockY = data.m_128459_(KEY_PHASE_LOCK_Y);
        if (sp.m_20186_() != lockY) {
            sp.f_8906_.m_9774_(sp.m_20185_(), lockY, sp.m_20189_(), sp.m_146908_(), sp.m_146909_());
        }

        // Each tick adds the start food to the accumulator, and each full duration in it costs one
        // food, so the start food is gone when the duration is.
        long accum = data.m_128454_(KEY_PHASE_DRAIN_ACCUM) + data.m_128451_(KEY_PHASE_START_FOOD);
        for (; accum >= duration; accum -= duration) {
            sp.m_36324_().m_38705_(Math.max(0, sp.m_36324_().m_38702_() - 1));
        }
        data.m_128356_(KEY_PHASE_DRAIN_ACCUM, accum);
    }

    private static void tickInvis(ServerPlayer sp, CompoundTag data) {
        long now = sp.f_19853_.m_46467_();
        sp.m_6842_(true);

        if (!data.m_128441_(KEY_INVIS_LAST_HUNGER)) {
            data.m_128356_(KEY_INVIS_LAST_HUNGER, now);
        } else if (now - data.m_128454_(KEY_INVIS_LAST_HUNGER) >= INVIS_HUNGER_INTERVAL_TICKS) {
            sp.m_36324_().m_38705_(Math.max(0, sp.m_36324_().m_38702_() - 1));
            data.m_128356_(KEY_INVIS_LAST_HUNGER, now);
        }

        if (sp.m_36324_().m_38702_() <= 0) PhantomInvisStopC2SPacket.stopInvis(sp);
    }
}
