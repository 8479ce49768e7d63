package com.example.examplemod.client.render;

import com.example.examplemod.entity.LightningStormBoltEntity;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.resources.ResourceLocation;

/** A bolt is plain geometry, like the game's lightning, so it has no texture of its own. */
public class LightningStormBoltRenderer extends EntityRenderer<LightningStormBoltEntity> {
    public LightningStormBoltRenderer(EntityRendererProvider.Context ctx) {
        super(ctx);
    }

    @Override
    public ResourceLocation m_5478_(LightningStormBoltEntity entity) {
        return TextureAtlas.f_118259_;
    }
}
