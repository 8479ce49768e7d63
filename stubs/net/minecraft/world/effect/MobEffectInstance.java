// Stand-in: Minecraft 1.19.2
package net.minecraft.world.effect;

public class MobEffectInstance {
    private final MobEffect effect;
    /**
     * Public and writable in this stub, whereas Minecraft keeps the duration private.
     */
    public int duration;

    public MobEffectInstance(MobEffect effect, int duration) { this.effect = effect; this.duration = duration; }
    public MobEffect m_19544_() { return effect; }
    public int m_19557_() { return duration; }
}
