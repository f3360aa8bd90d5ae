/* Stand-in for the runtime that the generated code runs on: written from its callers in this project. */
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.types.BObjectType;

public abstract class AbstractObjectValue implements ObjectValue {
    private final BObjectType type;

    public AbstractObjectValue(BObjectType type) {
        this.type = type;
    }

    @Override
    public BObjectType getType() {
        return type;
    }

    protected void checkFieldUpdate(String fieldName, Object value) {
    }

    protected void checkFieldUpdateOnInitialization(String fieldName, Object value) {
    }

    @Override
    public String toString() {
        return "object " + type.getName();
    }
}
