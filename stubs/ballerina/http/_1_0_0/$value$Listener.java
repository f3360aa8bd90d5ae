/*
 * Stand-in for the http module's Listener, over the JDK's com.sun.net.httpserver, bound to the
 * configured host and port. __attach reads a service's ServiceConfig, ResourceConfig and
 * ParamOrderConfig annotations from its type; a request is matched to a resource by method and
 * path template, and the resource is called through the service's "call" with a Caller, a
 * Request, the path parameters and the JSON body converted to the resource's record type.
 */
package ballerina.http._1_0_0;

import ballerina.lang_value._1_0_0.value;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.scheduling.StrandMetadata;
import org.ballerinalang.jvm.types.AttachedFunction;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.util.RuntimeUtils;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.BmpStringValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.TypedescValueImpl;
import org.ballerinalang.jvm.values.api.BString;

/**
 * Serves HTTP on the JDK server: $init$ takes the port and an optional "host" from the config map,
 * __attach records each function that has a ResourceConfig, and __start routes every path through
 * handle. A request goes to the first recorded resource whose method (only the first entry of
 * "methods") and segment count match, with brace segments passed on as strings and literal ones
 * compared exactly. Each argument is followed by true, and a configured body becomes the last
 * argument. No match gives 404, malformed or unconvertible JSON 400, an uncaught runtime exception
 * 500, and a resource that sends nothing 202, or 500 if it returned an error.
 */
public class $value$Listener extends AbstractObjectValue {
    private static final String ANNOT = "ballerina/http:1.0.0:";
    private static final StrandMetadata RESOURCE = new StrandMetadata("ballerina", "http", "1.0.0", null, "resource");
    private final List<Resource> resources = new CopyOnWriteArrayList<>();
    private String host = "0.0.0.0";
    private int port;
    private HttpServer server;

    /** One resource of an attached service: method, path segments, and where its arguments go. */
    private static final class Resource {
        ObjectValue service;
        AttachedFunction function;
        String method;
        String[] segments;
        boolean hasBody;
    }

    public $value$Listener(BObjectType type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String funcName, Object... args) {
        switch (funcName) {
            case "$init$":
                port = (int) (long) (Long) args[0];
                if (args.length > 2 && args[2] instanceof MapValue) {
                    Object configuredHost = ((MapValue) args[2]).get((BString) new BmpStringValue("host"));
                    host = configuredHost != null ? configuredHost.toString() : host;
                }
                return null;
            case "__attach":
                attach((ObjectValue) args[0]);
                return null;
            case "__start":
                try {
                    server = HttpServer.create(new InetSocketAddress(host, port), 0);
                } catch (IOException e) {
                    return BallerinaErrors.createError("{ballerina/http}ListenerStartupError",
                            "cannot listen on " + host + ":" + port + ": " + e.getMessage());
                }
                server.createContext("/", this::handle);
                server.setExecutor(Executors.newCachedThreadPool());
                server.start();
                return null;
            case "__gracefulStop":
                if (server != null) {
                    server.stop(0);
                }
                return null;
        }
        throw new BLangRuntimeException("No such field or method: " + funcName);
    }

    private void attach(ObjectValue service) {
        BObjectType type = service.getType();
        String basePath = text(annotation(type.annotations, "ServiceConfig"), "basePath");
        for (AttachedFunction function : type.getAttachedFunctions()) {
            MapValue config = annotation(function.annotations, "ResourceConfig");
            if (config == null) {
                continue;
            }
            Resource resource = new Resource();
            resource.service = service;
            resource.function = function;
            resource.method = ((ArrayValue) config.get((BString) new BmpStringValue("methods"))).get(0).toString();
            resource.segments = split(basePath + "/" + text(config, "path"));
            resource.hasBody = config.get((BString) new BmpStringValue("body")) != null;
            resources.add(resource);
        }
    }

    private static MapValue annotation(MapValue annotations, String name) {
        return annotations == null ? null : (MapValue) annotations.get((BString) new BmpStringValue(ANNOT + name));
    }

    private static String text(MapValue map, String key) {
        Object value = map == null ? null : map.get((BString) new BmpStringValue(key));
        return value == null ? "" : value.toString();
    }

    private static String[] split(String path) {
        return java.util.Arrays.stream(path.split("/")).filter(s -> !s.isEmpty()).toArray(String[]::new);
    }

    private void handle(HttpExchange exchange) throws IOException {
        $value$Caller caller = new $value$Caller((BObjectType) ___init.$type$Caller, exchange);
        try {
            String[] path = split(exchange.getRequestURI().getPath());
            for (Resource resource : resources) {
                List<Object> pathParams = match(resource, exchange.getRequestMethod(), path);
                if (pathParams != null) {
                    dispatch(resource, pathParams, exchange, caller);
                    return;
                }
            }
            caller.send(404, new BmpStringValue("no matching resource"));
        } catch (RuntimeException e) {
            RuntimeUtils.handleRuntimeErrors(e);
            if (!caller.responded) {
                caller.send(500, new BmpStringValue(String.valueOf(e.getMessage())));
            }
        } finally {
            exchange.close();
        }
    }

    private static List<Object> match(Resource resource, String method, String[] path) {
        if (!resource.method.equalsIgnoreCase(method) || resource.segments.length != path.length) {
            return null;
        }
        List<Object> params = new ArrayList<>();
        for (int i = 0; i < path.length; i++) {
            if (resource.segments[i].startsWith("{")) {
                params.add(new BmpStringValue(path[i]));
            } else if (!resource.segments[i].equals(path[i])) {
                return null;
            }
        }
        return params;
    }

    private void dispatch(Resource resource, List<Object> pathParams, HttpExchange exchange, $value$Caller caller) {
        $value$Request request = new $value$Request((BObjectType) ___init.$type$Request);
        List<Object> args = new ArrayList<>(List.of(caller, true, request, true));
        for (Object param : pathParams) {
            args.add(param);
            args.add(true);
        }
        Strand strand = new Strand(null, RESOURCE, null, null, null);
        if (resource.hasBody) {
            String text = new String(readAll(exchange), StandardCharsets.UTF_8);
            Object body;
            try {
                body = text.isBlank() ? null : json.parse(text);
            } catch (RuntimeException e) {
                caller.send(400, new BmpStringValue("malformed JSON body"));
                return;
            }
            request.payload = body;
            int bodyIndex = resource.function.type.paramTypes.length - 1;
            Object converted = value.cloneWithType(strand, body, true,
                    new TypedescValueImpl(resource.function.type.paramTypes[bodyIndex], new MapValue[0]), true);
            if (converted instanceof ErrorValue) {
                caller.send(400, new BmpStringValue(((ErrorValue) converted).getMessage()));
                return;
            }
            args.add(converted);
            args.add(true);
        }
        Object result = resource.service.call(strand, resource.function.funcName, args.toArray());
        if (!caller.responded) {
            caller.send(result instanceof ErrorValue ? 500 : 202, null);
        }
    }

    private static byte[] readAll(HttpExchange exchange) {
        try {
            return exchange.getRequestBody().readAllBytes();
        } catch (IOException e) {
            return new byte[0];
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
