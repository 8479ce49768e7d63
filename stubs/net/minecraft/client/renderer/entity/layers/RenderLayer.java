// Stand-in: Minecraft 1.19.2
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.world.entity.LivingEntity;

public abstract class RenderLayer<T extends LivingEntity, M extends HumanoidModel<T>> {
    /**
     * Keeps no parent renderer, unlike the game's layer.
     */
    protected RenderLayer(LivingEntityRenderer<T, M> parent) {}
}
