/*
 * Holds public, mutable slots of Ballerina value types and primitive booleans, plus an int state,
 * and has no methods of its own. It has the same numbered-slot-plus-state shape as the frames that
 * the annotation functions in connector_initiator push onto Strand.frames before stopping early
 * and read back on resume. Anything that writes this frame and anything that reads it must agree
 * on which slot holds which value.
 */
package ballerina.transactions._0_5_0;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.api.BString;

public class beginLocalParticipantFrame {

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
     * Slot numbers jump from _5 to _10 here and skip again later, so a field's index does not
     * count the slots before it. Each value is found only by its field name.
     */
    public boolean _10;
    public Object _14;
    public Object _15;
    public Object _16;
    public BString _17;
    public MapValue _18;
    public BString _20;
    public BString _22;
    public MapValue _23;
    public BString _25;
    public BString _26;
    public MapValue _27;
    public BString _29;
    public boolean _31;
    public Object _33;
    public ErrorValue _34;
    public Object _36;
    public BString _37;
    public BString _38;
    public MapValue _39;
    public BString _41;
    public BString _42;
    public Object _43;
    public Object _44;
    public MapValue _47;
    public boolean _48;
    public Object _50;
    public ErrorValue _51;
    public MapValue _54;
    public BString _56;

    /**
     * Resume marker. It is the only field without a number and starts at 0 on a new frame.
     */
    public int state;

}
