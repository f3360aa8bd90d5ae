/* Stand-in for the lang.array module: iterator and length. */
package ballerina.lang_array._1_1_0;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.BmpStringValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.api.BString;

/**
 * The iterator answers any function name with a {value} record for the next member, then nil; its
 * fields read as nil and ignore writes.
 */
public class array {
    /** An iterator whose "next" gives a {value} record for each member in turn, then nil. */
    public static ObjectValue iterator(Strand strand, ArrayValue array, boolean arrayGiven) {
        return new AbstractObjectValue((BObjectType) ___init.$type$_anonType_1) {
            private int index;

            @Override
            public Object call(Strand strand, String funcName, Object... args) {
                if (index >= array.size()) {
                    return null;
                }
                MapValueImpl<BString, Object> entry = new MapValueImpl<>(___init.$type$_anonType_0);
                entry.put(new BmpStringValue("value"), array.get(index++));
                return entry;
            }

            @Override
            public Object get(BString fieldName) {
                return null;
            }

            @Override
            public void set(BString fieldName, Object value) {
            }
        };
    }

    public static long length(Strand strand, ArrayValue array, boolean arrayGiven) {
        return array.size();
    }
}
