/*
 * Holds the working values of another lambda as public mutable fields, in numbered slots of
 * objects, maps, strings, longs, booleans and untyped Objects. A block of error fields follows in
 * groups of three: a trapped error, an isError flag and a casted error. All fields start null, 0
 * or false.
 */
package ballerina.transactions._0_5_0;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.api.BString;

public class $lambda$1Frame {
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
    public long _23;
    public MapValue _24;
    public BString _25;
    public long _26;
    public BString _28;
    public long _29;
    public long _30;
    public boolean _31;
    public Object _32;
    public BString _34;
    public Object _35;
    public BString _36;
    public boolean _37;
    public Object _38;
    public boolean _41;
    public Object _43;
    public BString _44;
    public BString _45;
    public BString _47;
    public BString _48;
    public BString _49;
    public BString _50;
    public BString _51;
    public BString _53;
    public Object _54;
    public BString _55;
    public BString _57;
    public Object _58;
    public Object _59;
    public BString _60;
    public BString _61;
    public BString _63;
    public BString _64;
    public BString _65;
    public BString _66;
    /**
     * Unlike the untyped Object slots, this slot is declared as ErrorValue, so only error values
     * can be stored in it.
     */
    public ErrorValue _67;
    public Object _69;
    public long _70;
    public MapValue _71;
    public BString _72;
    public long _73;
    public BString _75;
    public long _76;
    public long _77;
    public boolean _78;
    public BString _79;
    public BString _81;
    public Object _82;
    /**
     * This is the first trapped error, flag and casted error group; the groups after it repeat
     * that shape under other block names.
     */
    public ErrorValue $observabilityDesugaredBB58$trappedError;
    public boolean $funcBody$observabilityDesugaredBB59$isError;
    public ErrorValue $funcBody$observabilityDesugaredBB60$castedError;
    public ErrorValue $bb1$trappedError;
    public boolean $funcBody$observabilityDesugaredBB63$isError;
    public ErrorValue $funcBody$observabilityDesugaredBB64$castedError;
    public ErrorValue $bb4$trappedError;
    public boolean $funcBody$observabilityDesugaredBB67$isError;
    public ErrorValue $funcBody$observabilityDesugaredBB68$castedError;
    public ErrorValue $bb5$trappedError;
    public boolean $funcBody$observabilityDesugaredBB71$isError;
    public ErrorValue $funcBody$observabilityDesugaredBB72$castedError;
    public ErrorValue $bb8$trappedError;
    public boolean $funcBody$observabilityDesugaredBB75$isError;
    public ErrorValue $funcBody$observabilityDesugaredBB76$castedError;
    public ErrorValue $bb10$trappedError;
    public boolean $funcBody$observabilityDesugaredBB79$isError;
    public ErrorValue $funcBody$observabilityDesugaredBB80$castedError;
    public ErrorValue $bb11$trappedError;
    public boolean $funcBody$observabilityDesugaredBB83$isError;
    public ErrorValue $funcBody$observabilityDesugaredBB84$castedError;
    public ErrorValue $bb13$trappedError;
    public boolean $funcBody$observabilityDesugaredBB87$isError;
    public ErrorValue $funcBody$observabilityDesugaredBB88$castedError;
    public ErrorValue $bb17$trappedError;
    public boolean $funcBody$observabilityDesugaredBB91$isError;
    public ErrorValue $funcBody$observabilityDesugaredBB92$castedError;
    public ErrorValue $bb19$trappedError;
    public boolean $funcBody$observabilityDesugaredBB95$isError;
    public ErrorValue $funcBody$observabilityDesugaredBB96$castedError;
    /**
     * A fresh frame has state 0, the same as the other Frame classes here.
     */
    public int state;
}
