/*
 * Holds a string, a map, a flag named _syn0 and five more strings beside an int state; fields
 * start null, false and 0.
 */
package ballerina.transactions._0_5_0;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.api.BString;

public class $lambda$3Frame {
    public BString _0;
    public MapValue _1;
    public boolean _syn0;
    public BString _2;
    public BString _4;
    public BString _5;
    public BString _6;
    public BString _7;
    public int state;
}
