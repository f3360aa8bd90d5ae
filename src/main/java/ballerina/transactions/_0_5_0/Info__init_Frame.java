package ballerina.transactions._0_5_0;

import org.ballerinalang.jvm.values.MapValue;

/**
 * This class holds the call stack frame information for the Info._init function
 * in ballerina/transactions version 0.5.0.
 *
 */
public class Info__init_Frame
{
    public Object _1;
    public MapValue $__self;
    /**
     * No constructor sets these public fields, so each starts as null, 0 or false.
     */
    public int state;
}
