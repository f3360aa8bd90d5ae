/*
 * One public field per local: _1 is the result, $__self the record, _2 and _4 strings, and state
 * the resume point.
 */
package ballerina.transactions._0_5_0;

import org.ballerinalang.jvm.values.api.BString;
import org.ballerinalang.jvm.values.MapValue;

/**
 * Saved locals of LocalProtocol's record init.
 */
public class LocalProtocol__init_Frame {
    public Object _1;
    public MapValue $__self;
    public BString _2;
    public BString _4;
    public int state;
}
