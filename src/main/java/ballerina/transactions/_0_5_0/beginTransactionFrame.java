/*
 * Plain record of slots for local values, such as BStrings, an ArrayValue, a TypedescValue, a
 * MapValue and a long, plus an int state. It defines no methods.
 */
package ballerina.transactions._0_5_0;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

public class beginTransactionFrame {

    public Object _0;
    public Object _1;
    public boolean _syn0;
    public BString _2;
    public boolean _syn1;
    public BString _3;
    public boolean _syn2;
    public BString _4;
    public boolean _syn3;
    public boolean _5;
    public boolean _7;
    public BString _9;
    public boolean _11;
    public BString _12;
    public BString _17;
    public ArrayValue _19;
    /**
     * Primitive long, so it starts at 0 rather than null on a new frame, as do the boolean slots,
     * which start false.
     */
    public long _21;
    public TypedescValue _22;
    public MapValue _23;
    public BString _24;
    public BString _26;
    public BString _29;
    public BString _30;

    public int state;

}
