/* Stand-in for the runtime that the generated code runs on: written from its callers in this project. */
package org.ballerinalang.jvm.types;

import java.util.List;

public class BTupleType extends BType {
    public final List<BType> tupleTypes;

    public BTupleType(List<BType> tupleTypes, BType restType, int flags, boolean readonly) {
        super("tuple", null);
        this.tupleTypes = tupleTypes;
    }
}
