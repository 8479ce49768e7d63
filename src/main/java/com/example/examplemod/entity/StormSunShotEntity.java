/*
 * Defines a bare entity that supplies an item stack for drawing. Every call returns a new storm
 * sun shot stack from ModItems.
 */
package com.example.examplemod.entity;

import com.example.examplemod.item.ModItems;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** A storm sun shot in flight, drawn as its item by ThrownItemRenderer. */
public class StormSunShotEntity extends Entity implements ItemSupplier {
    public StormSunShotEntity(EntityType<? extends StormSunShotEntity> type, Level level) {
        super(type, level);
    }

    @Override
    public ItemStack m_7846_() {
        // A new stack is built on each call, so callers do not share or change one instance.
        return new ItemStack(ModItems.STORM_SUN_SHOT.get());
    }
}
