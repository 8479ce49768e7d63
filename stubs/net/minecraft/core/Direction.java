// Stand-in: Minecraft 1.19.2
package net.minecraft.core;

public enum Direction {
}
