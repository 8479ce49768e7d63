// Stand-in: Minecraft 1.19.2
package net.minecraft.client;

public class KeyMapping {
    public final int key;
    private boolean down;
    private int clickCount;

    /**
     * Unlike the game's, this mapping is not added to the global key tables.
     */
    public KeyMapping(String name, int key, String category) { this.key = key; }
    public boolean m_90857_() { return down; }

    public boolean m_90859_() {
        if (clickCount == 0) return false;
        clickCount--;
        return true;
    }

    public void release() { down = false; clickCount = 0; }

    public void press(boolean down) {
        if (down && !this.down) clickCount++;
        this.down = down;
    }
}
