// Stand-in: Minecraft 1.19.2
package com.mojang.blaze3d.vertex;

/** Nothing is drawn here, so no transform is kept. */
public class PoseStack {
    public void m_85836_() {}
    public void m_85837_(double x, double y, double z) {}
    public void m_85849_() {}
}
