/*
 * The largest frame here: public fields and an int state with no logic, including FPValue, long,
 * MapValue, ObjectValue and TypedescValue fields as well as Object, boolean and ErrorValue ones.
 */
package ballerina.transactions._0_5_0;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

public class ballerina_transactions_0_5_0__init_4Frame {
    public Object _0;
    public ObjectValue _1;
    public TypedescValue _5;
    public MapValue _6;
    public BString _7;
    public Object _9;
    public BString _11;
    public BString _12;
    public BString _14;
    public BString _15;
    public BString _17;
    public BString _18;
    /**
     * The only long field in this frame; all other numbered fields are references or booleans.
     */
    public long _21;
    public BString _22;
    public ObjectValue _24;
    public ObjectValue _26;
    public ObjectValue _29;
    public boolean _30;
    public Object _35;
    /**
     * FPValue fields occur only in this frame among those here, each time as an Object, FPValue,
     * BString triple, five times in all.
     */
    public FPValue _36;
    public BString _38;
    public Object _39;
    public FPValue _40;
    public BString _42;
    public ObjectValue _43;
    public ObjectValue _45;
    public ObjectValue _48;
    public boolean _49;
    public Object _54;
    public FPValue _55;
    public BString _57;
    public Object _58;
    public FPValue _59;
    public BString _61;
    public Object _62;
    public FPValue _63;
    public BString _65;
    public ObjectValue _66;
    public ObjectValue _68;
    public ObjectValue _71;
    public boolean _72;
    /**
     * Nine Object, MapValue, BString triples follow, from _77 through _112.
     */
    public Object _77;
    public MapValue _78;
    public BString _80;
    public Object _81;
    public MapValue _82;
    public BString _84;
    public Object _85;
    public MapValue _86;
    public BString _88;
    public Object _89;
    public MapValue _90;
    public BString _92;
    public Object _93;
    public MapValue _94;
    public BString _96;
    public Object _97;
    public MapValue _98;
    public BString _100;
    public Object _101;
    public MapValue _102;
    public BString _104;
    public Object _105;
    public MapValue _106;
    public BString _108;
    public Object _109;
    public MapValue _110;
    public BString _112;
    public Object _113;
    public Object _114;
    /**
     * The Object, boolean, Object, boolean, ErrorValue run appears three times from here, while
     * the start and stop frames carry it twice.
     */
    public Object _119;
    public boolean _120;
    public Object _121;
    public boolean _124;
    public ErrorValue _126;
    public Object _131;
    public Object _132;
    public Object _137;
    public boolean _138;
    public Object _139;
    public boolean _142;
    public ErrorValue _144;
    public Object _149;
    public Object _150;
    public Object _155;
    public boolean _156;
    public Object _157;
    public boolean _160;
    public ErrorValue _162;
    /**
     * Every field is public with no accessor, so whoever holds the frame sets and reads state and
     * the fields directly.
     */
    public int state;
}
