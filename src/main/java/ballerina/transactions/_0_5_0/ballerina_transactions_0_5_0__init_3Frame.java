/*
 * Public fields and an int state with no logic, mixing BString, long, MapValue and TypedescValue
 * fields.
 */
package ballerina.transactions._0_5_0;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

public class ballerina_transactions_0_5_0__init_3Frame {
    public Object _0;
    public ObjectValue _1;
    public TypedescValue _4;
    public MapValue _5;
    public BString _6;
    public long _7;
    public BString _8;
    public long _9;
    public Object _10;
    public BString _13;
    public BString _16;
    public BString _17;
    public BString _19;
    public long _20;
    public Object _22;
    public Object _23;
    public Object _26;
    public boolean _27;
    public Object _28;
    public boolean _31;
    public ErrorValue _33;
    /**
     * The last five value fields form the Object, boolean, Object, boolean, ErrorValue run that
     * closes every init frame here.
     */
    public int state;
}
