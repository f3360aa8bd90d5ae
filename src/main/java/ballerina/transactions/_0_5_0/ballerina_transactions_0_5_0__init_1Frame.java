/*
 * Same field names and types as ballerina_transactions_0_5_0__init_0Frame: a plain holder of
 * public fields and an int state.
 */
package ballerina.transactions._0_5_0;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.TypedescValue;

public class ballerina_transactions_0_5_0__init_1Frame {
    public Object _0;
    public TypedescValue _1;
    public Object _3;
    public Object _4;
    public Object _7;
    public boolean _8;
    public Object _9;
    public boolean _12;
    public ErrorValue _14;
    public int state;
}
