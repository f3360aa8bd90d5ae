/*
 * Holds values as public fields and has no methods: object values, BString fields, maps,
 * typedescs, longs, booleans, one FPValue, one ErrorValue, untyped Objects and an int state. Its
 * fields match getInitiatorClientFrame name for name and type for type, so a change to one of the
 * two layouts must be made by hand in the other.
 */
package ballerina.transactions._0_5_0;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

/**
 * Reference fields start as null, booleans as false, and the long fields and state as 0 until
 * something assigns them.
 */
public class getParticipant2pcClientFrame {
    public ObjectValue _0;
    public BString _1;
    public boolean _syn0;
    public MapValue _2;
    public TypedescValue _4;
    public MapValue _5;
    public Object _6;
    public BString _9;
    public ObjectValue _10;
    public BString _13;
    public BString _14;
    public boolean _15;
    public BString _19;
    public BString _20;
    public Object _21;
    public Object _22;
    public BString _25;
    public BString _26;
    public boolean _27;
    public BString _31;
    public BString _32;
    public Object _33;
    public ObjectValue _34;
    public TypedescValue _37;
    public MapValue _38;
    public BString _39;
    public BString _41;
    public BString _42;
    public BString _43;
    public long _44;
    public BString _45;
    public TypedescValue _46;
    public MapValue _47;
    public BString _48;
    public long _49;
    public BString _50;
    public long _51;
    public Object _52;
    public Object _54;
    public BString _57;
    public BString _58;
    public boolean _61;
    public FPValue _63;
    public Object _64;
    public boolean _67;
    public ErrorValue _69;
    public int state;
}
