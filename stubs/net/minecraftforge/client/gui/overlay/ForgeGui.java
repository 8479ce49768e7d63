// Stand-in: Forge 43
package net.minecraftforge.client.gui.overlay;

public class ForgeGui {
}
