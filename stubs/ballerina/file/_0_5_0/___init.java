/*
 * Stand-in for the file module (0.5.0) that the transactions module imports:
 * its init, start and stop hooks with the flags that module stop reads.
 */
package ballerina.file._0_5_0;

import org.ballerinalang.jvm.scheduling.Strand;

public class ___init {
    public static boolean $moduleStartAttempted = false;
    public static boolean $moduleStarted = false;

    public static Object ballerina_file_0_5_0__init_(Strand strand) {
        return null;
    }

    public static Object ballerina_file_0_5_0__start_(Strand strand) {
        $moduleStartAttempted = true;
        $moduleStarted = true;
        return null;
    }

    public static Object ballerina_file_0_5_0__stop_(Strand strand) {
        return null;
    }
}
