/*
 * An entity type with only the base constructor, and no behaviour of its own.
 */
package com.example.examplemod.entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/** A bolt of the lightning storm. */
public class LightningStormBoltEntity extends Entity {
    public LightningStormBoltEntity(EntityType<? extends LightningStormBoltEntity> type, Level level) {
        super(type, level);
    }
}
