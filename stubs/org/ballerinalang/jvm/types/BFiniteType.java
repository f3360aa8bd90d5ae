/* Stand-in for the runtime that the generated code runs on: written from its callers in this project. */
package org.ballerinalang.jvm.types;

import java.util.Set;

public class BFiniteType extends BType {
    public final Set<Object> valueSpace;

    public BFiniteType(String name, Set<Object> valueSpace, int flags) {
        super(name, null);
        this.valueSpace = valueSpace;
    }
}
