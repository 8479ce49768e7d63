/*
 * Defines a small mesh of two horn cubes on the root part and registers a layer location for it.
 * createBodyLayer builds the mesh and returns it as a layer with a 16 by 16 texture.
 */
package com.example.examplemod.client.model;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;

/** Two horns that sit on top of the head. */
public class ThunderHornsModel {
    /**
     * The vongolafamily:thunder_horns layer with the "main" name is the key that the model is
     * registered and baked under.
     */
    public static final ModelLayerLocation LAYER_LOCATION =
            new ModelLayerLocation(new ResourceLocation("vongolafamily", "thunder_horns"), "main");

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.m_171576_();
        // Both horns are 2 by 4 by 2 and start at y -11. The x offsets 2 and -4 place them
        // mirrored on either side of the centre.
        root.m_171599_("left_horn", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(2.0F, -11.0F, -1.0F, 2.0F, 4.0F, 2.0F), PartPose.f_171404_);
        // The right horn's texture starts 8 pixels to the right, so the two horns take separate
        // areas of the texture.
        root.m_171599_("right_horn", CubeListBuilder.m_171558_().m_171514_(8, 0).m_171481_(-4.0F, -11.0F, -1.0F, 2.0F, 4.0F, 2.0F), PartPose.f_171404_);
        // The texture offsets 0 and 8 plus a 2-wide box must fit inside this 16 by 16 texture
        // size.
        return LayerDefinition.m_171565_(mesh, 16, 16);
    }
}
