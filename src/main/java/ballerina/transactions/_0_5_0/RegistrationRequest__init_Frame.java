/*
 * _1 keeps the result and $__self the record; five string temporaries, an array and a long follow,
 * and state tells where the initializer resumes.
 */
package ballerina.transactions._0_5_0;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.api.BString;
import org.ballerinalang.jvm.values.MapValue;

/**
 * Saved locals of RegistrationRequest's record init.
 */
public class RegistrationRequest__init_Frame {
    public Object _1;
    public MapValue $__self;
    public BString _2;
    public BString _4;
    public BString _5;
    public BString _7;
    public ArrayValue _8;
    public long _9;
    public BString _11;
    public int state;
}
