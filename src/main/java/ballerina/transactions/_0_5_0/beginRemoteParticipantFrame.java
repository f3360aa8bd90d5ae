/*
 * Plain holder of public typed slots and an int state, with no methods. Its layout matches the
 * local-participant frame, except that one Object slot fewer sits between _14 and the first
 * BString.
 */
package ballerina.transactions._0_5_0;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.api.BString;

public class beginRemoteParticipantFrame {

    public Object _0;
    public BString _1;
    public boolean _syn0;
    public FPValue _2;
    public boolean _syn1;
    public FPValue _3;
    public boolean _syn2;
    public FPValue _4;
    public boolean _syn3;
    public Object _5;
    /**
     * The numbering has gaps (_5 to _10, _17 to _19 and more), so renaming or renumbering a slot
     * breaks every reader that refers to it by name.
     */
    public boolean _10;
    public Object _14;
    public Object _15;
    public BString _16;
    public MapValue _17;
    public BString _19;
    public BString _21;
    public MapValue _22;
    public BString _24;
    public BString _25;
    public MapValue _26;
    public BString _28;
    public boolean _30;
    public Object _32;
    public ErrorValue _33;
    public Object _35;
    public BString _36;
    public BString _37;
    public MapValue _38;
    public BString _40;
    public BString _41;
    public Object _42;
    public Object _43;
    public MapValue _46;
    public boolean _47;
    public Object _49;
    public ErrorValue _50;
    public MapValue _53;
    public BString _55;

    /**
     * Starts at 0 on a fresh frame. Nothing in this class limits its range.
     */
    public int state;

}
