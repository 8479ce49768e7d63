package com.example.examplemod.client.render;

import com.example.examplemod.entity.PlayerCloneEntity;
import com.mojang.authlib.GameProfile;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.client.resources.DefaultPlayerSkin;
import net.minecraft.resources.ResourceLocation;

/**
 * Renders Player Clone entities using the owner's skin.
 * Uses the standard (non-slim) player model.
 */
public class PlayerCloneRenderer extends LivingEntityRenderer<PlayerCloneEntity, PlayerModel<PlayerCloneEntity>>
{
    public PlayerCloneRenderer(EntityRendererProvider.Context ctx)
    {
        // false selects the standard arm model, so owners with slim skins are still drawn with
        // wide arms. 0.5F is the shadow radius.
        super(ctx, new PlayerModel<>(ctx.m_174023_(ModelLayers.f_171162_), false), 0.5F);

        // Armor + held items
        HumanoidModel<PlayerCloneEntity> inner = new HumanoidModel<>(ctx.m_174023_(ModelLayers.f_171164_));
        HumanoidModel<PlayerCloneEntity> outer = new HumanoidModel<>(ctx.m_174023_(ModelLayers.f_171165_));
        // Inner and outer models are passed separately to the armour layer, which needs both.
        this.m_115326_(new HumanoidArmorLayer<>(this, inner, outer));
        this.m_115326_(new ItemInHandLayer<>(this, ctx.m_234598_()));
    }

    // ---------
    // Original: render(...)
    @Override
    public void m_7392_(PlayerCloneEntity entity, float entityYaw, float partialTicks,
                      PoseStack poseStack, MultiBufferSource buffer, int packedLight)
    {
        super.m_7392_(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
    }

    // ---------
    // Original: getTextureLocation(...)
    @Override
    public ResourceLocation m_5478_(PlayerCloneEntity entity)
    {
        // Prefer owner UUID → use the player's current skin
        UUID ownerId = entity.getOwnerUUID();
        // The skin is resolved in this order: owner UUID, then owner name, then the default skin.
        if (ownerId != null)
        {
            PlayerInfo info = getPlayerInfo(ownerId);
            // When a UUID is present the name branch is never reached. An owner missing from the
            // connection's player list gets a default skin derived from the UUID, not a name
            // lookup.
            if (info != null && info.m_105337_() != null)
                return info.m_105337_();

            // Falls back to a default Steve/Alex that's consistent for the UUID
            return DefaultPlayerSkin.m_118627_(ownerId);
        }

        // If we only have the name, craft a GameProfile and use its skin
        String ownerName = entity.getOwnerName();
        if (ownerName != null && !ownerName.isEmpty())
        {
            // The profile carries only a name, with a null id, and is used purely for the skin
            // lookup.
            GameProfile profile = new GameProfile(null, ownerName);
            return Minecraft.m_91087_().m_91109_().m_240306_(profile);
        }

        // Fallback if nothing known
        return DefaultPlayerSkin.m_118626_();
    }

    // Helper: fetch PlayerInfo from the client's connection (null when not connected)
    @Nullable
    private static PlayerInfo getPlayerInfo(UUID uuid)
    {
        var mc = Minecraft.m_91087_();
        // Returning null with no connection sends the caller to the UUID-based default skin.
        if (mc.m_91403_() == null) return null; // not connected
        return mc.m_91403_().m_104949_(uuid);
    }
}
