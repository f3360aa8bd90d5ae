/*
 * Largest of the frame holders here, with more than a hundred public slots. The reference slots
 * are BString, MapValue, ErrorValue, TypedescValue, FPValue and plain Object, and they sit
 * alongside primitive long and boolean slots, with an int state at the end. There is no
 * constructor or method, so every reference slot starts null, every long starts 0 and every
 * boolean starts false. Callers assign and read the slots directly.
 */
package ballerina.transactions._0_5_0;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

public class beginTransactionInitiatorFrame {

    public Object _0;
    /**
     * _syn0 through _syn5 follow _1 through _6 in declaration order, one boolean after each of
     * those slots. Like every boolean here, they start false.
     */
    public BString _1;
    public boolean _syn0;
    /**
     * Primitive long, as are later slots such as _9, _12, _36 and _68. These can never hold null,
     * so "not yet set" and 0 look the same.
     */
    public long _2;
    public boolean _syn1;
    public FPValue _3;
    public boolean _syn2;
    public FPValue _4;
    public boolean _syn3;
    public FPValue _5;
    public boolean _syn4;
    public FPValue _6;
    public boolean _syn5;
    public boolean _7;
    public long _9;
    public long _12;
    public boolean _13;
    /**
     * ErrorValue slots recur throughout (_14, _16, _23, _25, _57, _99 and on). Each one stays null
     * until something assigns it.
     */
    public ErrorValue _14;
    public BString _15;
    public ErrorValue _16;
    public Object _17;
    /**
     * MapValue and TypedescValue slots come in runs such as _18/_19/_20 and _27/_28/_29. The field
     * types are all this class fixes about them.
     */
    public MapValue _18;
    public TypedescValue _19;
    public MapValue _20;
    public Object _21;
    public boolean _22;
    public ErrorValue _23;
    public BString _24;
    public ErrorValue _25;
    public Object _26;
    public MapValue _27;
    public TypedescValue _28;
    public MapValue _29;
    public Object _30;
    public Object _31;
    public BString _32;
    public Object _34;
    public long _36;
    public Object _37;
    public Object _39;
    public Object _40;
    public Object _42;
    public Object _43;
    public Object _45;
    public Object _46;
    public Object _48;
    public boolean _49;
    public Object _50;
    public BString _52;
    public BString _53;
    public boolean _55;
    public ErrorValue _57;
    public MapValue _60;
    public BString _62;
    public MapValue _63;
    public Object _65;
    public long _68;
    public boolean _69;
    public long _71;
    public long _73;
    public boolean _74;
    public boolean _75;
    public boolean _78;
    public Object _79;
    public boolean _83;
    public BString _85;
    public BString _87;
    public boolean _88;
    public long _90;
    public long _92;
    public boolean _93;
    public Object _97;
    public BString _98;
    public ErrorValue _99;
    public BString _101;
    public Object _102;
    public long _104;
    public boolean _108;
    public boolean _111;
    public Object _113;
    public BString _114;
    public ErrorValue _115;
    public BString _117;
    public Object _118;
    public boolean _121;
    public Object _123;
    public BString _124;
    public ErrorValue _125;
    public BString _127;
    public Object _128;
    public boolean _132;
    public Object _134;
    public BString _135;
    public ErrorValue _136;
    public BString _138;
    public Object _139;
    public boolean _144;
    public Object _146;
    public BString _147;
    public ErrorValue _148;
    public BString _150;
    public Object _151;
    public Object _153;
    public boolean _154;
    public ErrorValue _156;

    /**
     * Int resume marker. It starts at 0 on a fresh frame, like every primitive slot above.
     */
    public int state;

}
