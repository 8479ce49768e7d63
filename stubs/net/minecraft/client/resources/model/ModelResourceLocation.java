// Stand-in: Minecraft 1.19.2
package net.minecraft.client.resources.model;

import net.minecraft.resources.ResourceLocation;

public class ModelResourceLocation extends ResourceLocation {
    private final String variant;

    public ModelResourceLocation(ResourceLocation id, String variant) { super(id.m_135827_(), id.m_135815_()); this.variant = variant; }
    @Override public String toString() { return super.toString() + "#" + variant; }
}
