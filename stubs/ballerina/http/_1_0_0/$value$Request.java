/* Stand-in for the http module's Request: the JSON payload of an incoming or outgoing request. */
package ballerina.http._1_0_0;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.api.BString;

/**
 * Keeps whatever setJsonPayload was given and hands it back, getJsonPayload gives an error while
 * no payload is set, and every field read or write throws.
 */
public class $value$Request extends AbstractObjectValue {
    Object payload;

    public $value$Request(BObjectType type) {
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
                        : BallerinaErrors.createError("{ballerina/http}GenericListenerError", "No JSON payload");
        }
        throw new BLangRuntimeException("No such field or method: " + funcName);
    }

    @Override
    public Object get(BString fieldName) {
        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }

    @Override
    public void set(BString fieldName, Object value) {
        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }
}
