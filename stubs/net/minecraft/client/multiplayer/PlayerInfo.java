// Stand-in: Minecraft 1.19.2
package net.minecraft.client.multiplayer;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;

public record PlayerInfo(GameProfile profile) {
    /**
     * No downloaded skin is used; the location derives from the name.
     */
    public ResourceLocation m_105337_() { return Minecraft.m_91087_().m_91109_().m_240306_(profile); }
}
