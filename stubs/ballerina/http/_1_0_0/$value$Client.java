/*
 * Stand-in for the http module's Client: "post" sends a JSON payload to the client's URL plus a
 * path with java.net.http, honouring the config's timeoutInMillis and retryConfig, and gives a
 * Response or an error.
 */
package ballerina.http._1_0_0;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.BmpStringValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.api.BString;

public class $value$Client extends AbstractObjectValue {
    private static final HttpClient HTTP = HttpClient.newHttpClient();
    private String url;
    private long timeoutInMillis;
    private long retryCount;
    private long retryIntervalInMillis;

    public $value$Client(BObjectType type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String funcName, Object... args) {
        switch (funcName) {
            case "$init$":
                url = args[0].toString();
                MapValue config = args.length > 2 ? (MapValue) args[2] : null;
                timeoutInMillis = number(config, "timeoutInMillis");
                MapValue retry = config == null ? null : (MapValue) config.get((BString) new BmpStringValue("retryConfig"));
                retryCount = number(retry, "count");
                retryIntervalInMillis = number(retry, "intervalInMillis");
                return null;
            case "post":
                Object message = args[2];
                if (message instanceof $value$Request) {
                    message = (($value$Request) message).payload;
                }
                return post(args[0].toString(), message);
        }
        // Only $init$ and post are handled; other functions of the http module's Client, such as
        // get or put, throw here.
        throw new BLangRuntimeException("No such field or method: " + funcName);
    }

    private static long number(MapValue map, String key) {
        Object value = map == null ? null : map.get((BString) new BmpStringValue(key));
        return value == null ? 0L : (Long) value;
    }

    private Object post(String path, Object payload) {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(url + path))
                .header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString(json.serialize(payload)));
        if (timeoutInMillis > 0) {
            request.timeout(Duration.ofMillis(timeoutInMillis));
        }
        IOException failure = null;
        // Only IOExceptions are retried, always after the same interval. A non-2xx status is
        // returned as a Response. backOffFactor, maxWaitIntervalInMillis and statusCodes of
        // retryConfig are never read, unlike the http module's retrying client.
        for (long attempt = 0; attempt <= retryCount; attempt++) {
            try {
                HttpResponse<String> response = HTTP.send(request.build(), HttpResponse.BodyHandlers.ofString());
                $value$Response result = new $value$Response((BObjectType) ___init.$type$Response);
                result.statusCode = response.statusCode();
                result.payload = response.body().isBlank() ? null : json.parse(response.body());
                return result;
            } catch (IOException e) {
                failure = e;
                sleep(retryIntervalInMillis);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        return BallerinaErrors.createError("{ballerina/http}ClientError",
                "POST " + url + path + " failed: " + (failure == null ? "interrupted" : failure));
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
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
