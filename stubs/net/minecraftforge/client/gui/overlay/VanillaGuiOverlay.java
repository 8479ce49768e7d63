// Stand-in: Forge 43
package net.minecraftforge.client.gui.overlay;

import net.minecraft.resources.ResourceLocation;

public enum VanillaGuiOverlay {
    EXPERIENCE_BAR;

    public ResourceLocation id() { return new ResourceLocation(name().toLowerCase()); }
    public VanillaGuiOverlay type() { return this; }
}
