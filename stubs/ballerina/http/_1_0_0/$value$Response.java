/* Stand-in for the http module's Response: a status code and a JSON payload. */
package ballerina.http._1_0_0;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.api.BString;

/**
 * Holds a status code starting at 200 and a payload; statusCode is its only readable or writable
 * field, and getJsonPayload gives an error while no payload is set.
 */
public class $value$Response extends AbstractObjectValue {
    long statusCode = 200L;
    Object payload;

    public $value$Response(BObjectType type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String funcName, Object... args) {
        switch (funcName) {
            case "$init$":
                return null;
            case "setJsonPayload":
                payload = args[0];
                return null;
            case "getJsonPayload":
                return payload != null ? payload
                        : BallerinaErrors.createError("{ballerina/http}GenericClientError", "No JSON payload");
        }
        throw new BLangRuntimeException("No such field or method: " + funcName);
    }

    @Override
    public Object get(BString fieldName) {
        if (fieldName.getValue().equals("statusCode")) {
            return statusCode;
        }
        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }

    @Override
    public void set(BString fieldName, Object value) {
        if (!fieldName.getValue().equals("statusCode")) {
            throw new BLangRuntimeException("No such field or method: " + fieldName);
        }
        statusCode = (Long) value;
    }
}
