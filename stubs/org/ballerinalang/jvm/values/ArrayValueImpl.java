/* Stand-in for the runtime that the generated code runs on: written from its callers in this project. */
package org.ballerinalang.jvm.values;

import java.util.ArrayList;
import java.util.List;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BType;

public class ArrayValueImpl implements ArrayValue {
    private final BArrayType type;
    private final List<Object> values = new ArrayList<>();

    public ArrayValueImpl(BArrayType type, long size, ListInitialValueEntry[] initialValues) {
        this.type = type;
        for (ListInitialValueEntry entry : initialValues) {
            values.add(((ListInitialValueEntry.ExpressionEntry) entry).value);
        }
    }

    /** Sets the member at index; an index one past the end appends. */
    @Override
    public void add(long index, Object value) {
        if (index == values.size()) {
            values.add(value);
        } else {
            values.set((int) index, value);
        }
    }

    @Override
    public Object get(long index) {
        return values.get((int) index);
    }

    @Override
    public int size() {
        return values.size();
    }

    @Override
    public BType getType() {
        return type;
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
