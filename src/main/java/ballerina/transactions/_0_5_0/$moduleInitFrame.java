/*
 * Holds an untyped slot named _ret, one boolean and an int state.
 */
package ballerina.transactions._0_5_0;

public class $moduleInitFrame {
    public Object _ret;
    public boolean _0;
    public int state;
}
