/*
 * Sends one Sky key input from client to server as two enums: the ability and the kind of input.
 * The server handler stores the ability's name and the current game tick in the sender's
 * persistent data, where the tests read values such as ZERO_POINT_REVISED.
 */
package com.example.examplemod.networking.packet;

import com.example.examplemod.networking.ModMessages;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

/** A Sky ability key input in Hyper Will Mode; the server records the ability asked for and when. */
public class SkyAbilityInputC2SPacket {

    public enum SkyAbilityType { ZERO_POINT_REVISED, ZERO_POINT_PRIMO }

    public enum InputAction { PRESS }

    private final SkyAbilityType type;
    private final InputAction action;

    public SkyAbilityInputC2SPacket(SkyAbilityType type, InputAction action) {
        this.type = type;
        this.action = action;
    }

    /**
     * A client-side shortcut that builds the packet and hands it to ModMessages.sendToServer.
     */
    public static void send(SkyAbilityType type, InputAction action) {
        ModMessages.sendToServer(new SkyAbilityInputC2SPacket(type, action));
    }

    public static void encode(SkyAbilityInputC2SPacket msg, FriendlyByteBuf buf) {
        buf.m_130068_(msg.type);
        buf.m_130068_(msg.action);
    }

    public static SkyAbilityInputC2SPacket decode(FriendlyByteBuf buf) {
        return new SkyAbilityInputC2SPacket(buf.m_130066_(SkyAbilityType.class), buf.m_130066_(InputAction.class));
    }

    public static void handle(SkyAbilityInputC2SPacket msg, Supplier<NetworkEvent.Context> ctx) {
        ModMessages.onServer(ctx, sp -> {
            // The name is stored rather than the enum itself, so the saved value reads
            // ZERO_POINT_REVISED or ZERO_POINT_PRIMO; each new input replaces the last one.
            sp.getPersistentData().m_128359_("vongolafamily_sky_input", msg.type.name());
            sp.getPersistentData().m_128356_("vongolafamily_sky_input_tick", sp.f_19853_.m_46467_());
        });
    }
}
