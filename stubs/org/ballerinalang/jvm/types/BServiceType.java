/* Stand-in for the runtime that the generated code runs on: written from its callers in this project. */
package org.ballerinalang.jvm.types;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.api.BString;
import org.ballerinalang.jvm.values.BmpStringValue;

public class BServiceType extends BObjectType {
    public BServiceType(String name, BPackage pkg, int flags) {
        super(name, pkg, flags);
    }

    /**
     * Takes the resource functions and runs the annotation functions stored in the module's
     * annotation map under the service's name and under "service.resource", keeping their maps
     * on this type and on each function.
     */
    public void setAttachedFuncsAndProcessAnnots(MapValue globalAnnotData, Strand strand, BServiceType declaredType,
                                                 AttachedFunction[] functions) {
        setFields(declaredType.getFields());
        setAttachedFunctions(functions);
        this.annotations = annotationsOf(globalAnnotData, strand, typeName);
        for (AttachedFunction function : functions) {
            function.annotations = annotationsOf(globalAnnotData, strand, typeName + "." + function.funcName);
        }
    }

    private static MapValue annotationsOf(MapValue globalAnnotData, Strand strand, String key) {
        Object annotation = globalAnnotData.get((BString) new BmpStringValue(key));
        if (annotation instanceof FPValue) {
            annotation = ((FPValue) annotation).call(new Object[]{strand});
        }
        return (MapValue) annotation;
    }
}
