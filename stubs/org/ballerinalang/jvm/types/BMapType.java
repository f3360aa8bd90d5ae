/* Stand-in for the runtime that the generated code runs on: written from its callers in this project. */
package org.ballerinalang.jvm.types;

public class BMapType extends BType {
    public final BType constraint;

    public BMapType(BType constraint, boolean readonly) {
        super("map", null);
        this.constraint = constraint;
    }
}
