/* Stand-in for the runtime that the generated code runs on: written from its callers in this project. */
package org.ballerinalang.jvm.values;

import java.util.Map;
import org.ballerinalang.jvm.types.BType;

/** A mapping value (map or record): a Java map that keeps insertion order. */
public interface MapValue<K, V> extends Map<K, V> {
    void populateInitialValue(K key, V value);

    K[] getKeys();

    BType getType();

    boolean isFrozen();

    void freezeDirect();
}
