/* Stand-in for the runtime that the generated code runs on: written from its callers in this project. */
package org.ballerinalang.jvm;

import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.BmpStringValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.api.BString;

/** Attaches the annotations stored in a module's annotation map to a type. */
public class AnnotationUtils {
    public static void processAnnotations(MapValue globalAnnotMap, BType bType) {
        Object annotations = globalAnnotMap.get((BString) new BmpStringValue(bType.getName()));
        if (annotations instanceof MapValue) {
            bType.annotations = (MapValue) annotations;
        }
    }

    public static void processFPValueAnnotations(FPValue fpValue, MapValue globalAnnotMap, String name) {
        Object annotations = globalAnnotMap.get((BString) new BmpStringValue(name));
        if (annotations instanceof MapValue && fpValue.getType() != null) {
            fpValue.getType().annotations = (MapValue) annotations;
        }
    }
}
