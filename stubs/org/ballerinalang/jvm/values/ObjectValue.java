/* Stand-in for the runtime that the generated code runs on: written from its callers in this project. */
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.values.api.BString;

/** An object value; its methods are called by name, arguments as (value, given) pairs. */
public interface ObjectValue {
    Object call(Strand strand, String funcName, Object... args);

    Object get(BString fieldName);

    void set(BString fieldName, Object value);

    BObjectType getType();
}
