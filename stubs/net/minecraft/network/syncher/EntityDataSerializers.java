// Stand-in: Minecraft 1.19.2
package net.minecraft.network.syncher;

import java.util.Optional;
import java.util.UUID;

public class EntityDataSerializers {
    public static final Serializer<String> f_135030_ = new Serializer<>();
    public static final Serializer<Optional<UUID>> f_135041_ = new Serializer<>();

    /**
     * Empty in this stub, unlike Minecraft's serializers, which write, read and copy values.
     */
    public static class Serializer<T> {
    }
}
