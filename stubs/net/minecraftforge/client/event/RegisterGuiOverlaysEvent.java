// Stand-in: Forge 43
package net.minecraftforge.client.event;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;
import net.minecraftforge.eventbus.api.Event;

public class RegisterGuiOverlaysEvent extends Event {
    /** The overlays drawn after each overlay, in the order they were registered. */
    public final Map<ResourceLocation, List<IGuiOverlay>> above = new HashMap<>();
    private final Set<String> ids = new HashSet<>();

    public void registerAbove(ResourceLocation other, String id, IGuiOverlay overlay) {
        // Duplicate bare ids throw IllegalStateException; Forge keys by mod namespace and throws
        // IllegalArgumentException.
        if (!ids.add(id)) throw new IllegalStateException("Overlay already registered: " + id);
        above.computeIfAbsent(other, k -> new ArrayList<>()).add(overlay);
    }
}
