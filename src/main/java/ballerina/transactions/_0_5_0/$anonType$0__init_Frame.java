/*
 * Holds a self map, an untyped Object, two longs and two strings beside an int state, all starting
 * at defaults.
 */
package ballerina.transactions._0_5_0;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.api.BString;

public class $anonType$0__init_Frame {
    public Object _1;
    public MapValue $__self;
    public long _2;
    public BString _4;
    public long _5;
    public BString _7;
    public int state;
}
