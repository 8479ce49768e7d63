// Stand-in: Minecraft 1.19.2
package net.minecraft.world.item;

import java.util.function.Consumer;

import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.registries.ForgeRegistries;

public class Item {
    private IClientItemExtensions renderProperties;

    /**
     * Keeps none of the properties, such as stack size, unlike the game.
     */
    public Item(Properties properties) { initializeClient(extensions -> renderProperties = extensions); }
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {}
    public IClientItemExtensions getRenderPropertiesInternal() { return renderProperties; }
    @Override public String toString() { return String.valueOf(ForgeRegistries.ITEMS.getKey(this)); }

    public static class Properties {
        int maxStackSize = 64;

        public Properties m_41487_(int max) { maxStackSize = max; return this; }
    }
}
