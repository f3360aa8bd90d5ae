/* Stand-in for the http module's Caller: "respond" sends a Response (or a JSON value) back. */
package ballerina.http._1_0_0;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.api.BString;

public class $value$Caller extends AbstractObjectValue {
    private final HttpExchange exchange;
    boolean responded;

    public $value$Caller(BObjectType type, HttpExchange exchange) {
        super(type);
        this.exchange = exchange;
    }

    @Override
    public Object call(Strand strand, String funcName, Object... args) {
        // Only respond is handled; other functions of the http module's Caller, such as ok or
        // redirect, throw here.
        if (!funcName.equals("respond")) {
            throw new BLangRuntimeException("No such field or method: " + funcName);
        }
        if (responded) {
            return BallerinaErrors.createError("{ballerina/http}GenericListenerError", "already responded");
        }
        long status = 200L;
        Object payload = args[0];
        if (payload instanceof $value$Response) {
            status = (($value$Response) payload).statusCode;
            payload = (($value$Response) payload).payload;
        }
        return send((int) status, payload);
    }

    Object send(int status, Object payload) {
        responded = true;
        try {
            // Every payload, strings included, is written as JSON with type application/json,
            // unlike the http module, which picks the content type from the payload.
            byte[] body = json.serialize(payload).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
            return null;
        } catch (IOException e) {
            return BallerinaErrors.createError("{ballerina/http}GenericListenerError", e.getMessage());
        }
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
