/* Stand-in for the runtime that the generated code runs on: written from its callers in this project. */
package org.ballerinalang.jvm.values;

import java.util.LinkedHashMap;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.api.BString;

/**
 * A mapping value of a map or record type. Every write goes through putValue, so records that keep
 * their declared fields in Java fields see every write.
 */
public class MapValueImpl<K, V> extends LinkedHashMap<K, V> implements MapValue<K, V> {
    private final BType type;
    private boolean frozen;

    public MapValueImpl(BType type) {
        this.type = type;
    }

    public MapValueImpl(TypedescValue type) {
        this(type.getDescribingType());
    }

    @Override
    public BType getType() {
        return type;
    }

    @Override
    public V put(K key, V value) {
        if (frozen) {
            throw BallerinaErrors.createError("{ballerina/lang.map}InherentTypeViolation",
                    "cannot update a read-only mapping");
        }
        return putValue(key, value);
    }

    protected V putValue(K key, V value) {
        return super.put(key, value);
    }

    @Override
    public void populateInitialValue(K key, V value) {
        putValue(key, value);
    }

    @SuppressWarnings("unchecked")
    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        for (MappingInitialValueEntry entry : initialValues) {
            MappingInitialValueEntry.KeyValueEntry keyValue = (MappingInitialValueEntry.KeyValueEntry) entry;
            putValue((K) keyValue.key, (V) keyValue.value);
        }
    }

    protected void validateFreezeStatus() {
        if (frozen) {
            throw BallerinaErrors.createError("{ballerina/lang.map}InherentTypeViolation",
                    "cannot remove from a read-only mapping");
        }
    }

    @Override
    public V remove(Object key) {
        validateFreezeStatus();
        return super.remove(key);
    }

    @Override
    @SuppressWarnings("unchecked")
    public K[] getKeys() {
        return (K[]) keySet().toArray(new BString[0]);
    }

    @Override
    public boolean isFrozen() {
        return frozen;
    }

    /**
     * Only this map is marked frozen, so values held in it stay writable, unlike the Ballerina
     * runtime, whose freezeDirect also freezes each member value.
     */
    @Override
    public void freezeDirect() {
        frozen = true;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("{");
        for (java.util.Map.Entry<K, V> entry : entrySet()) {
            text.append(text.length() > 1 ? ", " : "").append(entry.getKey()).append(": ").append(entry.getValue());
        }
        return text.append("}").toString();
    }
}
