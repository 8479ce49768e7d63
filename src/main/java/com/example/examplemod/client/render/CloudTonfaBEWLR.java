/*
 * Renders the cloud tonfa item with one of two models chosen per draw. cloud_tonfa_model is used
 * for the four first- and third-person hand contexts, and cloud_tonfa_icon for every other
 * context. One INSTANCE is built through the private constructor, which passes two values taken
 * from Minecraft.m_91087_() to the parent renderer. Each draw looks up the chosen model, shifts it
 * slightly when in hand, and passes it to the item renderer with a vertex consumer built for the
 * block atlas. All of this happens between a matching push and pop of the pose stack.
 */
package com.example.examplemod.client.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class CloudTonfaBEWLR extends BlockEntityWithoutLevelRenderer
{
    /**
     * The constructor is private, so this shared instance is the only one.
     */
    public static final CloudTonfaBEWLR INSTANCE = new CloudTonfaBEWLR();

    // Inventory (icon) vs held (3D) models
    private static final ModelResourceLocation ICON_MODEL =
            new ModelResourceLocation(new ResourceLocation("vongolafamily", "cloud_tonfa_icon"), "inventory");

    private static final ModelResourceLocation HELD_3D_MODEL =
            new ModelResourceLocation(new ResourceLocation("vongolafamily", "cloud_tonfa_model"), "inventory");

    private CloudTonfaBEWLR()
    {
        super(Minecraft.m_91087_().m_167982_(), Minecraft.m_91087_().m_167973_());
    }

    @Override
    public void m_108829_(ItemStack stack, ItemTransforms.TransformType context, PoseStack poseStack,
                          MultiBufferSource buffer, int packedLight, int packedOverlay)
    {
        Minecraft mc = Minecraft.m_91087_();
        ItemRenderer itemRenderer = mc.m_91291_();

        // Only these four hand contexts count as held, and any other context falls through to the
        // icon model.
        boolean inHand = context == ItemTransforms.TransformType.FIRST_PERSON_LEFT_HAND
                || context == ItemTransforms.TransformType.FIRST_PERSON_RIGHT_HAND
                || context == ItemTransforms.TransformType.THIRD_PERSON_LEFT_HAND
                || context == ItemTransforms.TransformType.THIRD_PERSON_RIGHT_HAND;

        BakedModel model = mc.m_91304_().m_119422_(inHand ? HELD_3D_MODEL : ICON_MODEL);

        // This push pairs with the pop at the end, so the in-hand offset does not carry into later
        // rendering on the same pose stack.
        poseStack.m_85836_();

        // Small offset so it looks grabbed (tweak as you like)
        if (inHand)
        {
            // Moves the held model 0.08 to the left and 0.03 up before drawing, and is skipped for
            // the icon.
            poseStack.m_85837_(-0.08, 0.03, 0.0);
        }

        VertexConsumer vc = ItemRenderer.m_115222_(buffer, RenderType.m_110458_(TextureAtlas.f_118259_), true, stack.m_41790_());
        // Draws the looked-up model rather than the stack's own item model, which is how the
        // context choice above takes effect.
        itemRenderer.m_115189_(model, stack, packedLight, packedOverlay, poseStack, vc);

        poseStack.m_85849_();
    }
}
