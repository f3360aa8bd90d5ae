/* Stand-in for the runtime that the generated code runs on: written from its callers in this project. */
package org.ballerinalang.jvm.values;

public abstract class ListInitialValueEntry {
    public static class ExpressionEntry extends ListInitialValueEntry {
        public final Object value;

        public ExpressionEntry(Object value) {
            this.value = value;
        }
    }
}
