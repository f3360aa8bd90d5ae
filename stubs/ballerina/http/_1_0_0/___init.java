/*
 * Stand-in for the http module (1.0.0) that the transactions module imports:
 * the module's type descriptors and its init, start and stop hooks with the flags that module stop reads.
 */
package ballerina.http._1_0_0;

import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BPackage;
import org.ballerinalang.jvm.types.BRecordType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.scheduling.Strand;

/**
 * Builds the type descriptors with no fields or attached functions; init and stop do nothing, and
 * start only sets both flags to true.
 */
public class ___init {
    private static final BPackage PKG = new BPackage("ballerina", "http", "1.0.0");
    public static BType $type$Listener = new BObjectType("Listener", PKG, 0);
    public static BType $type$Caller = new BObjectType("Caller", PKG, 0);
    public static BType $type$Request = new BObjectType("Request", PKG, 0);
    public static BType $type$Client = new BObjectType("Client", PKG, 0);
    public static BType $type$Response = new BObjectType("Response", PKG, 0);
    public static BType $type$ListenerConfiguration = new BRecordType("ListenerConfiguration", PKG, 0, false, 6);
    public static BType $type$HttpServiceConfig = new BRecordType("HttpServiceConfig", PKG, 0, false, 6);
    public static BType $type$HttpResourceConfig = new BRecordType("HttpResourceConfig", PKG, 0, false, 6);
    public static BType $type$HttpParamOrderConfig = new BRecordType("HttpParamOrderConfig", PKG, 0, false, 6);

    public static boolean $moduleStartAttempted = false;
    public static boolean $moduleStarted = false;

    public static Object ballerina_http_1_0_0__init_(Strand strand) {
        return null;
    }

    public static Object ballerina_http_1_0_0__start_(Strand strand) {
        $moduleStartAttempted = true;
        $moduleStarted = true;
        return null;
    }

    public static Object ballerina_http_1_0_0__stop_(Strand strand) {
        return null;
    }
}
