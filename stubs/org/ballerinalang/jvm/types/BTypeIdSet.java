/* Stand-in for the runtime that the generated code runs on: written from its callers in this project. */
package org.ballerinalang.jvm.types;

import java.util.ArrayList;
import java.util.List;

public class BTypeIdSet {
    public final List<String> ids = new ArrayList<>();

    public void add(BPackage pkg, String typeName, boolean isPrimary) {
        ids.add(pkg.org + "/" + pkg.name + ":" + typeName);
    }
}
