/*
 * Holds eleven booleans, ten untyped Objects, six arrays, five BString fields, four object values,
 * two maps, one long and an int state, all as public fields with no methods.
 */
package ballerina.transactions._0_5_0;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.api.BString;

/**
 * Nothing here checks or copies what is stored, so every reader of one instance sees the same
 * array and map references; unset fields read as null, false or 0.
 */
public class protocolCompatibleFrame {
    public boolean _0;
    public BString _1;
    public boolean _syn0;
    public ArrayValue _2;
    public boolean _syn1;
    public boolean _3;
    public ArrayValue _5;
    public ArrayValue _6;
    public Object _7;
    public Object _12;
    public boolean _13;
    public long _15;
    public boolean _16;
    public ArrayValue _18;
    public ArrayValue _23;
    public ObjectValue _25;
    public ObjectValue _28;
    public Object _29;
    public Object _33;
    public boolean _34;
    public Object _36;
    public MapValue _38;
    public BString _40;
    public Object _44;
    public boolean _45;
    public Object _47;
    public ArrayValue _50;
    public ObjectValue _52;
    public ObjectValue _55;
    public Object _56;
    public Object _60;
    public boolean _61;
    public BString _63;
    public MapValue _65;
    public BString _67;
    public Object _71;
    public BString _73;
    public boolean _75;
    public boolean _79;
    public int state;
}
