/*
 * Holds no logic, only public mutable fields, among them a function pointer value, a typedesc and
 * an int state, all left at Java defaults until assigned.
 */
package ballerina.transactions._0_5_0;

import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

public class transactionParticipantWrapperFrame {

    public MapValue _0;
    public FPValue _1;
    public boolean _syn0;
    public Object _2;
    public MapValue _5;
    public TypedescValue _6;
    public BString _8;
    public int state;
}
