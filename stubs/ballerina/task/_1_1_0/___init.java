/*
 * Stand-in for the task module (1.1.0) that the transactions module imports:
 * the module's type descriptors and its init, start and stop hooks with the flags that module stop reads.
 */
package ballerina.task._1_1_0;

import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BPackage;
import org.ballerinalang.jvm.types.BRecordType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.scheduling.Strand;

public class ___init {
    private static final BPackage PKG = new BPackage("ballerina", "task", "1.1.0");
    public static BType $type$Listener = new BObjectType("Listener", PKG, 0);
    public static BType $type$TimerConfiguration = new BRecordType("TimerConfiguration", PKG, 0, false, 6);

    public static boolean $moduleStartAttempted = false;
    public static boolean $moduleStarted = false;

    public static Object ballerina_task_1_1_0__init_(Strand strand) {
        return null;
    }

    public static Object ballerina_task_1_1_0__start_(Strand strand) {
        $moduleStartAttempted = true;
        $moduleStarted = true;
        return null;
    }

    public static Object ballerina_task_1_1_0__stop_(Strand strand) {
        return null;
    }
}
