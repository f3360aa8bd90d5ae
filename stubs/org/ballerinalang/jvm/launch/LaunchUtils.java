/* Stand-in for the runtime that the generated code runs on: written from its callers in this project. */
package org.ballerinalang.jvm.launch;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Launch configuration from "--key=value" arguments. */
public class LaunchUtils {
    private static final Map<String, String> CONFIG = new ConcurrentHashMap<>();

    public static void initConfigurations(String[] args) {
        for (String arg : args) {
            int eq = arg.indexOf('=');
            if (arg.startsWith("--") && eq > 2) {
                CONFIG.put(arg.substring(2, eq), arg.substring(eq + 1));
            }
        }
    }

    public static String getConfig(String key) {
        return CONFIG.get(key);
    }

    public static void startListeners(boolean isService) {
    }

    public static void stopListeners(boolean isService) {
    }
}
