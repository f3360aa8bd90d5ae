package ballerina.transactions._0_5_0;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.api.BString;

/**
 * This class holds the call stack frame information for the LocalParticipant.$init$ function
 * in ballerina/transactions version 0.5.0.
 *
 */
public class LocalParticipant_$init$Frame
{
    public Object _1;
    public BString _2;
    /**
     * Each _syn boolean follows a numbered field and reads as false until assigned.
     */
    public boolean _syn0;
    public ObjectValue _3;
    public boolean _syn1;
    public ArrayValue _4;
    public boolean _syn2;
    /**
     * Starts at 0, with every reference field null.
     */
    public int state;
}
