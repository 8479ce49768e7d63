/*
 * An entity type with only the base constructor and no added behaviour.
 */
package com.example.examplemod.entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/** A thrown Shigure sword. */
public class ThrownShigureSwordEntity extends Entity {
    public ThrownShigureSwordEntity(EntityType<? extends ThrownShigureSwordEntity> type, Level level) {
        super(type, level);
    }
}
