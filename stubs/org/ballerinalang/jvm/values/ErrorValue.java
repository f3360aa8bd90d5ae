/* Stand-in for the runtime that the generated code runs on: written from its callers in this project. */
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.api.BError;
import org.ballerinalang.jvm.values.api.BString;

/** An error value: a reason and a detail map; thrown as a panic. */
public class ErrorValue extends BError {
    private final BString reason;
    private final Object details;

    public ErrorValue(BString reason, Object details) {
        super(reason.getValue());
        this.reason = reason;
        this.details = details;
    }

    public BString getReason() {
        return reason;
    }

    public Object getDetails() {
        return details;
    }

    public Object getType() {
        return BTypes.typeError;
    }

    @Override
    public String toString() {
        return "error " + reason + (details == null ? "" : " " + details);
    }
}
