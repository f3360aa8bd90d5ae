/*
 * Holds a map, a typedesc, a string, an untyped Object and a boolean beside an int state; fields
 * start null, false and 0.
 */
package ballerina.transactions._0_5_0;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

public class $annot_func$7Frame {
    public MapValue _0;
    public TypedescValue _1;
    public BString _3;
    public Object _4;
    public boolean _5;
    public int state;
}
