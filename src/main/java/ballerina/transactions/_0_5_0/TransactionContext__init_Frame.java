/*
 * _1 keeps the result and $__self the record; ten string temporaries follow, one per saved value,
 * and state records where the initializer picks up again.
 */
package ballerina.transactions._0_5_0;

import org.ballerinalang.jvm.values.api.BString;
import org.ballerinalang.jvm.values.MapValue;

/**
 * Saved locals of TransactionContext's record init.
 */
public class TransactionContext__init_Frame {
    public Object _1;
    public MapValue $__self;
    public BString _2;
    public BString _4;
    public BString _5;
    public BString _7;
    public BString _8;
    public BString _10;
    public BString _11;
    public BString _13;
    public BString _14;
    public BString _16;
    public int state;
}
