/* Stand-in for the runtime that the generated code runs on: written from its callers in this project. */
package org.ballerinalang.jvm;

import org.ballerinalang.jvm.values.BmpStringValue;
import org.ballerinalang.jvm.values.api.BString;

public class StringUtils {
    public static BString fromString(String s) {
        return s == null ? null : new BmpStringValue(s);
    }
}
