package ballerina.transactions._0_5_0;

import org.ballerinalang.jvm.values.MapValue;

/**
 * This class holds the call stack frame information for the InitiatorClientEP.$init$ function
 * in ballerina/transactions version 0.5.0.
 *
 */
public class InitiatorClientEP_$init$Frame
{
    public Object _1;
    public MapValue _2;
    /**
     * A primitive boolean, so an unset value reads as false.
     */
    public boolean _syn0;
    public int state;
}
