/*
 * Holds two maps, a typedesc and a string as public fields beside an int state, all starting at
 * null or 0.
 */
package ballerina.transactions._0_5_0;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

public class $annot_func$32Frame {
    public MapValue _0;
    public TypedescValue _1;
    public BString _3;
    public MapValue _4;
    public int state;
}
