/*
 * Public fields and an int state with no logic; the Object, boolean, Object, boolean, ErrorValue
 * run appears twice, at _6 to _13 and _23 to _30.
 */
package ballerina.transactions._0_5_0;

import org.ballerinalang.jvm.values.ErrorValue;

public class ballerina_transactions_0_5_0__start_Frame {
    public Object _0;
    public Object _1;
    public Object _2;
    public Object _6;
    public boolean _7;
    public Object _8;
    public boolean _11;
    public ErrorValue _13;
    public Object _18;
    public Object _19;
    public Object _23;
    public boolean _24;
    public Object _25;
    public boolean _28;
    public ErrorValue _30;
    public int state;
}
