/*
 * Ends a phase and starts its cooldown. The empty client request calls stopPhase for its sender on
 * the server thread. Whether a phase really ran is judged by the presence of the saved previous
 * game type; only then does it play a sound, restore that game type and set the cooldown end. In
 * every case it clears the phase flags and bookkeeping keys, restores any saved fly speed, sends
 * the client an inactive state with the current cooldown end, and moves the player slightly
 * upward.
 */
package com.example.examplemod.ability.mist.phantom.network;

import com.example.examplemod.networking.ModMessages;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.GameType;
import net.minecraftforge.network.NetworkEvent;

public class PhantomPhaseStopC2SPacket {

    /**
     * PhantomPhaseStartC2SPacket writes the phasing and was-active flags using literal strings, so
     * those strings must stay equal to KEY_PHASE and KEY_PHASE_WAS_ACTIVE.
     */
    public static final String KEY_PHASE                = "vongolafamily_phantom_phasing";
    public static final String KEY_PHASE_WAS_ACTIVE     = "vongolafamily_phantom_phase_was_active";
    public static final String KEY_PHASE_GAMETYPE       = "vongolafamily_phantom_phase_prev_gametype";
    public static final String KEY_PHASE_LOCK_Y         = "vongolafamily_phantom_phase_lock_y";
    public static final String KEY_PHASE_PREV_FLYSPEED  = "vongolafamily_phantom_phase_prev_flyspeed";
    public static final String KEY_PHASE_START_TICK     = "vongolafamily_phantom_phase_start_tick";
    public static final String KEY_PHASE_DURATION_TICKS = "vongolafamily_phantom_phase_duration_ticks";
    public static final String KEY_PHASE_START_FOOD     = "vongolafamily_phantom_phase_start_food";
    public static final String KEY_PHASE_DRAIN_ACCUM    = "vongolafamily_phantom_phase_drain_accum";
    public static final String KEY_COOLDOWN_END         = "vongolafamily_phantom_phase_cooldown_end";

    // Cooldown length after phasing stops (20s)
    private static final int COOLDOWN_TICKS = 20 * 20;

    public static void encode(PhantomPhaseStopC2SPacket msg, FriendlyByteBuf buf) {}

    public static PhantomPhaseStopC2SPacket decode(FriendlyByteBuf buf) {
        return new PhantomPhaseStopC2SPacket();
    }

    public static void handle(PhantomPhaseStopC2SPacket msg, Supplier<NetworkEvent.Context> ctxSupplier) {
        NetworkEvent.Context ctx = ctxSupplier.get();
        ctx.enqueueWork(() -> {
            ServerPlayer sp = ctx.getSender();
            if (sp == null) return;
            stopPhase(sp);
        });
        ctx.setPacketHandled(true);
    }

    /**
     * Ends the phase: the stop request and the end of the phase's duration (PhantomEvents) both come
     * here.
     */
    public static void stopPhase(ServerPlayer sp) {
        // The start handler sets only flags, never the game type key. So a stop that comes before
        // any mode switch plays no sound and starts no cooldown.
        boolean wasActuallyPhasing = sp.getPersistentData().m_128441_(KEY_PHASE_GAMETYPE);

        sp.getPersistentData().m_128379_(KEY_PHASE, false);
        sp.getPersistentData().m_128379_(KEY_PHASE_WAS_ACTIVE, false);

        if (wasActuallyPhasing) {
            sp.f_19853_.m_5594_(
                    null,
                    sp.m_20183_(),
                    SoundEvents.f_12230_,
                    SoundSource.PLAYERS,
                    0.7f,
                    0.9f
            );
        }

        // Restore previous gamemode if we switched it earlier
        if (wasActuallyPhasing) {
            // The id must be read before the key is removed below. m_46393_ turns it back into a
            // GameType.
            int id = sp.getPersistentData().m_128451_(KEY_PHASE_GAMETYPE);
            GameType prev = GameType.m_46393_(id);
            sp.m_143403_(prev);
        }

        // Restore fly speed
        if (sp.getPersistentData().m_128441_(KEY_PHASE_PREV_FLYSPEED)) {
            float prevFly = sp.getPersistentData().m_128457_(KEY_PHASE_PREV_FLYSPEED);
            sp.m_150110_().m_35943_(prevFly);
            sp.m_6885_();
        }

        // Clear phase bookkeeping
        sp.getPersistentData().m_128473_(KEY_PHASE_GAMETYPE);
        sp.getPersistentData().m_128473_(KEY_PHASE_LOCK_Y);
        sp.getPersistentData().m_128473_(KEY_PHASE_PREV_FLYSPEED);
        sp.getPersistentData().m_128473_(KEY_PHASE_START_TICK);
        sp.getPersistentData().m_128473_(KEY_PHASE_DURATION_TICKS);
        sp.getPersistentData().m_128473_(KEY_PHASE_START_FOOD);
        sp.getPersistentData().m_128473_(KEY_PHASE_DRAIN_ACCUM);

        // Start cooldown if we truly ended an active phase
        if (wasActuallyPhasing) {
            long now = sp.f_19853_.m_46467_();
            long existing = sp.getPersistentData().m_128454_(KEY_COOLDOWN_END);
            long newEnd = now + COOLDOWN_TICKS;
            // Math.max keeps a longer existing cooldown. For example, if 600 is stored and now is
            // 100, the new end of 500 loses and 600 stays.
            sp.getPersistentData().m_128356_(KEY_COOLDOWN_END, Math.max(existing, newEnd));
        }

        // Sync phase state (ACTIVE=false, endTick=0) but include latest cooldownEnd
        long cdEnd = sp.getPersistentData().m_128454_(KEY_COOLDOWN_END);
        ModMessages.sendToPlayer(new PhantomPhaseSyncS2CPacket(false, 0L, cdEnd), sp);

        // Teleports the player to their own position raised by 0.001, with rotation unchanged, and
        // then sets f_19864_. Both happen on every stop, whether or not a phase ran.
        sp.f_8906_.m_9774_(sp.m_20185_(), sp.m_20186_() + 0.001D, sp.m_20189_(), sp.m_146908_(), sp.m_146909_());
        sp.f_19864_ = true;
    }
}
