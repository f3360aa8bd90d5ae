/*
 * Holds four BString fields, one Object, two booleans, two maps and an int state as public fields
 * with Java default values.
 */
package ballerina.transactions._0_5_0;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.api.BString;

public class protoNameFrame {
    public BString _0;
    public Object _1;
    public boolean _syn0;
    public boolean _2;
    public MapValue _5;
    public BString _7;
    public BString _9;
    public MapValue _10;
    public BString _12;
    public int state;
}
