/* Stand-in for the runtime that the generated code runs on: written from its callers in this project. */
package org.ballerinalang.jvm.observability;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.api.BString;

/** Observability hooks; no observer is configured, so they do nothing. */
public class ObserveUtils {
    public static void startResourceObservation(BString service, BString resource, BString module, BString position) {
    }

    public static void reportError(ErrorValue error) {
    }

    public static void stopObservation() {
    }
}
