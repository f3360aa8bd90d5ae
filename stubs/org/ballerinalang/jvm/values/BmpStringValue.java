/* Stand-in for the runtime that the generated code runs on: written from its callers in this project. */
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.values.api.BString;

/** A string value; two strings are equal when their text is. */
public class BmpStringValue implements BString {
    private final String value;

    public BmpStringValue(String value) {
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public BString concat(BString other) {
        return new BmpStringValue(value + other.getValue());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BString && value.equals(((BString) o).getValue());
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
