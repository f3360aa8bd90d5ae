/*
 * Holds an Object, two BString fields, a boolean and an int state, all public.
 */
package ballerina.transactions._0_5_0;

import org.ballerinalang.jvm.values.api.BString;

public class notifyResourceManagerOnAbortFrame {
    public Object _0;
    public BString _1;
    public boolean _syn0;
    public BString $_param_jobject_var0_$;
    public int state;
}
