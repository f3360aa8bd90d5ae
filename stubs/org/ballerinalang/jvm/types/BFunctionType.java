/* Stand-in for the runtime that the generated code runs on: written from its callers in this project. */
package org.ballerinalang.jvm.types;

public class BFunctionType extends BType {
    public final BType[] paramTypes;
    public final BType restType;
    public final BType retType;

    public BFunctionType(BType[] paramTypes, BType restType, BType retType) {
        super("function", null);
        this.paramTypes = paramTypes;
        this.restType = restType;
        this.retType = retType;
    }
}
