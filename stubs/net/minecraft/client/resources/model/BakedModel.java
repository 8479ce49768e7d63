// Stand-in: Minecraft 1.19.2
package net.minecraft.client.resources.model;

import net.minecraft.resources.ResourceLocation;

/** A model file made ready to draw; a custom-renderer one hands drawing to the item's own renderer. */
public record BakedModel(ResourceLocation location, boolean m_7521_) {
    public static final BakedModel MISSING = new BakedModel(new ResourceLocation("missing"), false);

    @Override public String toString() { return location.toString(); }
}
