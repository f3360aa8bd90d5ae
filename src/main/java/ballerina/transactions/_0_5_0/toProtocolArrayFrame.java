/*
 * Holds no logic, only public mutable fields: array, object, map, typedesc, string and long slots,
 * one boolean, and an int state. Nothing is initialised here, so by Java rules references start
 * null, numbers zero and the boolean false until a caller assigns them.
 */
package ballerina.transactions._0_5_0;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

public class toProtocolArrayFrame {

    public ArrayValue _0;
    public ArrayValue _1;
    public boolean _syn0;
    public ArrayValue _2;
    public long _4;
    public ArrayValue _5;
    public ObjectValue _7;
    public ObjectValue _10;
    public Object _11;
    public Object _15;
    public boolean _16;
    public MapValue _18;
    public MapValue _20;
    public BString _22;
    public Object _26;
    public MapValue _27;
    public TypedescValue _28;
    public BString _30;
    public BString _31;
    public BString _33;
    public Object _34;
    public long _37;
    public long _39;
    public int state;
}
