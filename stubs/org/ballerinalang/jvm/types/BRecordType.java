/* Stand-in for the runtime that the generated code runs on: written from its callers in this project. */
package org.ballerinalang.jvm.types;

import java.util.LinkedHashMap;
import java.util.Map;

public class BRecordType extends BType {
    public final int flags;
    public final boolean sealed;
    public BType restFieldType;
    private Map<String, BField> fields = new LinkedHashMap<>();

    public BRecordType(String name, BPackage pkg, int flags, boolean sealed, int typeFlags) {
        super(name, pkg);
        this.flags = flags;
        this.sealed = sealed;
    }

    public void setFields(Map<String, BField> fields) {
        this.fields = fields;
    }

    public Map<String, BField> getFields() {
        return fields;
    }
}
