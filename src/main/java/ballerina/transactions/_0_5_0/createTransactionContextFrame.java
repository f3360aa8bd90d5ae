/*
 * Public slot holder with many BString slots, MapValue, TypedescValue and ErrorValue slots, two
 * ObjectValue slots (_21 and _22), some plain Object slots, booleans and an int state. There are
 * no methods, so every reference slot begins null and every boolean begins false.
 */
package ballerina.transactions._0_5_0;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

public class createTransactionContextFrame {

    public Object _0;
    public BString _1;
    /**
     * _syn0 and _syn1 follow _1 and _2 in declaration order. Like _4, _5 and _34, they start
     * false.
     */
    public boolean _syn0;
    public BString _2;
    public boolean _syn1;
    public boolean _4;
    public boolean _5;
    public BString _6;
    public BString _7;
    public Object _10;
    public Object _12;
    public ErrorValue _15;
    public Object _16;
    public MapValue _17;
    public TypedescValue _18;
    public MapValue _19;
    public Object _20;
    /**
     * _21 and _22 are the only ObjectValue-typed slots; other object-like values sit in plain
     * Object slots such as _20 and _28.
     */
    public ObjectValue _21;
    public ObjectValue _22;
    public BString _25;
    public Object _28;
    public BString _30;
    public BString _33;
    public boolean _34;
    public BString _36;
    public MapValue _40;
    public TypedescValue _41;
    public BString _43;
    public BString _45;
    public BString _47;
    public BString _49;
    public BString _50;
    public BString _52;
    public BString _53;
    public BString _54;
    public BString _55;
    public Object _56;
    public BString _58;
    public BString _59;
    public BString _61;
    public BString _62;
    public BString _63;
    public BString _65;
    public BString _67;
    public Object _68;
    public BString _69;
    public BString _71;
    public Object _72;

    /**
     * Resume marker, 0 on a new frame, kept apart from the numbered slots.
     */
    public int state;

}
