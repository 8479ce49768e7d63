/*
 * Client request to start a phase. On the server thread it checks authorization, direct sunlight
 * and the stored cooldown end. On a refusal it replies with an inactive PhantomPhaseSyncS2CPacket
 * carrying the cooldown end, so the HUD shows it. On success it sets the phasing and was-active
 * flags, clears the phase hunger tick key, and sends the sender an active sync whose end tick
 * comes from phaseDuration applied to the current food.
 */
package com.example.examplemod.ability.mist.phantom.network;

import com.example.examplemod.ability.mist.phantom.PhantomEvents;
import com.example.examplemod.ability.mist.phantom.PhantomRequirementHelper;
import com.example.examplemod.networking.ModMessages;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public class PhantomPhaseStartC2SPacket {

    /**
     * Must equal PhantomPhaseStopC2SPacket.KEY_COOLDOWN_END, or this check would never see the end
     * that stopPhase writes.
     */
    private static final String KEY_COOLDOWN_END = "vongolafamily_phantom_phase_cooldown_end";

    public static void encode(PhantomPhaseStartC2SPacket msg, FriendlyByteBuf buf) {}

    public static PhantomPhaseStartC2SPacket decode(FriendlyByteBuf buf) {
        return new PhantomPhaseStartC2SPacket();
    }

    public static void handle(PhantomPhaseStartC2SPacket msg, Supplier<NetworkEvent.Context> ctxSupplier) {
        NetworkEvent.Context ctx = ctxSupplier.get();
        ctx.enqueueWork(() -> {
            ServerPlayer sp = ctx.getSender();
            if (sp == null) return;
            if (!PhantomRequirementHelper.isPhantomAuthorized(sp)) return;

            // A sunlight refusal still sends the stored cooldown end, so the client HUD stays
            // current.
            if (PhantomEvents.isInDirectSunlight(sp)) {
                long cdEnd = sp.getPersistentData().m_128454_(KEY_COOLDOWN_END);
                ModMessages.sendToPlayer(new PhantomPhaseSyncS2CPacket(false, 0L, cdEnd), sp);
                return;
            }

            long now = sp.f_19853_.m_46467_();
            long cdEnd = sp.getPersistentData().m_128454_(KEY_COOLDOWN_END);

            // A strict comparison, so a phase may start again on exactly the tick cdEnd.
            if (cdEnd > now) {
                ModMessages.sendToPlayer(new PhantomPhaseSyncS2CPacket(false, 0L, cdEnd), sp);
                return;
            }

            sp.getPersistentData().m_128379_("vongolafamily_phantom_phasing", true);
            sp.getPersistentData().m_128379_("vongolafamily_phantom_phase_was_active", true);
            sp.getPersistentData().m_128473_("vongolafamily_phantom_phase_last_hunger_tick");


            // phaseEnd is only sent to the HUD; this handler stores no end tick itself.
            long phaseEnd = now + phaseDuration(sp.m_36324_().m_38702_());

            ModMessages.sendToPlayer(new PhantomPhaseSyncS2CPacket(true, phaseEnd, cdEnd), sp);
        });
        ctx.setPacketHandled(true);
    }

    /** The phase's length for the food at its start; PhantomEvents runs the phase for this long. */
    public static long phaseDuration(int food) {
        int startFood = Math.max(1, Math.min(20, food));
        return Math.max(10L, Math.round(140.0 * (startFood / 20.0)));
    }
}
