/*
 * _1 holds the result and $__self the record; the temporaries are strings plus one long, one type
 * descriptor and one map, and state marks where to resume.
 */
package ballerina.transactions._0_5_0;

import org.ballerinalang.jvm.values.api.BString;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.TypedescValue;

/**
 * Saved locals of Participant2pcClientConfig's record init.
 */
public class Participant2pcClientConfig__init_Frame {
    public Object _1;
    public MapValue $__self;
    public BString _2;
    public BString _4;
    public long _5;
    public BString _7;
    public TypedescValue _8;
    public MapValue _9;
    public BString _11;
    public int state;
}
