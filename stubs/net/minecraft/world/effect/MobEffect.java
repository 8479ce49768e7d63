// Stand-in: Minecraft 1.19.2
package net.minecraft.world.effect;

public class MobEffect {
    private final MobEffectCategory category;

    /**
     * Discards the colour, which the game keeps.
     */
    protected MobEffect(MobEffectCategory category, int color) { this.category = category; }
    public boolean m_19486_() { return category == MobEffectCategory.BENEFICIAL; }
}
