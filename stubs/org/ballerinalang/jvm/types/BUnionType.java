/* Stand-in for the runtime that the generated code runs on: written from its callers in this project. */
package org.ballerinalang.jvm.types;

public class BUnionType extends BType {
    public final BType[] memberTypes;

    public BUnionType(BType[] memberTypes, int flags, boolean readonly) {
        super("union", null);
        this.memberTypes = memberTypes;
    }
}
