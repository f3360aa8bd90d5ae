/*
 * Holds a map, a typedesc, two FPValue/FutureValue pairs (_4 with _6, _9 with _11) and two Object
 * slots, plus an int state. All reference slots start null.
 */
package ballerina.transactions._0_5_0;

import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.FutureValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.TypedescValue;

public class cleanupTransactionsFrame {

    public Object _0;
    public MapValue _1;
    public TypedescValue _2;
    public FPValue _4;
    public FutureValue _6;
    public FPValue _9;
    public FutureValue _11;
    public Object _14;

    public int state;

}
