// Stand-in: Minecraft 1.19.2
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemRenderer {
    /**
     * Returns null instead of a foil buffer.
     */
    public static VertexConsumer m_115222_(MultiBufferSource buffer, RenderType type, boolean isItem, boolean foil) { return null; }

    public void m_115189_(BakedModel model, ItemStack stack, int light, int overlay, PoseStack poseStack, VertexConsumer consumer) {
        // Prints the model instead of drawing its quads.
        System.out.println("[model] " + model);
    }

    /** Draws the item's model, or hands the stack to the item's own renderer when its model says so. */
    public void m_174269_(ItemStack stack, ItemTransforms.TransformType context, int light, int overlay, PoseStack poseStack, MultiBufferSource buffer, int seed) {
        BakedModel model = Minecraft.m_91087_().m_91304_().m_119422_(new ModelResourceLocation(ForgeRegistries.ITEMS.getKey(stack.m_41720_()), "inventory"));
        // There is no empty-stack check or transform step here, unlike the game.
        if (model.m_7521_()) stack.m_41720_().getRenderPropertiesInternal().getCustomRenderer().m_108829_(stack, context, poseStack, buffer, light, overlay);
        else m_115189_(model, stack, light, overlay, poseStack, null);
    }
}
