// Stand-in: Minecraft 1.19.2
package net.minecraft.world.entity;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;

public class LivingEntity extends Entity {
    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();

    /** A living entity of a type that was given no attributes cannot be made; players have theirs built in. */
    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        if (type != null && !EntityAttributeCreationEvent.SUPPLIERS.containsKey(type)) throw new IllegalStateException("No attributes for " + type);
    }

    /**
     * Replaces an existing effect outright and then returns false; the game merges the two and
     * returns true when that changes the effect.
     */
    public boolean m_7292_(MobEffectInstance effect) { return effects.put(effect.m_19544_(), effect) == null; }
    public boolean m_21023_(MobEffect effect) { return effects.containsKey(effect); }
    public MobEffectInstance m_21124_(MobEffect effect) { return effects.get(effect); }
    public Collection<MobEffectInstance> m_21220_() { return effects.values(); }
    public void tickEffects() { effects.values().removeIf(e -> --e.duration <= 0); }
}
