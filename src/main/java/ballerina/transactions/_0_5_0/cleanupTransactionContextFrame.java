/*
 * Small holder of an Object, two BStrings (one named $_param_jobject_var0_$), a boolean and an int
 * state.
 */
package ballerina.transactions._0_5_0;

import org.ballerinalang.jvm.values.api.BString;

public class cleanupTransactionContextFrame {

    public Object _0;
    public BString _1;
    public boolean _syn0;
    public BString $_param_jobject_var0_$;

    public int state;

}
