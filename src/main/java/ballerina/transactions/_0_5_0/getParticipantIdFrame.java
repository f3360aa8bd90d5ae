/*
 * Holds five BString fields, one boolean and an int state, all public and mutable.
 */
package ballerina.transactions._0_5_0;

import org.ballerinalang.jvm.values.api.BString;

public class getParticipantIdFrame {
    public BString _0;
    public BString _1;
    public boolean _syn0;
    public BString _2;
    public BString _4;
    public BString _5;
    public int state;
}
