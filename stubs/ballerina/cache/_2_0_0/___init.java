/*
 * Stand-in for the cache module (2.0.0) that the transactions module imports:
 * the module's type descriptors and its init, start and stop hooks with the flags that module stop reads.
 */
package ballerina.cache._2_0_0;

import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BPackage;
import org.ballerinalang.jvm.types.BRecordType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.scheduling.Strand;

public class ___init {
    private static final BPackage PKG = new BPackage("ballerina", "cache", "2.0.0");
    public static BType $type$Cache = new BObjectType("Cache", PKG, 0);

    public static boolean $moduleStartAttempted = false;
    public static boolean $moduleStarted = false;

    public static Object ballerina_cache_2_0_0__init_(Strand strand) {
        return null;
    }

    public static Object ballerina_cache_2_0_0__start_(Strand strand) {
        $moduleStartAttempted = true;
        $moduleStarted = true;
        return null;
    }

    public static Object ballerina_cache_2_0_0__stop_(Strand strand) {
        return null;
    }
}
