package com.example.examplemod.networking.packet;

import com.example.examplemod.client.ClientAbilityData;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

/** Server to client: the ring ability's cooldown started and runs this many more ticks. */
public class AbilityCooldownS2CPacket {
    private final int ticksLeft;

    public AbilityCooldownS2CPacket(int ticksLeft) {
        this.ticksLeft = ticksLeft;
    }

    public static void encode(AbilityCooldownS2CPacket msg, FriendlyByteBuf buf) {
        buf.writeInt(msg.ticksLeft);
    }

    public static AbilityCooldownS2CPacket decode(FriendlyByteBuf buf) {
        return new AbilityCooldownS2CPacket(buf.readInt());
    }

    /** The end is counted on the client's own game time, which ABILITY_HUD compares against. */
    public static void handle(AbilityCooldownS2CPacket msg, Supplier<NetworkEvent.Context> ctxSupplier) {
        NetworkEvent.Context ctx = ctxSupplier.get();
        ctx.enqueueWork(() -> {
            if (Minecraft.m_91087_().f_91073_ == null) return;
            ClientAbilityData.setCooldownEndClientTick(Minecraft.m_91087_().f_91073_.m_46467_() + msg.ticksLeft);
        });
        ctx.setPacketHandled(true);
    }
}
