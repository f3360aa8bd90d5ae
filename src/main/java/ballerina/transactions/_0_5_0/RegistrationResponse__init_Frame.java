/*
 * _1 keeps the result and $__self the record; three string temporaries, an array and a long
 * follow, with state as the resume point.
 */
package ballerina.transactions._0_5_0;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.api.BString;
import org.ballerinalang.jvm.values.MapValue;

/**
 * Saved locals of RegistrationResponse's record init.
 */
public class RegistrationResponse__init_Frame {
    public Object _1;
    public MapValue $__self;
    public BString _2;
    public BString _4;
    public ArrayValue _5;
    public long _6;
    public BString _8;
    public int state;
}
