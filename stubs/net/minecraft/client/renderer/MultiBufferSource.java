// Stand-in: Minecraft 1.19.2
package net.minecraft.client.renderer;

public interface MultiBufferSource {
}
