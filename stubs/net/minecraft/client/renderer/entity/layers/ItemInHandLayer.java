// Stand-in: Minecraft 1.19.2
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.world.entity.LivingEntity;

public class ItemInHandLayer<T extends LivingEntity, M extends HumanoidModel<T>> extends RenderLayer<T, M> {
    /**
     * Keeps nothing from the renderer argument and draws nothing, unlike the game's layer, which
     * draws held items.
     */
    public ItemInHandLayer(LivingEntityRenderer<T, M> parent, Object itemInHandRenderer) { super(parent); }
}
