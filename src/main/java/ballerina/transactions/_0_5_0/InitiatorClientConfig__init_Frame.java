package ballerina.transactions._0_5_0;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

/**
 * This class holds the call stack frame information for the InitiatorClientConfig._init function
 * in ballerina/transactions version 0.5.0.
 *
 */
public class InitiatorClientConfig__init_Frame
{
    public Object _1;
    public MapValue $__self;
    public BString _2;
    public BString _4;
    /**
     * A primitive long, so an unset value reads as 0, never null.
     */
    public long _5;
    public BString _7;
    public TypedescValue _8;
    public MapValue _9;
    public BString _11;
    /**
     * Defaults to 0 in a new instance.
     */
    public int state;
}
