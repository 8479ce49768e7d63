package com.example.examplemod.networking;

import com.example.examplemod.ability.lightning.ninjago.*;
import com.example.examplemod.ability.mist.phantom.network.*;
import com.example.examplemod.network.*;
import com.example.examplemod.networking.packet.*;

import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;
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
    private static final String PROTOCOL_VERSION = "1";
    private static SimpleChannel INSTANCE;
    private static int packetId = 0;

    public static void register() {
        INSTANCE = NetworkRegistry.newSimpleChannel(new ResourceLocation("vongolafamily", "messages"),
                () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
        register(PhantomInvisStartC2SPacket.class, PhantomInvisStartC2SPacket::encode, PhantomInvisStartC2SPacket::decode, PhantomInvisStartC2SPacket::handle);
        register(PhantomInvisStopC2SPacket.class, PhantomInvisStopC2SPacket::encode, PhantomInvisStopC2SPacket::decode, PhantomInvisStopC2SPacket::handle);
        register(PhantomInvisStateS2CPacket.class, PhantomInvisStateS2CPacket::encode, PhantomInvisStateS2CPacket::decode, PhantomInvisStateS2CPacket::handle);
        register(PhantomPhaseStartC2SPacket.class, PhantomPhaseStartC2SPacket::encode, PhantomPhaseStartC2SPacket::decode, PhantomPhaseStartC2SPacket::handle);
        register(PhantomPhaseStopC2SPacket.class, PhantomPhaseStopC2SPacket::encode, PhantomPhaseStopC2SPacket::decode, PhantomPhaseStopC2SPacket::handle);
        register(PhantomPhaseSyncS2CPacket.class, PhantomPhaseSyncS2CPacket::encode, PhantomPhaseSyncS2CPacket::decode, PhantomPhaseSyncS2CPacket::handle);
        register(AbilityHoldStatePacket.class, AbilityHoldStatePacket::encode, AbilityHoldStatePacket::decode, AbilityHoldStatePacket::handle);
        register(StartRainyTenDaysHoldPacket.class, StartRainyTenDaysHoldPacket::encode, StartRainyTenDaysHoldPacket::decode, StartRainyTenDaysHoldPacket::handle);
        register(StopRainyTenDaysHoldPacket.class, StopRainyTenDaysHoldPacket::encode, StopRainyTenDaysHoldPacket::decode, StopRainyTenDaysHoldPacket::handle);
        register(StartTranquilRainHoldPacket.class, StartTranquilRainHoldPacket::encode, StartTranquilRainHoldPacket::decode, StartTranquilRainHoldPacket::handle);
        register(StopTranquilRainHoldPacket.class, StopTranquilRainHoldPacket::encode, StopTranquilRainHoldPacket::decode, StopTranquilRainHoldPacket::handle);
        register(StartSistemaCaiHoldPacket.class, StartSistemaCaiHoldPacket::encode, StartSistemaCaiHoldPacket::decode, StartSistemaCaiHoldPacket::handle);
        register(StopSistemaCaiHoldPacket.class, StopSistemaCaiHoldPacket::encode, StopSistemaCaiHoldPacket::decode, StopSistemaCaiHoldPacket::handle);
        register(StartElecttricoCornataHoldPacket.class, StartElecttricoCornataHoldPacket::encode, StartElecttricoCornataHoldPacket::decode, StartElecttricoCornataHoldPacket::handle);
        register(StopElecttricoCornataHoldPacket.class, StopElecttricoCornataHoldPacket::encode, StopElecttricoCornataHoldPacket::decode, StopElecttricoCornataHoldPacket::handle);
        register(StartXBurnerChargePacket.class, StartXBurnerChargePacket::encode, StartXBurnerChargePacket::decode, StartXBurnerChargePacket::handle);
        register(StopXBurnerChargePacket.class, StopXBurnerChargePacket::encode, StopXBurnerChargePacket::decode, StopXBurnerChargePacket::handle);
        register(TriggerRingAbilityPacket.class, TriggerRingAbilityPacket::encode, TriggerRingAbilityPacket::decode, TriggerRingAbilityPacket::handle);
        register(CycleSunMovePacket.class, CycleSunMovePacket::encode, CycleSunMovePacket::decode, CycleSunMovePacket::handle);
        register(CycleMistSixPathsPacket.class, CycleMistSixPathsPacket::encode, CycleMistSixPathsPacket::decode, CycleMistSixPathsPacket::handle);
        register(ActivateMistSixPathsPacket.class, ActivateMistSixPathsPacket::encode, ActivateMistSixPathsPacket::decode, ActivateMistSixPathsPacket::handle);
        register(CycleShigureFormPacket.class, CycleShigureFormPacket::encode, CycleShigureFormPacket::decode, CycleShigureFormPacket::handle);
        register(CycleLightningMovePacket.class, CycleLightningMovePacket::encode, CycleLightningMovePacket::decode, CycleLightningMovePacket::handle);
        register(TriggerThunderSetPacket.class, TriggerThunderSetPacket::encode, TriggerThunderSetPacket::decode, TriggerThunderSetPacket::handle);
        register(NinjagoSpinStartC2SPacket.class, NinjagoSpinStartC2SPacket::encode, NinjagoSpinStartC2SPacket::decode, NinjagoSpinStartC2SPacket::handle);
        register(NinjagoSpinStopC2SPacket.class, NinjagoSpinStopC2SPacket::encode, NinjagoSpinStopC2SPacket::decode, NinjagoSpinStopC2SPacket::handle);
        register(NinjagoActivateTruePotentialC2SPacket.class, NinjagoActivateTruePotentialC2SPacket::encode, NinjagoActivateTruePotentialC2SPacket::decode, NinjagoActivateTruePotentialC2SPacket::handle);
        register(NinjagoLightningStepC2SPacket.class, NinjagoLightningStepC2SPacket::encode, NinjagoLightningStepC2SPacket::decode, NinjagoLightningStepC2SPacket::handle);
        register(NinjagoSummonGoldenWeaponC2SPacket.class, NinjagoSummonGoldenWeaponC2SPacket::encode, NinjagoSummonGoldenWeaponC2SPacket::decode, NinjagoSummonGoldenWeaponC2SPacket::handle);
        register(TransformBambooToShigurePacket.class, TransformBambooToShigurePacket::encode, TransformBambooToShigurePacket::decode, TransformBambooToShigurePacket::handle);
        register(SkyAbilityInputC2SPacket.class, SkyAbilityInputC2SPacket::encode, SkyAbilityInputC2SPacket::decode, SkyAbilityInputC2SPacket::handle);
        register(FlameSyncS2CPacket.class, FlameSyncS2CPacket::encode, FlameSyncS2CPacket::decode, FlameSyncS2CPacket::handle);
        register(AbilityCooldownS2CPacket.class, AbilityCooldownS2CPacket::encode, AbilityCooldownS2CPacket::decode, AbilityCooldownS2CPacket::handle);
    }

    private static <M> void register(Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
                                     BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        INSTANCE.registerMessage(packetId++, type, encoder, decoder, handler);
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
        ctx.enqueueWork(() -> {
            ServerPlayer sp = ctx.getSender();
            if (sp != null) work.accept(sp);
        });
        ctx.setPacketHandled(true);
    }

    /** Sets or clears a hold on the sender. */
    public static void setFlag(Supplier<NetworkEvent.Context> ctx, String key, boolean value) {
        onServer(ctx, sp -> sp.getPersistentData().m_128379_(key, value));
    }

    /** Records the game tick of the sender's request: the ability behind it is handled elsewhere. */
    public static void record(Supplier<NetworkEvent.Context> ctx, String key) {
        onServer(ctx, sp -> sp.getPersistentData().m_128356_(key, sp.f_19853_.m_46467_()));
    }
}
