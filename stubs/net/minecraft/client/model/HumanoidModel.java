// Stand-in: Minecraft 1.19.2
package net.minecraft.client.model;

import net.minecraft.world.entity.LivingEntity;

public class HumanoidModel<T extends LivingEntity> {
    /**
     * The root is ignored, so no head, body or limb parts are taken from it.
     */
    public HumanoidModel(Object root) {}
}
