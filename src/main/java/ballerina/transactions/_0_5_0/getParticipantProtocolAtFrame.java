/*
 * Holds thirteen BString fields, two booleans, one untyped Object and an int state; its field
 * names and types match getCoordinatorProtocolAtFrame exactly.
 */
package ballerina.transactions._0_5_0;

import org.ballerinalang.jvm.values.api.BString;

public class getParticipantProtocolAtFrame {
    public BString _0;
    public BString _1;
    public boolean _syn0;
    public BString _2;
    public boolean _syn1;
    public BString _3;
    public BString _5;
    public BString _6;
    public BString _7;
    public BString _8;
    public Object _9;
    public BString _11;
    public BString _12;
    public BString _14;
    public BString _15;
    public BString _16;
    public int state;
}
