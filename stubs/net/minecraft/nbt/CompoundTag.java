// Stand-in: Minecraft 1.19.2
package net.minecraft.nbt;

import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

/** Named values, kept as Java objects: Boolean, Number, String, UUID or CompoundTag. */
public class CompoundTag {
    private final Map<String, Object> values = new TreeMap<>();

    public void m_128379_(String key, boolean value) { values.put(key, value); }
    public void m_128405_(String key, int value) { values.put(key, value); }
    public void m_128356_(String key, long value) { values.put(key, value); }
    public void m_128350_(String key, float value) { values.put(key, value); }
    public void m_128347_(String key, double value) { values.put(key, value); }
    public void m_128359_(String key, String value) { values.put(key, value); }
    public void m_128362_(String key, UUID value) { values.put(key, value); }
    public void m_128365_(String key, CompoundTag value) { values.put(key, value); }
    public boolean m_128441_(String key) { return values.containsKey(key); }
    /**
     * Looks for a stored UUID object; the game looks for a four-int array.
     */
    public boolean m_128403_(String key) { return values.get(key) instanceof UUID; }
    public void m_128473_(String key) { values.remove(key); }
    public boolean m_128471_(String key) { return values.get(key) instanceof Boolean b ? b : m_128451_(key) != 0; }
    public int m_128451_(String key) { return number(key).intValue(); }
    public long m_128454_(String key) { return number(key).longValue(); }
    public float m_128457_(String key) { return number(key).floatValue(); }
    public double m_128459_(String key) { return number(key).doubleValue(); }
    public String m_128461_(String key) { return values.get(key) instanceof String s ? s : ""; }
    /**
     * A missing key gives null here; the game's version throws.
     */
    public UUID m_128342_(String key) { return (UUID) values.get(key); }
    public CompoundTag m_128469_(String key) { return values.get(key) instanceof CompoundTag c ? c : new CompoundTag(); }
    private Number number(String key) { return values.get(key) instanceof Number n ? n : 0; }
    /**
     * Prints Java map text, not the game's SNBT form.
     */
    @Override public String toString() { return values.toString(); }
}
