// Stand-in: Minecraft 1.19.2
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

public class TextureAtlas {
    /**
     * This stub builds the location from the field's own name, unlike Minecraft, where this
     * constant names the block atlas texture.
     */
    public static final ResourceLocation f_118259_ = new ResourceLocation("f_118259_");
}
