/* Stand-in for the runtime that the generated code runs on: written from its callers in this project. */
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.types.BType;

/** A list value. */
public interface ArrayValue {
    void add(long index, Object value);

    Object get(long index);

    int size();

    BType getType();
}
