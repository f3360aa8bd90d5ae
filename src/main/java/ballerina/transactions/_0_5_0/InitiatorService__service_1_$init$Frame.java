package ballerina.transactions._0_5_0;

/**
 * This class holds the call stack frame information for the InitiatorService service's $init$ function
 * in ballerina/transactions version 0.5.0.
 *
 */
public class InitiatorService__service_1_$init$Frame
{
    public Object _1;
    /**
     * A new instance starts at 0, with _1 null.
     */
    public int state;
}
