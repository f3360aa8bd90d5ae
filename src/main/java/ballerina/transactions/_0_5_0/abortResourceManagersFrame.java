/*
 * Public fields and an int state with no logic, laid out like the frames _2pc_participant saves on
 * strand.frames.
 */
package ballerina.transactions._0_5_0;

import org.ballerinalang.jvm.values.api.BString;

public class abortResourceManagersFrame {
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
