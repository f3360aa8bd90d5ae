/* Stand-in for the runtime that the generated code runs on: written from its callers in this project. */
package org.ballerinalang.jvm.types;

import org.ballerinalang.jvm.values.MapValue;

public class AttachedFunction {
    public final String funcName;
    public final BObjectType parent;
    public final BFunctionType type;
    public final int flags;
    public MapValue annotations;

    public AttachedFunction(String funcName, BObjectType parent, BFunctionType type, int flags) {
        this.funcName = funcName;
        this.parent = parent;
        this.type = type;
        this.flags = flags;
    }
}
