/*
 * Holds four booleans, three BString fields, an array, two object values, three untyped Objects, a
 * map and an int state. Only public fields are declared, so a reader sees null, false or 0 for any
 * field that was never written.
 */
package ballerina.transactions._0_5_0;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.api.BString;

public class isValidCoordinationTypeFrame {
    public boolean _0;
    public BString _1;
    public boolean _syn0;
    public ArrayValue _2;
    public ObjectValue _4;
    public ObjectValue _7;
    public Object _8;
    public Object _12;
    public boolean _13;
    public BString _15;
    public MapValue _17;
    public BString _19;
    public Object _23;
    public boolean _26;
    public int state;
}
