// Stand-in: Minecraft 1.19.2
package net.minecraft.network.syncher;

public record EntityDataAccessor<T>(Class<?> owner, int id) {
}
