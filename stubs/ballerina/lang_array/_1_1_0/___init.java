/*
 * Stand-in for the lang_array module (1.1.0) that the transactions module imports:
 * the module's type descriptors and its init, start and stop hooks with the flags that module stop reads.
 */
package ballerina.lang_array._1_1_0;

import org.ballerinalang.jvm.types.AttachedFunction;
import org.ballerinalang.jvm.types.BFunctionType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BPackage;
import org.ballerinalang.jvm.types.BRecordType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.scheduling.Strand;

public class ___init {
    private static final BPackage PKG = new BPackage("ballerina", "lang.array", "1.1.0");
    /** The entry record that an iterator's "next" gives: {value}. */
    public static BType $type$_anonType_0 = new BRecordType("$anonType$0", PKG, 0, true, 6);
    /** The iterator object type: it has "next". */
    public static BType $type$_anonType_1 = iteratorType();

    private static BType iteratorType() {
        BObjectType type = new BObjectType("$anonType$1", PKG, 0);
        type.setAttachedFunctions(new AttachedFunction[]{new AttachedFunction("next", type,
                new BFunctionType(new BType[0], null, $type$_anonType_0), 8)});
        return type;
    }

    public static boolean $moduleStartAttempted = false;
    public static boolean $moduleStarted = false;

    public static Object ballerina_lang_array_1_1_0__init_(Strand strand) {
        return null;
    }

    public static Object ballerina_lang_array_1_1_0__start_(Strand strand) {
        $moduleStartAttempted = true;
        $moduleStarted = true;
        return null;
    }

    public static Object ballerina_lang_array_1_1_0__stop_(Strand strand) {
        return null;
    }
}
