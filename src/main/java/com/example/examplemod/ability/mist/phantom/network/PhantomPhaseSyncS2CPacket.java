/*
 * Server-to-client phase sync. It carries whether a phase is active, its end tick and the cooldown
 * end tick, written as a boolean and two longs and read back in that order. On the client main
 * thread the handler copies all three into PhantomPhaseClientState, replacing the earlier values.
 */
package com.example.examplemod.ability.mist.phantom.network;

import com.example.examplemod.ability.mist.phantom.client.PhantomPhaseClientState;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class PhantomPhaseSyncS2CPacket {

    private final boolean active;
    /**
     * Both start refusals and stopPhase send 0 here together with active false.
     */
    private final long phaseEndTick;
    private final long cooldownEndTick;

    public PhantomPhaseSyncS2CPacket(boolean active, long phaseEndTick, long cooldownEndTick) {
        this.active = active;
        this.phaseEndTick = phaseEndTick;
        this.cooldownEndTick = cooldownEndTick;
    }

    public static void encode(PhantomPhaseSyncS2CPacket msg, FriendlyByteBuf buf) {
        buf.writeBoolean(msg.active);
        buf.writeLong(msg.phaseEndTick);
        buf.writeLong(msg.cooldownEndTick);
    }

    public static PhantomPhaseSyncS2CPacket decode(FriendlyByteBuf buf) {
        // Field order must match encode. Changing only one side would misread the longs.
        boolean active = buf.readBoolean();
        long phaseEnd = buf.readLong();
        long cooldownEnd = buf.readLong();
        return new PhantomPhaseSyncS2CPacket(active, phaseEnd, cooldownEnd);
    }

    public static void handle(PhantomPhaseSyncS2CPacket msg, Supplier<NetworkEvent.Context> ctxSupplier) {
        NetworkEvent.Context ctx = ctxSupplier.get();
        // Unlike the invisibility state packet, this handler does no world check.
        ctx.enqueueWork(() -> PhantomPhaseClientState.setFromServer(msg.active, msg.phaseEndTick, msg.cooldownEndTick));
        ctx.setPacketHandled(true);
    }
}
