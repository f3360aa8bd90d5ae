/*
 * Mutable holder with public fields and no methods: one int state plus many typed slots of Object,
 * ObjectValue, MapValue, ArrayValue, BString, TypedescValue, ErrorValue, long and boolean. A new
 * instance has every field at its Java default (null, false or 0). Nothing here checks or copies
 * values, so writer and reader must agree on which slot holds what. The error-related fields at
 * the end repeat one shape many times, once per guarded step.
 */
package ballerina.transactions._0_5_0;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

/**
 * This class holds the call stack frame information for the InitiatorService service's register function
 * in ballerina/transactions version 0.5.0.
 *
 */
public class InitiatorService__service_1_registerFrame
{
    public Object _1;
    public ObjectValue _2;
    /**
     * Each boolean _synN slot directly follows a reference or map slot. The order is only a
     * layout; Java gives no meaning to the pairing.
     */
    public boolean _syn0;
    public ObjectValue _3;
    public boolean _syn1;
    public BString _4;
    public boolean _syn2;
    public MapValue _5;
    public boolean _syn3;
    public ObjectValue _6;
    public ObjectValue _7;
    public BString _11;
    public BString _12;
    public Object _13;
    public Object _15;
    public BString _18;
    public ArrayValue _19;
    public MapValue _21;
    public BString _23;
    public BString _24;
    public ObjectValue _25;
    public ObjectValue _28;
    public Object _29;
    public Object _33;
    public boolean _34;
    public Object _36;
    public Object _38;
    public MapValue _39;
    public BString _41;
    public Object _45;
    public boolean _46;
    public boolean _47;
    public ObjectValue _48;
    public ObjectValue _50;
    public boolean _55;
    public BString _60;
    public BString _63;
    public BString _64;
    public BString _67;
    public Object _68;
    public boolean _72;
    public BString _75;
    public BString _77;
    public Object _78;
    public BString _79;
    public ObjectValue _80;
    public BString _82;
    public ArrayValue _83;
    public BString _85;
    public ArrayValue _86;
    public boolean _87;
    public boolean _88;
    public BString _90;
    public BString _92;
    public BString _93;
    public BString _94;
    public BString _96;
    public Object _97;
    public ArrayValue _98;
    public BString _101;
    public MapValue _103;
    public ObjectValue _104;
    public BString _106;
    public boolean _107;
    public Object _108;
    public BString _109;
    public BString _111;
    public BString _112;
    public BString _113;
    public BString _115;
    public Object _116;
    public ObjectValue _117;
    public ObjectValue _118;
    public BString _122;
    public ObjectValue _123;
    public BString _125;
    public Object _127;
    public ObjectValue _129;
    public MapValue _131;
    public ObjectValue _132;
    public BString _134;
    public ArrayValue _136;
    public long _138;
    public long _139;
    public ArrayValue _141;
    public ObjectValue _143;
    public ObjectValue _146;
    public Object _147;
    public Object _151;
    public boolean _152;
    public MapValue _154;
    public MapValue _156;
    public BString _158;
    public Object _162;
    public MapValue _163;
    public TypedescValue _164;
    public BString _166;
    public BString _167;
    public BString _169;
    public BString _170;
    public BString _171;
    public BString _173;
    public BString _175;
    public long _180;
    public MapValue _182;
    public TypedescValue _183;
    public BString _185;
    public BString _187;
    public Object _189;
    public TypedescValue _192;
    public TypedescValue _193;
    public Object _194;
    public boolean _195;
    public ObjectValue _197;
    public ObjectValue _198;
    public Object _201;
    public long _203;
    public BString _205;
    public Object _207;
    public Object _208;
    public Object _210;
    public Object _211;
    public boolean _215;
    public Object _217;
    public BString _218;
    public BString _220;
    public BString _221;
    public BString _222;
    public Object _223;
    public Object _225;
    public Object _226;
    public BString _227;
    public BString _229;
    public BString _230;
    public BString _231;
    public BString _233;
    public Object _234;
    public ErrorValue _235;
    /**
     * The fields from here follow the shape of the error locals that onTrigger in
     * $value$scheduleTimer__service_0 saves. Each trappedError is an ErrorValue for a caught
     * error, each isError is a boolean check result, and each castedError is an ErrorValue for
     * reporting. The repeats suggest one set per guarded step, so each step keeps its own error
     * state in the frame.
     */
    public boolean $invocation$observabilityDesugaredBB173$isError;
    public ErrorValue $invocation$observabilityDesugaredBB174$castedError;
    public ErrorValue $observabilityDesugaredBB172$trappedError;
    public boolean $invocation$observabilityDesugaredBB176$isError;
    public ErrorValue $invocation$observabilityDesugaredBB177$castedError;
    public ErrorValue $observabilityDesugaredBB180$trappedError;
    public boolean $funcBody$observabilityDesugaredBB181$isError;
    public ErrorValue $funcBody$observabilityDesugaredBB182$castedError;
    public ErrorValue $bb1$trappedError;
    public boolean $funcBody$observabilityDesugaredBB185$isError;
    public ErrorValue $funcBody$observabilityDesugaredBB186$castedError;
    public ErrorValue $bb2$trappedError;
    public boolean $funcBody$observabilityDesugaredBB189$isError;
    public ErrorValue $funcBody$observabilityDesugaredBB190$castedError;
    public ErrorValue $bb5$trappedError;
    public boolean $funcBody$observabilityDesugaredBB193$isError;
    public ErrorValue $funcBody$observabilityDesugaredBB194$castedError;
    public ErrorValue $bb7$trappedError;
    public boolean $funcBody$observabilityDesugaredBB197$isError;
    public ErrorValue $funcBody$observabilityDesugaredBB198$castedError;
    public ErrorValue $bb15$trappedError;
    public boolean $funcBody$observabilityDesugaredBB201$isError;
    public ErrorValue $funcBody$observabilityDesugaredBB202$castedError;
    public ErrorValue $bb17$trappedError;
    public boolean $funcBody$observabilityDesugaredBB205$isError;
    public ErrorValue $funcBody$observabilityDesugaredBB206$castedError;
    public ErrorValue $bb18$trappedError;
    public boolean $funcBody$observabilityDesugaredBB209$isError;
    public ErrorValue $funcBody$observabilityDesugaredBB210$castedError;
    public ErrorValue $bb20$trappedError;
    public boolean $funcBody$observabilityDesugaredBB213$isError;
    public ErrorValue $funcBody$observabilityDesugaredBB214$castedError;
    public ErrorValue $bb22$trappedError;
    public boolean $funcBody$observabilityDesugaredBB217$isError;
    public ErrorValue $funcBody$observabilityDesugaredBB218$castedError;
    public ErrorValue $bb24$trappedError;
    public boolean $funcBody$observabilityDesugaredBB221$isError;
    public ErrorValue $funcBody$observabilityDesugaredBB222$castedError;
    public ErrorValue $bb26$trappedError;
    public boolean $funcBody$observabilityDesugaredBB225$isError;
    public ErrorValue $funcBody$observabilityDesugaredBB226$castedError;
    public ErrorValue $bb28$trappedError;
    public boolean $funcBody$observabilityDesugaredBB229$isError;
    public ErrorValue $funcBody$observabilityDesugaredBB230$castedError;
    public ErrorValue $bb29$trappedError;
    public boolean $funcBody$observabilityDesugaredBB233$isError;
    public ErrorValue $funcBody$observabilityDesugaredBB234$castedError;
    public ErrorValue $bb32$trappedError;
    public boolean $funcBody$observabilityDesugaredBB237$isError;
    public ErrorValue $funcBody$observabilityDesugaredBB238$castedError;
    public ErrorValue $bb33$trappedError;
    public boolean $funcBody$observabilityDesugaredBB241$isError;
    public ErrorValue $funcBody$observabilityDesugaredBB242$castedError;
    public ErrorValue $bb35$trappedError;
    public boolean $funcBody$observabilityDesugaredBB245$isError;
    public ErrorValue $funcBody$observabilityDesugaredBB246$castedError;
    public ErrorValue $bb37$trappedError;
    public boolean $funcBody$observabilityDesugaredBB249$isError;
    public ErrorValue $funcBody$observabilityDesugaredBB250$castedError;
    public ErrorValue $bb38$trappedError;
    public boolean $funcBody$observabilityDesugaredBB253$isError;
    public ErrorValue $funcBody$observabilityDesugaredBB254$castedError;
    /**
     * Two castedError slots, here and at the end, break the trappedError, isError, castedError
     * order. They match onTrigger's separate castedCleanupError, which holds an error taken from a
     * call result rather than a caught one.
     */
    public ErrorValue $funcBody$observabilityDesugaredBB179$castedError;
    public ErrorValue $bb41$trappedError;
    public boolean $funcBody$observabilityDesugaredBB259$isError;
    public ErrorValue $funcBody$observabilityDesugaredBB260$castedError;
    public ErrorValue $bb43$trappedError;
    public boolean $funcBody$observabilityDesugaredBB263$isError;
    public ErrorValue $funcBody$observabilityDesugaredBB264$castedError;
    public ErrorValue $funcBody$bb46$castedError;
    /**
     * state is a plain int with default 0, which is the fresh-entry value in the resumable methods
     * shown. A stored state must name a step the reading method knows, or that method takes its
     * default branch.
     */
    public int state;
}
