/*
 * Holds the working values of one lambda as public mutable fields. Objects, maps, strings, longs,
 * booleans and untyped Objects sit in numbered slots, followed by a block of error fields. The
 * error fields come in groups of three: a trapped ErrorValue, a boolean named isError and a casted
 * ErrorValue, each named after the block it belongs to. Nothing is set at construction, so every
 * reference is null, every long 0, every boolean false and state 0 until code assigns them.
 */
package ballerina.transactions._0_5_0;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.api.BString;

public class $lambda$0Frame {
    /**
     * Typed as Object, so any value including null fits here; a reader must check the runtime type
     * before treating it as a narrower value.
     */
    public Object _0;
    public MapValue _1;
    public ObjectValue _3;
    public ObjectValue _6;
    public Object _7;
    public Object _11;
    public boolean _12;
    public ObjectValue _14;
    public MapValue _16;
    public BString _18;
    public Object _22;
    public BString _23;
    public BString _24;
    public BString _26;
    public BString _27;
    public BString _29;
    public long _31;
    public MapValue _32;
    public BString _33;
    public long _34;
    public BString _36;
    public long _37;
    public long _38;
    public boolean _39;
    public boolean _40;
    public Object _41;
    public BString _43;
    public Object _44;
    public BString _45;
    public boolean _46;
    public Object _47;
    public BString _49;
    public Object _50;
    public BString _51;
    public Object _55;
    public BString _57;
    public Object _58;
    public BString _59;
    public boolean _60;
    public boolean _61;
    public BString _62;
    public BString _64;
    public BString _65;
    public BString _67;
    public Object _70;
    public Object _71;
    public BString _72;
    public BString _74;
    public Object _75;
    public BString _76;
    public BString _78;
    public Object _79;
    public Object _80;
    public BString _81;
    public BString _83;
    public BString _84;
    public BString _85;
    public Object _86;
    public Object _87;
    public BString _89;
    public Object _90;
    public BString _91;
    public boolean _92;
    public boolean _93;
    public BString _94;
    public BString _96;
    public BString _97;
    public BString _99;
    public Object _102;
    public Object _103;
    public BString _104;
    public BString _106;
    public Object _107;
    public BString _108;
    public BString _110;
    public Object _111;
    public Object _113;
    public Object _114;
    public BString _115;
    public BString _117;
    public BString _118;
    public BString _119;
    public Object _120;
    public long _121;
    public MapValue _122;
    public BString _123;
    public long _124;
    public BString _126;
    public long _127;
    public long _128;
    public boolean _129;
    public Object _131;
    /**
     * This is the first group of trapped error, isError flag and casted error. Each later group
     * below keeps the same three-field shape under another block name, so adding a group means
     * adding all three fields together.
     */
    public ErrorValue $observabilityDesugaredBB0$trappedError;
    public boolean $funcBody$observabilityDesugaredBB1$isError;
    public ErrorValue $funcBody$observabilityDesugaredBB2$castedError;
    public ErrorValue $bb1$trappedError;
    public boolean $funcBody$observabilityDesugaredBB5$isError;
    public ErrorValue $funcBody$observabilityDesugaredBB6$castedError;
    public ErrorValue $bb4$trappedError;
    public boolean $funcBody$observabilityDesugaredBB9$isError;
    public ErrorValue $funcBody$observabilityDesugaredBB10$castedError;
    public ErrorValue $bb5$trappedError;
    public boolean $funcBody$observabilityDesugaredBB13$isError;
    public ErrorValue $funcBody$observabilityDesugaredBB14$castedError;
    public ErrorValue $bb6$trappedError;
    public boolean $funcBody$observabilityDesugaredBB17$isError;
    public ErrorValue $funcBody$observabilityDesugaredBB18$castedError;
    public ErrorValue $bb13$trappedError;
    public boolean $funcBody$observabilityDesugaredBB21$isError;
    public ErrorValue $funcBody$observabilityDesugaredBB22$castedError;
    public ErrorValue $bb15$trappedError;
    public boolean $funcBody$observabilityDesugaredBB25$isError;
    public ErrorValue $funcBody$observabilityDesugaredBB26$castedError;
    public ErrorValue $bb17$trappedError;
    public boolean $funcBody$observabilityDesugaredBB29$isError;
    public ErrorValue $funcBody$observabilityDesugaredBB30$castedError;
    public ErrorValue $bb21$trappedError;
    public boolean $funcBody$observabilityDesugaredBB33$isError;
    public ErrorValue $funcBody$observabilityDesugaredBB34$castedError;
    public ErrorValue $bb23$trappedError;
    public boolean $funcBody$observabilityDesugaredBB37$isError;
    public ErrorValue $funcBody$observabilityDesugaredBB38$castedError;
    public ErrorValue $bb24$trappedError;
    public boolean $funcBody$observabilityDesugaredBB41$isError;
    public ErrorValue $funcBody$observabilityDesugaredBB42$castedError;
    public ErrorValue $bb26$trappedError;
    public boolean $funcBody$observabilityDesugaredBB45$isError;
    public ErrorValue $funcBody$observabilityDesugaredBB46$castedError;
    public ErrorValue $bb31$trappedError;
    public boolean $funcBody$observabilityDesugaredBB49$isError;
    public ErrorValue $funcBody$observabilityDesugaredBB50$castedError;
    public ErrorValue $bb33$trappedError;
    public boolean $funcBody$observabilityDesugaredBB53$isError;
    public ErrorValue $funcBody$observabilityDesugaredBB54$castedError;
    /**
     * As in the other Frame classes here, state is a plain int that starts at 0 in a fresh frame.
     */
    public int state;
}
