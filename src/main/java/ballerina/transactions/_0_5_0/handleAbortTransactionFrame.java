/*
 * Holds four untyped Objects, two BString fields, five booleans, one FPValue, two ErrorValue
 * fields and an int state, all public; it only stores values and runs no code.
 */
package ballerina.transactions._0_5_0;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.api.BString;

public class handleAbortTransactionFrame {
    public Object _0;
    public BString _1;
    public boolean _syn0;
    public BString _2;
    public boolean _syn1;
    public FPValue _3;
    public boolean _syn2;
    public Object _4;
    public Object _9;
    public Object _10;
    public boolean _13;
    public ErrorValue _15;
    public boolean _17;
    public ErrorValue _19;
    public int state;
}
