/*
 * Carries the server's view of a player's flame to that player's client: the flame type, the
 * chosen Sun move and the cell energy. On arrival the client stores the flame type in
 * ClientFlameData, then copies the type and the move into the local player's flame capability and
 * sets the cell value through CellCapability.
 */
package com.example.examplemod.networking.packet;

import com.example.examplemod.capability.CellCapability;
import com.example.examplemod.capability.FlameCapability;
import com.example.examplemod.capability.IFlame;
import com.example.examplemod.client.ClientFlameData;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkEvent;

/** Server to client: the player's flame type, Sun move and cell energy, for ClientFlameData and the client player's own copies. */
public class FlameSyncS2CPacket {
    private final String flameType;
    private final IFlame.SunMove sunMove;
    private final float cell;

    public FlameSyncS2CPacket(String flameType, IFlame.SunMove sunMove, float cell) {
        this.flameType = flameType;
        this.sunMove = sunMove;
        this.cell = cell;
    }

    public static void encode(FlameSyncS2CPacket msg, FriendlyByteBuf buf) {
        // Fields are written in the same order decode reads them back (type, then move, then
        // cell); changing one side alone misreads the rest.
        buf.m_130070_(msg.flameType);
        buf.m_130068_(msg.sunMove);
        buf.writeFloat(msg.cell);
    }

    public static FlameSyncS2CPacket decode(FriendlyByteBuf buf) {
        return new FlameSyncS2CPacket(buf.m_130277_(), buf.m_130066_(IFlame.SunMove.class), buf.readFloat());
    }

    public static void handle(FlameSyncS2CPacket msg, Supplier<NetworkEvent.Context> ctxSupplier) {
        NetworkEvent.Context ctx = ctxSupplier.get();
        ctx.enqueueWork(() -> {
            // This is set before the player check, so ClientFlameData is updated even when no
            // local player exists yet.
            ClientFlameData.setFlameType(msg.flameType);
            Player player = Minecraft.m_91087_().f_91074_;
            // With no local player, the capability copy and the cell copy are both skipped for
            // this packet.
            if (player == null) return;
            player.getCapability(FlameCapability.FLAME_CAPABILITY).ifPresent(flame -> {
                flame.setFlameType(msg.flameType);
                flame.setSunMove(msg.sunMove);
            });
            CellCapability.setCellPercent(player, msg.cell);
        });
        ctx.setPacketHandled(true);
    }
}
