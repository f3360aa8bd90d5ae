package ballerina.transactions._0_5_0;

/**
 * Saved locals of the timer service's $init$.
 */
public class scheduleTimer__service_0_$init$Frame {
    public Object _1;
    public int state;
}
