/*
 * Defines a Mob that stores an optional owner UUID and an owner name in synched entity data, so
 * both reach clients. It saves them to NBT and reads them back on load.
 */
package com.example.examplemod.entity;

import java.util.Optional;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

/**
 * A copy of a player. Its owner is kept in its saved data ("Owner", "OwnerName") and in its synched
 * data, so the client's copy can draw the owner's skin.
 */
public class PlayerCloneEntity extends Mob {
    /**
     * The Optional serializer lets "no owner" be sent as empty, not as a null.
     */
    private static final EntityDataAccessor<Optional<UUID>> OWNER_UUID =
            SynchedEntityData.m_135353_(PlayerCloneEntity.class, EntityDataSerializers.f_135041_);
    private static final EntityDataAccessor<String> OWNER_NAME =
            SynchedEntityData.m_135353_(PlayerCloneEntity.class, EntityDataSerializers.f_135030_);

    public PlayerCloneEntity(EntityType<? extends PlayerCloneEntity> type, Level level) {
        super(type, level);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Both entries must be defined here with defaults before anything reads them. The defaults
        // are no owner and an empty name.
        this.f_19804_.m_135372_(OWNER_UUID, Optional.empty());
        this.f_19804_.m_135372_(OWNER_NAME, "");
    }

    @Nullable
    public UUID getOwnerUUID() {
        // When no owner is set, this returns null.
        return this.f_19804_.m_135370_(OWNER_UUID).orElse(null);
    }

    public String getOwnerName() {
        return this.f_19804_.m_135370_(OWNER_NAME);
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        // The UUID is written only when present, so a clone with no owner has no "Owner" tag.
        if (getOwnerUUID() != null) tag.m_128362_("Owner", getOwnerUUID());
        tag.m_128359_("OwnerName", getOwnerName());
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        // A missing "Owner" gives an empty owner. Setting the synched value here also updates
        // clients after a load.
        this.f_19804_.m_135381_(OWNER_UUID, tag.m_128403_("Owner") ? Optional.of(tag.m_128342_("Owner")) : Optional.empty());
        // A missing "OwnerName" reads as an empty string, which matches the default.
        this.f_19804_.m_135381_(OWNER_NAME, tag.m_128461_("OwnerName"));
    }
}
