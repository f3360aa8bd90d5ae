/*
 * Holds two public longs and an int state, all defaulting to 0.
 */
package ballerina.transactions._0_5_0;

public class getAvailablePortFrame {
    public long _0;
    public long $_ret_jobject_var_$;
    public int state;
}
