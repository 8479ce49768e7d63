/*
 * Draws the thrown Shigure sword entity, giving the renderer a single fixed texture for every such
 * entity.
 */
package com.example.examplemod.client.render;

import com.example.examplemod.entity.ThrownShigureSwordEntity;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class ThrownShigureSwordRenderer extends EntityRenderer<ThrownShigureSwordEntity> {
    /**
     * The path resolves under the mod's assets namespace, at
     * textures/entity/thrown_shigure_sword.png.
     */
    private static final ResourceLocation TEXTURE =
            new ResourceLocation("vongolafamily", "textures/entity/thrown_shigure_sword.png");

    public ThrownShigureSwordRenderer(EntityRendererProvider.Context ctx) {
        super(ctx);
    }

    @Override
    public ResourceLocation m_5478_(ThrownShigureSwordEntity entity) {
        return TEXTURE;
    }
}
