/*
 * Public fields and an int state with no logic, ending in the Object, boolean, Object, boolean,
 * ErrorValue run shared by the other init frames.
 */
package ballerina.transactions._0_5_0;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class ballerina_transactions_0_5_0__init_2Frame {
    public Object _0;
    public ObjectValue _1;
    public Object _4;
    public Object _6;
    public Object _7;
    public Object _10;
    public boolean _11;
    public Object _12;
    public boolean _15;
    public ErrorValue _17;
    public int state;
}
