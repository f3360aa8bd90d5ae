/*
 * Holds a set of values as public mutable fields and has no methods: booleans, BString,
 * ErrorValue, MapValue, ObjectValue and TypedescValue fields, untyped Objects, and an int state.
 * Any field that is never set keeps the Java default, which is null for references, false for
 * booleans and 0 for state.
 */
package ballerina.transactions._0_5_0;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

public class endTransactionFrame {
    public Object _0;
    public BString _1;
    public boolean _syn0;
    public BString _2;
    public boolean _syn1;
    public BString _3;
    public boolean _7;
    public boolean _8;
    public boolean _11;
    public boolean _12;
    public boolean _13;
    public boolean _16;
    public ErrorValue _20;
    public BString _21;
    public BString _23;
    public BString _24;
    public BString _25;
    public ErrorValue _26;
    public Object _27;
    public MapValue _28;
    public TypedescValue _29;
    public MapValue _30;
    public Object _31;
    public boolean _32;
    public boolean _35;
    public boolean _36;
    public Object _37;
    public boolean _41;
    public BString _44;
    public Object _45;
    public ObjectValue _46;
    public BString _48;
    public Object _49;
    public BString _50;
    public boolean _51;
    public ObjectValue _52;
    public Object _55;
    public ObjectValue _56;
    public Object _60;
    public BString _63;
    public int state;
}
