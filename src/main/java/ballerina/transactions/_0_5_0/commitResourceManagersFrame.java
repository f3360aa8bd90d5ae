/*
 * Slots for booleans and BStrings, including $_param_jobject_var0_$ and $_param_jobject_var1_$, a
 * boolean $_ret_jobject_var_$, and an int state.
 */
package ballerina.transactions._0_5_0;

import org.ballerinalang.jvm.values.api.BString;

public class commitResourceManagersFrame {

    public boolean _0;
    public BString _1;
    public boolean _syn0;
    public BString _2;
    public boolean _syn1;
    public BString $_param_jobject_var0_$;
    public BString $_param_jobject_var1_$;
    public boolean $_ret_jobject_var_$;

    public int state;

}
