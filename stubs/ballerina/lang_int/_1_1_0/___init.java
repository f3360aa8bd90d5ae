/*
 * Stand-in for the lang_int module (1.1.0) that the transactions module imports:
 * its init, start and stop hooks with the flags that module stop reads.
 */
package ballerina.lang_int._1_1_0;

import org.ballerinalang.jvm.scheduling.Strand;

public class ___init {
    public static boolean $moduleStartAttempted = false;
    public static boolean $moduleStarted = false;

    public static Object ballerina_lang_int_1_1_0__init_(Strand strand) {
        return null;
    }

    public static Object ballerina_lang_int_1_1_0__start_(Strand strand) {
        $moduleStartAttempted = true;
        $moduleStarted = true;
        return null;
    }

    public static Object ballerina_lang_int_1_1_0__stop_(Strand strand) {
        return null;
    }
}
