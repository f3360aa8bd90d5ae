/*
 * Holds one function's working values as public mutable fields: maps, typedescs, strings, an
 * untyped Object and an int state. Nothing is set at construction, so references start null and
 * state starts at 0.
 */
package ballerina.transactions._0_5_0;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

public class $annot_func$1Frame {
    public MapValue _0;
    public TypedescValue _1;
    public BString _3;
    public MapValue _4;
    public TypedescValue _5;
    public MapValue _6;
    public BString _7;
    public BString _8;
    public Object _9;
    public int state;
}
