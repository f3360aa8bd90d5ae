/*
 * Has the same fields as getCurrentTransactionIdFrame: two BString fields and an int state.
 */
package ballerina.transactions._0_5_0;

import org.ballerinalang.jvm.values.api.BString;

public class getHostAddressFrame {
    public BString _0;
    public BString $_ret_jobject_var_$;
    public int state;
}
