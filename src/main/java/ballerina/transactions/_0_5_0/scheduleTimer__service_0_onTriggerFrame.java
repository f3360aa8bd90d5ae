/*
 * A holder for saved state with no methods: public Object, boolean and ErrorValue slots plus an
 * int state, so whatever saves or restores it reads and writes each field directly.
 */
package ballerina.transactions._0_5_0;

import org.ballerinalang.jvm.values.ErrorValue;

/**
 * Saved locals of the timer service's onTrigger.
 */
public class scheduleTimer__service_0_onTriggerFrame {
    public Object _1;
    public Object _2;
    public Object _3;
    public Object _6;
    public boolean _7;
    public Object _8;
    public boolean _11;
    public ErrorValue _13;
    public ErrorValue $observabilityDesugaredBB136$trappedError;
    public boolean $funcBody$observabilityDesugaredBB137$isError;
    public ErrorValue $funcBody$observabilityDesugaredBB138$castedError;
    public ErrorValue $funcBody$bb4$castedError;
    public int state;
}
