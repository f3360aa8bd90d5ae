/*
 * Holds two public booleans and an int state, all defaulting to false or 0.
 */
package ballerina.transactions._0_5_0;

public class getAndClearFailureFrame {
    public boolean _0;
    public boolean $_ret_jobject_var_$;
    public int state;
}
