/*
 * Mutable holder with public fields only and no methods: one int state plus typed slots of Object,
 * MapValue, ObjectValue, BString, TypedescValue, long and boolean. A new instance starts with
 * every field at its Java default (null, false or 0). The class does no checks, so whoever fills
 * it decides what each slot holds.
 */
package ballerina.transactions._0_5_0;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

/**
 * This class holds the call stack frame information for the InitiatorClientEP.init function
 * in ballerina/transactions version 0.5.0.
 *
 */
public class InitiatorClientEP_initFrame
{
    public Object _1;
    public MapValue _2;
    public boolean _syn0;
    public ObjectValue _3;
    public ObjectValue _4;
    public BString _7;
    public BString _9;
    public TypedescValue _10;
    public MapValue _11;
    public BString _12;
    public long _13;
    public BString _15;
    public BString _16;
    public TypedescValue _17;
    public MapValue _18;
    public BString _19;
    public long _20;
    public MapValue _21;
    public BString _23;
    public BString _24;
    public BString _25;
    public long _26;
    public MapValue _27;
    public BString _29;
    public BString _30;
    public Object _31;
    public BString _35;
    public int state;
}
