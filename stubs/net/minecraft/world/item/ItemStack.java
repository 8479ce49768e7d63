// Stand-in: Minecraft 1.19.2
package net.minecraft.world.item;

public record ItemStack(Item m_41720_) {
    public boolean m_41790_() { return false; }
}
