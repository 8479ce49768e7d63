package com.example.examplemod.network;

import com.example.examplemod.capability.CellCapability;
import com.example.examplemod.capability.FlameCapability;
import com.example.examplemod.capability.IFlame;
import com.example.examplemod.networking.ModMessages;
import com.example.examplemod.networking.packet.AbilityCooldownS2CPacket;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

/**
 * V tapped: starts the ring ability's cooldown and reports it to the sender's client. Refused while
 * the cooldown runs; with the Sun flame the current move spends its share of cell energy, and is
 * refused when less than that is left.
 */
public class TriggerRingAbilityPacket {

    private static final String KEY_COOLDOWN_END = "vongolafamily_ring_ability_cooldown_end";
    private static final int COOLDOWN_TICKS = 5 * 20;

    public static void encode(TriggerRingAbilityPacket msg, FriendlyByteBuf buf) {}

    public static TriggerRingAbilityPacket decode(FriendlyByteBuf buf) {
        return new TriggerRingAbilityPacket();
    }

    public static void handle(TriggerRingAbilityPacket msg, Supplier<NetworkEvent.Context> ctx) {
        ModMessages.onServer(ctx, sp -> {
            long now = sp.f_19853_.m_46467_();
            if (sp.getPersistentData().m_128454_(KEY_COOLDOWN_END) > now) return;

            IFlame.SunMove sunMove = sp.getCapability(FlameCapability.FLAME_CAPABILITY)
                    .map(flame -> "Sun".equalsIgnoreCase(flame.getFlameType()) ? flame.getSunMove() : null)
                    .orElse(null);
            if (sunMove != null) {
                float cell = CellCapability.getCellPercent(sp);
                if (cell < sunMove.cellCost) return;
                CellCapability.setCellPercent(sp, cell - sunMove.cellCost);
                FlameCapability.sync(sp);
            }

            sp.getPersistentData().m_128356_(KEY_COOLDOWN_END, now + COOLDOWN_TICKS);
            ModMessages.sendToPlayer(new AbilityCooldownS2CPacket(COOLDOWN_TICKS), sp);
        });
    }
}
