/* Stand-in for the runtime that the generated code runs on: written from its callers in this project. */
package org.ballerinalang.jvm.types;

public class BArrayType extends BType {
    public final BType elementType;

    public BArrayType(BType elementType, int size, boolean readonly) {
        super(elementType + "[]", null);
        this.elementType = elementType;
    }
}
