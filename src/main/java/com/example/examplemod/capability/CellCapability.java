/*
 * Holds a player's Sun cell energy as a float capability. Static helpers read and write it through
 * the player's capability. When the capability is absent, reads give 0 and writes do nothing. The
 * value is saved to NBT under "Cell" and loaded back with a full default.
 */
package com.example.examplemod.capability;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;

/** A player's Sun cell energy, 0 to 100; it starts full. FlameCapability attaches and syncs it. */
public class CellCapability implements ICapabilitySerializable<CompoundTag> {
    public static final Capability<CellCapability> CELL_CAPABILITY = CapabilityManager.get(new CapabilityToken<>() {});

    /**
     * One holder is made per instance, so every capability lookup on this player gets the same
     * instance back.
     */
    private final LazyOptional<CellCapability> holder = LazyOptional.of(() -> this);
    private float cell = 100.0F;

    /** 0 for a player without the capability. */
    public static float getCellPercent(Player player) {
        // A player without this capability reads as 0, not as the full default of 100.
        return player.getCapability(CELL_CAPABILITY).map(c -> c.cell).orElse(0.0F);
    }

    public static void setCellPercent(Player player, float percent) {
        // The value is clamped to 0..100, so 150 becomes 100 and -5 becomes 0. With no capability
        // present, nothing happens.
        player.getCapability(CELL_CAPABILITY).ifPresent(c -> c.cell = Math.max(0.0F, Math.min(100.0F, percent)));
    }

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        // The holder is returned only when CELL_CAPABILITY is requested; any other capability gets
        // an empty result.
        return CELL_CAPABILITY.orEmpty(cap, holder);
    }

    @Override
    public CompoundTag serializeNBT() {
        CompoundTag tag = new CompoundTag();
        tag.m_128350_("Cell", cell);
        return tag;
    }

    @Override
    public void deserializeNBT(CompoundTag tag) {
        // A tag without "Cell" loads as full at 100, the same as a new instance.
        cell = tag.m_128441_("Cell") ? tag.m_128457_("Cell") : 100.0F;
    }
}
