/*
 * Holds no logic: public mutable fields read and written directly, including two boolean flags and
 * an int state.
 */
package ballerina.transactions._0_5_0;

import org.ballerinalang.jvm.values.MapValue;

public class setTransactionContextFrame {

    public Object _0;
    public MapValue _1;
    public boolean _syn0;
    public Object _2;
    public boolean _syn1;
    public Object _4;
    public MapValue $_param_jobject_var0_$;
    public Object $_param_jobject_var1_$;
    public int state;
}
