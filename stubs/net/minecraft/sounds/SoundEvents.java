// Stand-in: Minecraft 1.19.2
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    /**
     * Ids in this stub are the field names, not Minecraft's sound ids.
     */
    public static final SoundEvent f_12517_ = new SoundEvent(new ResourceLocation("f_12517_"));
    public static final SoundEvent f_12230_ = new SoundEvent(new ResourceLocation("f_12230_"));
}
