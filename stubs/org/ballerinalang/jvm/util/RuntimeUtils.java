/* Stand-in for the runtime that the generated code runs on: written from its callers in this project. */
package org.ballerinalang.jvm.util;

import org.ballerinalang.jvm.values.ErrorValue;

/** Reports panics and error results on standard error; the "AndExit" form exits non-zero. */
public class RuntimeUtils {
    public static void handleRuntimeErrors(Throwable panic) {
        System.err.println("error: " + panic);
    }

    public static void handleRuntimeErrorsAndExit(Throwable panic) {
        handleRuntimeErrors(panic);
        Runtime.getRuntime().exit(1);
    }

    public static void handleRuntimeReturnValues(Object value) {
        if (value instanceof ErrorValue) {
            System.err.println("error: " + value);
            Runtime.getRuntime().exit(1);
        }
    }
}
