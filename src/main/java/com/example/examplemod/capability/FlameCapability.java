/*
 * Attaches a flame capability and a cell capability to each Player entity. It stores the flame
 * type and chosen Sun move and saves them to NBT. On server login it sends the flame type, Sun
 * move and cell percent to that player's client in one FlameSyncS2CPacket. Other code can call
 * sync to push the current values again.
 */
package com.example.examplemod.capability;

import com.example.examplemod.networking.ModMessages;
import com.example.examplemod.networking.packet.FlameSyncS2CPacket;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The flame of every player, attached with its cell energy, saved with the player and synced to
 * the player's client at login and after each change.
 */
@Mod.EventBusSubscriber(modid = "vongolafamily")
public class FlameCapability implements IFlame, ICapabilitySerializable<CompoundTag> {
    public static final Capability<IFlame> FLAME_CAPABILITY = CapabilityManager.get(new CapabilityToken<>() {});

    /**
     * A single holder is kept so that repeated lookups return this same instance.
     */
    private final LazyOptional<IFlame> holder = LazyOptional.of(() -> this);
    /**
     * An empty string is the starting flame type, and it stays until something sets one.
     */
    private String flameType = "";
    private SunMove sunMove = SunMove.MAXIMUM_CANNON;

    @Override
    public String getFlameType() {
        return flameType;
    }

    @Override
    public void setFlameType(String flameType) {
        this.flameType = flameType;
    }

    @Override
    public SunMove getSunMove() {
        return sunMove;
    }

    @Override
    public void setSunMove(SunMove sunMove) {
        this.sunMove = sunMove;
    }

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        return FLAME_CAPABILITY.orEmpty(cap, holder);
    }

    @Override
    public CompoundTag serializeNBT() {
        CompoundTag tag = new CompoundTag();
        tag.m_128359_("FlameType", flameType);
        // The Sun move is saved by its enum constant name, so renaming a constant changes what
        // deserializeNBT can read back.
        tag.m_128359_("SunMove", sunMove.name());
        return tag;
    }

    @Override
    public void deserializeNBT(CompoundTag tag) {
        flameType = tag.m_128461_("FlameType");
        // valueOf needs the exact constant name that serializeNBT wrote. A tag with no "SunMove"
        // falls back to MAXIMUM_CANNON, the same as a new instance.
        sunMove = tag.m_128441_("SunMove") ? SunMove.valueOf(tag.m_128461_("SunMove")) : SunMove.MAXIMUM_CANNON;
    }

    @SubscribeEvent
    public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
        // Only Player entities get the capabilities. The cell capability is attached here beside
        // the flame one, under the ids vongolafamily:flame and vongolafamily:cell.
        if (event.getObject() instanceof Player) {
            event.addCapability(new ResourceLocation("vongolafamily", "flame"), new FlameCapability());
            event.addCapability(new ResourceLocation("vongolafamily", "cell"), new CellCapability());
        }
    }

    @SubscribeEvent
    public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        // The instanceof check limits the sync to the server-side player, which has the connection
        // to send on.
        if (event.getEntity() instanceof ServerPlayer sp) sync(sp);
    }

    /** Sends the player's flame type, Sun move and cell energy to its client. */
    public static void sync(ServerPlayer sp) {
        // If the flame capability is missing, no packet is sent at all. The cell percent is read
        // through CellCapability, which gives 0 when that capability is missing.
        sp.getCapability(FLAME_CAPABILITY).ifPresent(flame -> ModMessages.sendToPlayer(
                new FlameSyncS2CPacket(flame.getFlameType(), flame.getSunMove(), CellCapability.getCellPercent(sp)), sp));
    }
}
