/*
 * Holds six BString fields, two booleans and an int state as public fields; unset strings stay
 * null.
 */
package ballerina.transactions._0_5_0;

import org.ballerinalang.jvm.values.api.BString;

public class getParticipatedTransactionIdFrame {
    public BString _0;
    public BString _1;
    public boolean _syn0;
    public BString _2;
    public boolean _syn1;
    public BString _3;
    public BString _5;
    public BString _6;
    public int state;
}
