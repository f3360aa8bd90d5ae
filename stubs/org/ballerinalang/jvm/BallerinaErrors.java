/* Stand-in for the runtime that the generated code runs on: written from its callers in this project. */
package org.ballerinalang.jvm;

import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.BmpStringValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValueImpl;

public class BallerinaErrors {
    public static ErrorValue createError(String reason) {
        return createError(reason, null);
    }

    /** An error with the given reason and, when message is not null, a detail map holding it. */
    @SuppressWarnings("unchecked")
    public static ErrorValue createError(String reason, String message) {
        MapValueImpl details = new MapValueImpl(new BMapType(BTypes.typeAnydata, false));
        if (message != null) {
            details.put(new BmpStringValue("message"), new BmpStringValue(message));
        }
        return new ErrorValue(new BmpStringValue(reason), details);
    }

    public static ErrorValue createCancelledFutureError() {
        return createError("{ballerina}FutureCancelled");
    }

    public static ErrorValue trapError(Throwable e) {
        if (e instanceof ErrorValue) {
            return (ErrorValue) e;
        }
        return createError(e instanceof StackOverflowError ? "{ballerina}StackOverflow" : "{ballerina}Panic",
                String.valueOf(e.getMessage()));
    }
}
