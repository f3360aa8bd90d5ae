/* Stand-in for the runtime that the generated code runs on: written from its callers in this project. */
package org.ballerinalang.jvm.types;

import java.util.LinkedHashMap;
import java.util.Map;

public class BObjectType extends BType {
    public final int flags;
    private Map<String, BField> fields = new LinkedHashMap<>();
    private AttachedFunction[] attachedFunctions = new AttachedFunction[0];
    public AttachedFunction initializer;
    public AttachedFunction generatedInitializer;

    public BObjectType(String name, BPackage pkg, int flags) {
        super(name, pkg);
        this.flags = flags;
    }

    public void setFields(Map<String, BField> fields) {
        this.fields = fields;
    }

    public Map<String, BField> getFields() {
        return fields;
    }

    public void setAttachedFunctions(AttachedFunction[] attachedFunctions) {
        this.attachedFunctions = attachedFunctions;
    }

    public AttachedFunction[] getAttachedFunctions() {
        return attachedFunctions;
    }

    public void setInitializer(AttachedFunction initializer) {
        this.initializer = initializer;
    }

    public void setGeneratedInitializer(AttachedFunction generatedInitializer) {
        this.generatedInitializer = generatedInitializer;
    }
}
