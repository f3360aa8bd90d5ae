/*
 * Holds four booleans, one BString, one MapValue and an int state, all public and mutable, with
 * Java default values until set.
 */
package ballerina.transactions._0_5_0;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.api.BString;

public class isRegisteredParticipantFrame {
    public boolean _0;
    public BString _1;
    public boolean _syn0;
    public MapValue _2;
    public boolean _syn1;
    public boolean _6;
    public int state;
}
