/*
 * Has the same fields as getAndClearFailureFrame: two booleans and an int state.
 */
package ballerina.transactions._0_5_0;

public class isNestedTransactionFrame {
    public boolean _0;
    public boolean $_ret_jobject_var_$;
    public int state;
}
