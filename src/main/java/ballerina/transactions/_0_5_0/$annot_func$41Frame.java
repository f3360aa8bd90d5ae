/*
 * Holds a larger set of working values as public mutable fields: maps, typedescs, strings, two
 * arrays, three longs and two untyped Objects, plus an int state. With no constructor of its own,
 * it leaves every reference null, each long 0 and state 0 until some caller assigns them, so
 * readers must not assume any slot is filled.
 */
package ballerina.transactions._0_5_0;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

public class $annot_func$41Frame {
    public MapValue _0;
    public TypedescValue _1;
    public BString _3;
    public MapValue _4;
    public TypedescValue _5;
    public MapValue _6;
    public BString _7;
    public TypedescValue _8;
    public MapValue _9;
    public BString _10;
    public long _11;
    public Object _12;
    public BString _13;
    public MapValue _14;
    public TypedescValue _15;
    public MapValue _16;
    public BString _17;
    public ArrayValue _18;
    public long _19;
    public BString _20;
    public BString _21;
    public BString _22;
    public BString _23;
    public BString _24;
    public BString _25;
    public ArrayValue _26;
    public long _27;
    public BString _28;
    public Object _29;
    public int state;
}
