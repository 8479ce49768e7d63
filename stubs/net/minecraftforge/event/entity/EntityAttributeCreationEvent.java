// Stand-in: Forge 43
package net.minecraftforge.event.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraftforge.eventbus.api.Event;

public class EntityAttributeCreationEvent extends Event {
    public static final Map<EntityType<?>, Mob.AttributeSupplier> SUPPLIERS = new HashMap<>();

    /**
     * A repeated type replaces the entry; Forge throws.
     */
    public void put(EntityType<? extends LivingEntity> type, Mob.AttributeSupplier attributes) { SUPPLIERS.put(type, attributes); }
}
