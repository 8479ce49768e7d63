// Stand-in: Minecraft 1.19.2
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.Entity;

public class SynchedEntityData {
    private static final Map<Class<?>, Integer> LAST_IDS = new HashMap<>();
    private final Map<EntityDataAccessor<?>, Object> values = new HashMap<>();

    public static <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> owner, EntityDataSerializers.Serializer<T> serializer) {
        // Ids count from 1 for each exact class; the game starts at 0 above the superclass's ids.
        return new EntityDataAccessor<>(owner, LAST_IDS.merge(owner, 1, Integer::sum));
    }

    public <T> void m_135372_(EntityDataAccessor<T> key, T value) { values.put(key, value); }
    @SuppressWarnings("unchecked") public <T> T m_135370_(EntityDataAccessor<T> key) { return (T) values.get(key); }
    public <T> void m_135381_(EntityDataAccessor<T> key, T value) { values.put(key, value); }
    /** What the server sends a client when its copy of the entity appears. */
    public void sendTo(SynchedEntityData client) { client.values.putAll(values); }
}
