/*
 * Same types in the same order as ballerina_transactions_0_5_0__init_0Frame, with each index after
 * _1 one higher, such as _4 here against _3 there.
 */
package ballerina.transactions._0_5_0;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.TypedescValue;

public class ballerina_transactions_0_5_0__init_Frame {
    public Object _0;
    public TypedescValue _1;
    public Object _4;
    public Object _5;
    public Object _8;
    public boolean _9;
    public Object _10;
    public boolean _13;
    public ErrorValue _15;
    public int state;
}
