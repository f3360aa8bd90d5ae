/*
 * Holds two Objects, two BString fields, three booleans, four FPValue fields and an int state. The
 * $_param_jobject_var and $_ret_jobject_var_$ fields are separate from the numbered fields, and
 * nothing keeps their values in step.
 */
package ballerina.transactions._0_5_0;

import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.api.BString;

public class registerLocalParticipantFrame {
    public Object _0;
    public BString _1;
    public boolean _syn0;
    public FPValue _2;
    public boolean _syn1;
    public FPValue _3;
    public boolean _syn2;
    public BString $_param_jobject_var0_$;
    public FPValue $_param_jobject_var1_$;
    public FPValue $_param_jobject_var2_$;
    public Object $_ret_jobject_var_$;
    public int state;
}
