/* Stand-in for the runtime that the generated code runs on: written from its callers in this project. */
package org.ballerinalang.jvm.types;

public class BTypedescType extends BType {
    public final BType constraint;

    public BTypedescType(BType constraint) {
        super("typedesc", null);
        this.constraint = constraint;
    }
}
