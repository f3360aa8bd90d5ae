/*
 * Holds eight booleans, three BString fields and an int state; booleans start false and strings
 * start null until they are set.
 */
package ballerina.transactions._0_5_0;

import org.ballerinalang.jvm.values.api.BString;

public class isInitiatorFrame {
    public boolean _0;
    public BString _1;
    public boolean _syn0;
    public BString _2;
    public boolean _syn1;
    public boolean _3;
    public boolean _6;
    public BString _7;
    public boolean _11;
    public boolean _14;
    public boolean _15;
    public int state;
}
