// Stand-in: Minecraft 1.19.2
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class Mob extends LivingEntity {
    protected Mob(EntityType<? extends Mob> type, Level level) { super(type, level); }
    /**
     * Holds no attributes in this stub, unlike Minecraft, whose builder starts with the mob
     * defaults.
     */
    public static AttributeSupplier m_21552_() { return new AttributeSupplier(); }

    public static class AttributeSupplier {
        public AttributeSupplier m_22265_() { return this; }
    }
}
