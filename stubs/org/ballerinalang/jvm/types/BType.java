/* Stand-in for the runtime that the generated code runs on: written from its callers in this project. */
package org.ballerinalang.jvm.types;

import org.ballerinalang.jvm.values.MapValue;

/** A type: its name, its package and the annotations that were processed onto it. */
public class BType {
    protected final String typeName;
    protected final BPackage pkg;
    public MapValue annotations;

    public BType(String typeName, BPackage pkg) {
        this.typeName = typeName;
        this.pkg = pkg;
    }

    public String getName() {
        return typeName;
    }

    public BPackage getPackage() {
        return pkg;
    }

    @Override
    public String toString() {
        return typeName;
    }
}
