/* Stand-in for the runtime that the generated code runs on: written from its callers in this project. */
package org.ballerinalang.jvm.util;

/** Checks the running Java against the minimum version the program was built for. */
public class CompatibilityChecker {
    public static void verifyJavaCompatibility(String minimumVersion) {
        String running = System.getProperty("java.version");
        if (compare(running, minimumVersion) < 0) {
            throw new IllegalStateException("Java " + running + " is older than the required " + minimumVersion);
        }
    }

    /** Compares dotted versions number by number; "1.8.0_144" reads as 1, 8, 0, 144. */
    static int compare(String a, String b) {
        String[] x = a.split("[._-]");
        String[] y = b.split("[._-]");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int diff = Integer.compare(number(x, i), number(y, i));
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }

    private static int number(String[] parts, int i) {
        String digits = i < parts.length ? parts[i].replaceAll("\\D.*", "") : "";
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }
}
