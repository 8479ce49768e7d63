// Stand-in: Forge 43
package net.minecraftforge.event;

import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.eventbus.api.Event;

public class AttachCapabilitiesEvent<T> extends Event {
    private final T object;
    private final Map<String, ICapabilitySerializable<CompoundTag>> capabilities;

    public AttachCapabilitiesEvent(T object, Map<String, ICapabilitySerializable<CompoundTag>> capabilities) { this.object = object; this.capabilities = capabilities; }
    public T getObject() { return object; }
    /**
     * A repeated key replaces the old one here; Forge throws IllegalStateException.
     */
    public void addCapability(ResourceLocation key, ICapabilitySerializable<CompoundTag> provider) { capabilities.put(key.toString(), provider); }
}
