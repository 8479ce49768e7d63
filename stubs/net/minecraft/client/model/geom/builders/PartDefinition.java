// Stand-in: Minecraft 1.19.2
package net.minecraft.client.model.geom.builders;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.model.geom.PartPose;

public class PartDefinition {
    private final Map<String, PartDefinition> children = new HashMap<>();

    /**
     * Reuses an existing child, where the game replaces it.
     */
    public PartDefinition m_171599_(String name, CubeListBuilder cubes, PartPose pose) { return children.computeIfAbsent(name, n -> new PartDefinition()); }
}
