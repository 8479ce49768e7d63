// Stand-in: Minecraft 1.19.2
package net.minecraft.world.entity;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public class Entity {
    public Level f_19853_;
    public final SynchedEntityData f_19804_ = new SynchedEntityData();
    public boolean f_19864_, invisible, shiftKeyDown, sprinting;
    public double x = 0.5, y = 64, z = 0.5;
    protected UUID uuid = UUID.randomUUID();
    private final Map<String, ICapabilitySerializable<CompoundTag>> capabilities = new LinkedHashMap<>();
    private CompoundTag persistentData = new CompoundTag();

    public Entity(EntityType<?> type, Level level) {
        this.f_19853_ = level;
        // Loads no position, UUID or other base fields, which the game's load reads.
        m_8097_();
        MinecraftForge.EVENT_BUS.post(new AttachCapabilitiesEvent<>(this, capabilities));
    }

    protected void m_8097_() {}
    protected void m_7378_(CompoundTag tag) {}
    protected void m_7380_(CompoundTag tag) {}

    /** Loads the saved entity: Forge's persistent data and capabilities, then the entity's own data. */
    public void m_20258_(CompoundTag tag) {
        persistentData = tag.m_128469_("ForgeData");
        capabilities.forEach((key, cap) -> cap.deserializeNBT(tag.m_128469_("ForgeCaps").m_128469_(key)));
        m_7378_(tag);
    }

    public <T> LazyOptional<T> getCapability(Capability<T> cap) {
        return capabilities.values().stream().map(c -> c.getCapability(cap, null)).filter(LazyOptional::isPresent).findFirst().orElse(LazyOptional.empty());
    }

    public CompoundTag getPersistentData() { return persistentData; }
    public UUID m_20148_() { return uuid; }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    /**
     * Both rotations always read 0 here; the game returns the entity's angles.
     */
    public float m_146908_() { return 0; }
    public float m_146909_() { return 0; }
    public Level.BlockPos m_20183_() { return new Level.BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    public boolean m_20145_() { return invisible; }
    public void m_6842_(boolean invisible) { this.invisible = invisible; }
    public boolean m_6144_() { return shiftKeyDown; }
    public boolean m_20142_() { return sprinting; }
    /**
     * Ignores silence and position, unlike the game, which plays at the entity through the level.
     */
    public void m_5496_(SoundEvent sound, float volume, float pitch) { sound.play(volume, pitch); }
}
