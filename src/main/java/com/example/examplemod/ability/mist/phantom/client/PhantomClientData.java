/*
 * Keeps the client's set of player UUIDs that the server has marked truly invisible.
 * PhantomInvisStateS2CPacket writes to it, and PhantomRenderEvents reads it to skip drawing those
 * players.
 */
package com.example.examplemod.ability.mist.phantom.client;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class PhantomClientData {
    /**
     * Collections.synchronizedSet makes each single add, remove or contains call atomic. As a set,
     * adding an id that is already there changes nothing.
     */
    private static final Set<UUID> TRUE_INVIS = Collections.synchronizedSet(new HashSet<>());

    public static boolean isTrueInvisible(UUID id) {
        return TRUE_INVIS.contains(id);
    }

    public static void setTrueInvisible(UUID id, boolean value) {
        if (value) TRUE_INVIS.add(id);
        else TRUE_INVIS.remove(id);
    }

    /** Clears all tracked entries. */
    public static void clearAll() {
        TRUE_INVIS.clear();
    }
}
