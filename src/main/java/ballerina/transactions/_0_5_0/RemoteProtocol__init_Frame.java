/*
 * _1 holds the result, $__self the record being built, four string temporaries, and state the
 * point where it resumes.
 */
package ballerina.transactions._0_5_0;

import org.ballerinalang.jvm.values.api.BString;
import org.ballerinalang.jvm.values.MapValue;

/**
 * Saved locals of RemoteProtocol's record init.
 */
public class RemoteProtocol__init_Frame {
    public Object _1;
    public MapValue $__self;
    public BString _2;
    public BString _4;
    public BString _5;
    public BString _7;
    public int state;
}
