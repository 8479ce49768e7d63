// Stand-in: Minecraft 1.19.2
package net.minecraft.client.model;

import net.minecraft.world.entity.LivingEntity;

public class PlayerModel<T extends LivingEntity> extends HumanoidModel<T> {
    /**
     * The root and the slim flag are both ignored.
     */
    public PlayerModel(Object root, boolean slim) { super(root); }
}
