/*
 * Mutable holder with public fields and no methods: one int state plus typed slots that add
 * ArrayValue and ErrorValue to the kinds used by the other frames. Every field starts at its Java
 * default (null, false or 0) until assigned, and nothing here validates or copies what is stored.
 * Any reader must use the same slots, with the same types, that the writer filled, because a field
 * holding the wrong kind only fails later, at the reader's cast or use.
 */
package ballerina.transactions._0_5_0;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

/**
 * This class holds the call stack frame information for the InitiatorClientEP.register function
 * in ballerina/transactions version 0.5.0.
 *
 */
public class InitiatorClientEP_registerFrame
{
    public Object _1;
    public BString _2;
    public boolean _syn0;
    public BString _3;
    public boolean _syn1;
    public ArrayValue _4;
    public boolean _syn2;
    public ObjectValue _5;
    public BString _8;
    public BString _9;
    public MapValue _12;
    public TypedescValue _13;
    public BString _15;
    public BString _17;
    public BString _19;
    public Object _21;
    public Object _22;
    public Object _23;
    public TypedescValue _26;
    public TypedescValue _27;
    public Object _28;
    public boolean _29;
    public Object _31;
    public boolean _35;
    public ErrorValue _37;
    public ObjectValue _42;
    public ObjectValue _43;
    public Object _46;
    public Object _50;
    public Object _51;
    public BString _53;
    public ObjectValue _56;
    public ObjectValue _57;
    public Object _58;
    public boolean _60;
    public ObjectValue _62;
    public boolean _66;
    public ErrorValue _68;
    public long _73;
    public BString _76;
    public long _78;
    public boolean _79;
    public BString _81;
    public BString _83;
    public BString _84;
    public BString _85;
    public BString _86;
    public Object _87;
    public BString _89;
    public BString _90;
    public ErrorValue _91;
    public Object _92;
    public MapValue _93;
    public TypedescValue _94;
    public MapValue _95;
    public Object _96;
    public Object _97;
    public Object _98;
    public Object _99;
    public boolean _102;
    public Object _104;
    public boolean _108;
    public ErrorValue _110;
    public TypedescValue _117;
    public TypedescValue _118;
    public Object _119;
    /**
     * These five slots have the types of the error locals that onTrigger in
     * $value$scheduleTimer__service_0 copies into its own frame. Those are an ErrorValue for a
     * caught error, a boolean for the error-type check, and an ErrorValue for the error handed to
     * reporting.
     */
    public boolean $invocation$observabilityDesugaredBB146$isError;
    public ErrorValue $invocation$observabilityDesugaredBB147$castedError;
    public ErrorValue $observabilityDesugaredBB145$trappedError;
    public boolean $invocation$observabilityDesugaredBB149$isError;
    public ErrorValue $invocation$observabilityDesugaredBB150$castedError;
    /**
     * An int defaults to 0, so a frame created without setting state has the value that the shown
     * resumable methods treat as a fresh entry.
     */
    public int state;
}
