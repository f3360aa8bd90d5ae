/* Stand-in for the runtime that the generated code runs on: written from its callers in this project. */
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.values.api.BInitialValueEntry;
import org.ballerinalang.jvm.values.api.BString;

public abstract class MappingInitialValueEntry implements BInitialValueEntry {
    public static class KeyValueEntry extends MappingInitialValueEntry {
        public final BString key;
        public final Object value;

        public KeyValueEntry(BString key, Object value) {
            this.key = key;
            this.value = value;
        }
    }
}
