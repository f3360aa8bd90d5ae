/*
 * Holds a map, an array, a long, four BString fields, a typedesc and an int state as public
 * fields; it has no behaviour, and unset references stay null.
 */
package ballerina.transactions._0_5_0;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

public class getCoordinationTypeToProtocolsMapFrame {
    public MapValue _0;
    public ArrayValue _1;
    public long _3;
    public BString _4;
    public BString _5;
    public BString _6;
    public MapValue _7;
    public TypedescValue _8;
    public BString _12;
    public int state;
}
