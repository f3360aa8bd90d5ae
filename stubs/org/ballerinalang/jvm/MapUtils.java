/* Stand-in for the runtime that the generated code runs on: written from its callers in this project. */
package org.ballerinalang.jvm;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.api.BString;

public class MapUtils {
    @SuppressWarnings("unchecked")
    public static void handleMapStore(MapValue mapValue, BString key, Object value) {
        mapValue.put(key, value);
    }
}
