package ballerina.transactions._0_5_0;

import org.ballerinalang.jvm.values.MapValue;

/**
 * Saved locals of ParticipantFunctionResult's record init.
 */
public class ParticipantFunctionResult__init_Frame {
    public Object _1;
    public MapValue $__self;
    public int state;
}
