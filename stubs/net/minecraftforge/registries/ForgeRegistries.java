// Stand-in: Forge 43
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;

public class ForgeRegistries {
    public static final IForgeRegistry<Item> ITEMS = new IForgeRegistry<>();
    public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = new IForgeRegistry<>();
    public static final IForgeRegistry<MobEffect> MOB_EFFECTS = new IForgeRegistry<>();
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new IForgeRegistry<>();

    public static class IForgeRegistry<T> {
        private final Map<ResourceLocation, T> entries = new LinkedHashMap<>();

        public void register(ResourceLocation key, T value) { entries.put(key, value); }
        /**
         * Unknown keys give null here, while Forge's defaulted registries, such as items, give
         * their default entry.
         */
        public T getValue(ResourceLocation key) { return entries.get(key); }
        public ResourceLocation getKey(T value) { return entries.keySet().stream().filter(k -> entries.get(k) == value).findFirst().orElse(null); }
        public Collection<ResourceLocation> getKeys() { return entries.keySet(); }
    }
}
