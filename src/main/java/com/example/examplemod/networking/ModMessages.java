/*
 * Creates the single vongolafamily:messages channel and registers each packet class on it by
 * reflecting on that class's static encode, decode and handle. Registration hands out ids in call
 * order and must finish before anything is sent. The send helpers route a message to the server,
 * to one player, or to a player plus the clients tracking that player. Server-bound handlers share
 * onServer, which queues work on the server thread for the sender; setFlag and record build on it
 * to write a flag or the current tick into the sender's persistent data.
 */
package com.example.examplemod.networking;

import com.example.examplemod.ability.lightning.ninjago.*;
import com.example.examplemod.ability.mist.phantom.network.*;
import com.example.examplemod.network.*;
import com.example.examplemod.networking.packet.*;

import java.lang.reflect.Method;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

/** The mod's network channel: every packet, each with its own encode, decode and handle. */
public class ModMessages {
    /**
     * Both version predicates accept only this exact string, so a client and a server with
     * different values refuse each other's channel.
     */
    private static final String PROTOCOL_VERSION = "1";
    /**
     * This is null until register() runs, and every send and every handler goes through it.
     */
    private static SimpleChannel INSTANCE;
    /**
     * Ids follow call order, so both sides must register the same classes in the same order; the
     * single list below guarantees that.
     */
    private static int packetId = 0;

    public static void register() {
        INSTANCE = NetworkRegistry.newSimpleChannel(new ResourceLocation("vongolafamily", "messages"),
                () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
        // Reordering, inserting or removing a line here shifts the id of every packet registered
        // after it.
        register(PhantomInvisStartC2SPacket.class);
        register(PhantomInvisStopC2SPacket.class);
        register(PhantomInvisStateS2CPacket.class);
        register(PhantomPhaseStartC2SPacket.class);
        register(PhantomPhaseStopC2SPacket.class);
        register(PhantomPhaseSyncS2CPacket.class);
        register(AbilityHoldStatePacket.class);
        register(StartRainyTenDaysHoldPacket.class);
        register(StopRainyTenDaysHoldPacket.class);
        register(StartTranquilRainHoldPacket.class);
        register(StopTranquilRainHoldPacket.class);
        register(StartSistemaCaiHoldPacket.class);
        register(StopSistemaCaiHoldPacket.class);
        register(StartElecttricoCornataHoldPacket.class);
        register(StopElecttricoCornataHoldPacket.class);
        register(StartXBurnerChargePacket.class);
        register(StopXBurnerChargePacket.class);
        register(TriggerRingAbilityPacket.class);
        register(CycleSunMovePacket.class);
        register(CycleMistSixPathsPacket.class);
        register(ActivateMistSixPathsPacket.class);
        register(CycleShigureFormPacket.class);
        register(CycleLightningMovePacket.class);
        register(TriggerThunderSetPacket.class);
        register(NinjagoSpinStartC2SPacket.class);
        register(NinjagoSpinStopC2SPacket.class);
        register(NinjagoActivateTruePotentialC2SPacket.class);
        register(NinjagoLightningStepC2SPacket.class);
        register(NinjagoSummonGoldenWeaponC2SPacket.class);
        register(TransformBambooToShigurePacket.class);
        register(SkyAbilityInputC2SPacket.class);
        register(FlameSyncS2CPacket.class);
        register(AbilityCooldownS2CPacket.class);
    }

    /** Registers a packet class with its own static encode, decode and handle, which every packet here has. */
    private static <M> void register(Class<M> type) {
        try {
            // getMethod finds only public methods, and call invokes them with a null target, so
            // each method must be public static and take exactly these parameter types.
            Method encode = type.getMethod("encode", type, FriendlyByteBuf.class);
            Method decode = type.getMethod("decode", FriendlyByteBuf.class);
            Method handle = type.getMethod("handle", type, Supplier.class);
            // The encoder ignores call's null result; the decoder casts the returned object to the
            // packet class.
            INSTANCE.registerMessage(packetId++, type, (msg, buf) -> call(encode, msg, buf), buf -> type.cast(call(decode, buf)),
                    (msg, ctx) -> call(handle, msg, ctx));
        } catch (NoSuchMethodException e) {
            // A class missing one of the three methods fails here at registration rather than on
            // its first use.
            throw new IllegalStateException(type + " lacks its encode, decode or handle", e);
        }
    }

    private static Object call(Method method, Object... args) {
        try {
            return method.invoke(null, args);
        } catch (ReflectiveOperationException e) {
            // An exception thrown inside a packet method arrives wrapped by invoke; the cause is
            // unwrapped so the rethrown error carries the packet's own exception.
            throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
        }
    }

    public static <M> void sendToServer(M message) {
        INSTANCE.sendToServer(message);
    }

    public static <M> void sendToPlayer(M message, ServerPlayer player) {
        INSTANCE.send(PacketDistributor.PLAYER.with(() -> player), message);
    }

    /** To the player and every client that tracks it. */
    public static <M> void sendToTrackingAndSelf(M message, ServerPlayer player) {
        INSTANCE.send(PacketDistributor.TRACKING_ENTITY_AND_SELF.with(() -> player), message);
    }

    /** Runs the work on the server thread for the sending player; a packet without one is dropped. */
    public static void onServer(Supplier<NetworkEvent.Context> ctxSupplier, Consumer<ServerPlayer> work) {
        NetworkEvent.Context ctx = ctxSupplier.get();
        // Handlers are called on the network thread, so game state is touched only inside this
        // work, which is queued onto the server thread.
        ctx.enqueueWork(() -> {
            ServerPlayer sp = ctx.getSender();
            if (sp != null) work.accept(sp);
        });
        // The packet is marked handled at once, before the queued work runs.
        ctx.setPacketHandled(true);
    }

    /** Sets or clears a hold on the sender. */
    public static void setFlag(Supplier<NetworkEvent.Context> ctx, String key, boolean value) {
        onServer(ctx, sp -> sp.getPersistentData().m_128379_(key, value));
    }

    /** Records the game tick of the sender's request: the ability behind it is handled elsewhere. */
    public static void record(Supplier<NetworkEvent.Context> ctx, String key) {
        // The tick is the sender's level game time at the moment the queued work runs.
        onServer(ctx, sp -> sp.getPersistentData().m_128356_(key, sp.f_19853_.m_46467_()));
    }
}
