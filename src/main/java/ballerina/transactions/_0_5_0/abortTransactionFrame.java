/*
 * Public mutable fields of Object, BString, boolean, ObjectValue, ErrorValue, MapValue and
 * TypedescValue types plus an int state, with no methods, laid out like the frames
 * _2pc_participant saves on strand.frames.
 */
package ballerina.transactions._0_5_0;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

public class abortTransactionFrame {
    public Object _0;
    public BString _1;
    public boolean _syn0;
    public BString _2;
    public boolean _syn1;
    public BString _3;
    public Object _7;
    public boolean _11;
    public ObjectValue _13;
    public Object _16;
    public boolean _20;
    public ObjectValue _22;
    public ErrorValue _25;
    public BString _26;
    public ErrorValue _27;
    public Object _28;
    public MapValue _29;
    public TypedescValue _30;
    public MapValue _31;
    public Object _32;
    /**
     * Fields are set and read directly, with no checks.
     */
    public int state;
}
