/*
 * Fills in the runtime shapes of three transaction object types: the remote participant, the local
 * participant and the two-phase commit transaction. For each one it attaches an ordered field
 * table, an $init$ and init initializer pair, and typed method signatures to the BObjectType
 * instance already held in its static slot. Each $populate$ method changes the object stored in
 * its slot rather than creating a new one. So every slot a method reads must be assigned before it
 * runs: its own slot, and the protocol, participant and transaction slots named in its field and
 * signature types. Status and result types are built as unions of single-string finite types,
 * together with error and nil.
 */
package ballerina.transactions._0_5_0;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.ballerinalang.jvm.types.AttachedFunction;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BField;
import org.ballerinalang.jvm.types.BFiniteType;
import org.ballerinalang.jvm.types.BFunctionType;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BTupleType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.values.BmpStringValue;
import org.ballerinalang.jvm.values.ValueCreator;

// Type-population routines that build the field tables, initializers and attached functions
// for the participant and two-phase commit transaction object types.
public class ___init extends ValueCreator {

    /**
     * Static type slots shared by the populate methods. If a slot is still null when its own
     * populate method runs, the first setter call throws NullPointerException. If it is still null
     * when another method reads it, null is stored inside that method's field or signature types.
     */
    public static BType $type$LocalProtocol;
    public static BType $type$RemoteProtocol;
    public static BType $type$Participant;
    public static BType $type$RemoteParticipant;
    public static BType $type$LocalParticipant;
    /**
     * Read by the local participant's field, initializer and signature types. Only the object
     * reference is captured there, so this type's own fields may be filled in later on the same
     * object.
     */
    public static BType $type$TwoPhaseCommitTransaction;

/**
 * Writes three fields, a matching initializer pair and four attached functions, in that order,
 * onto the object already in $type$RemoteParticipant.
 */
public static void $populate$type$RemoteParticipant() {
    BObjectType type = (BObjectType) $type$RemoteParticipant;
    // LinkedHashMap keeps insertion order, so the runtime sees participantId, transactionId,
    // participantProtocols in that sequence, and the initializer parameters below follow the same
    // sequence.
    Map<String, BField> fields = new LinkedHashMap<>();
    fields.put("participantId", new BField(BTypes.typeString, "participantId", 0));
    // Carries the flag value 1024 where participantId carries 0, so the two fields differ only in
    // that argument.
    fields.put("transactionId", new BField(BTypes.typeString, "transactionId", 1024));
    // The element type is read from $type$RemoteProtocol at this moment, and the array type wraps
    // that reference.
    fields.put("participantProtocols", new BField(new BArrayType($type$RemoteProtocol, (int) -1, false), "participantProtocols", 1024));
    type.setFields(fields);
    ((BObjectType) $type$RemoteParticipant).setGeneratedInitializer(new AttachedFunction("$init$", (BObjectType) $type$RemoteParticipant, new BFunctionType(new BType[]{BTypes.typeString, BTypes.typeString, new BArrayType($type$RemoteProtocol, (int) -1, false)}, null, BTypes.typeNull), 9));
    // Both init here and $init$ above take (string, string, RemoteProtocol array) and return nil;
    // they differ in name and in the trailing argument, 8 versus 9, and each builds its own array
    // type for the third parameter.
    type.setInitializer(new AttachedFunction("init", (BObjectType) $type$RemoteParticipant, new BFunctionType(new BType[]{BTypes.typeString, BTypes.typeString, new BArrayType($type$RemoteProtocol, (int) -1, false)}, null, BTypes.typeNull), 8));
    // Sized exactly four; slots 0 to 3 are filled below. Adding a method means raising this size
    // and using a new index, or the extra slot stays null or the store throws.
    AttachedFunction[] attachedFunctions = new AttachedFunction[4];
    // Member list for the tuple that prepare returns: the status union first, then the Participant
    // type.
    List<BType> tupleTypes = new ArrayList<BType>();
    Set<Object> values;
    // A new set is made for every finite type, so each singleton type gets its own one-value set
    // and none is shared with the next type built through the values variable.
    values = new LinkedHashSet<>();
    values.add(new BmpStringValue("prepared"));
    BFiniteType preparedType = new BFiniteType("$anonType$25", values, 6);
    values = new LinkedHashSet<>();
    values.add(new BmpStringValue("aborted"));
    BFiniteType abortedType = new BFiniteType("$anonType$26", values, 6);
    values = new LinkedHashSet<>();
    values.add(new BmpStringValue("committed"));
    BFiniteType committedType = new BFiniteType("$anonType$27", values, 6);
    values = new LinkedHashSet<>();
    values.add(new BmpStringValue("read-only"));
    BFiniteType readOnlyType = new BFiniteType("$anonType$28", values, 6);
    // The status in prepare's tuple is one of the four strings, an error or nil. The nil member is
    // what separates it from the prepareMe result below, which has the same strings and error but
    // no nil.
    BUnionType prepareStatusType = new BUnionType(new BType[]{preparedType, abortedType, committedType, readOnlyType, BTypes.typeError, BTypes.typeNull}, 5, true);
    tupleTypes.add(prepareStatusType);
    tupleTypes.add($type$Participant);
    // prepare takes one string and returns a two-element tuple, for example the status "prepared"
    // paired with a Participant value.
    attachedFunctions[0] = new AttachedFunction("prepare", (BObjectType) $type$RemoteParticipant, new BFunctionType(new BType[]{BTypes.typeString}, null, new BTupleType(tupleTypes, null, 0, false)), 8);
    values = new LinkedHashSet<>();
    values.add(new BmpStringValue("committed"));
    BFiniteType notifyCommittedType = new BFiniteType("$anonType$29", values, 6);
    values = new LinkedHashSet<>();
    values.add(new BmpStringValue("aborted"));
    BFiniteType notifyAbortedType = new BFiniteType("$anonType$30", values, 6);
    // notify may yield "committed", "aborted", an error or nil.
    BUnionType notifyResultType = new BUnionType(new BType[]{notifyCommittedType, notifyAbortedType, BTypes.typeError, BTypes.typeNull}, 5, true);
    // The second parameter is a string-or-nil union, so callers may pass nil there.
    attachedFunctions[1] = new AttachedFunction("notify", (BObjectType) $type$RemoteParticipant, new BFunctionType(new BType[]{BTypes.typeString, new BUnionType(new BType[]{BTypes.typeString, BTypes.typeNull}, 7, true)}, null, notifyResultType), 8);
    values = new LinkedHashSet<>();
    values.add(new BmpStringValue("prepared"));
    // prepareMe builds new status type objects under the same $anonType$25 to $anonType$28 names
    // used for prepare, rather than reusing preparedType and the others.
    BFiniteType prepareMePreparedType = new BFiniteType("$anonType$25", values, 6);
    values = new LinkedHashSet<>();
    values.add(new BmpStringValue("aborted"));
    BFiniteType prepareMeAbortedType = new BFiniteType("$anonType$26", values, 6);
    values = new LinkedHashSet<>();
    values.add(new BmpStringValue("committed"));
    BFiniteType prepareMeCommittedType = new BFiniteType("$anonType$27", values, 6);
    values = new LinkedHashSet<>();
    values.add(new BmpStringValue("read-only"));
    BFiniteType prepareMeReadOnlyType = new BFiniteType("$anonType$28", values, 6);
    BUnionType prepareMeResultType = new BUnionType(new BType[]{prepareMePreparedType, prepareMeAbortedType, prepareMeCommittedType, prepareMeReadOnlyType, BTypes.typeError}, 4, true);
    attachedFunctions[2] = new AttachedFunction("prepareMe", (BObjectType) $type$RemoteParticipant, new BFunctionType(new BType[]{BTypes.typeString}, null, prepareMeResultType), 8);
    values = new LinkedHashSet<>();
    values.add(new BmpStringValue("committed"));
    BFiniteType notifyMeCommittedType = new BFiniteType("$anonType$29", values, 6);
    values = new LinkedHashSet<>();
    values.add(new BmpStringValue("aborted"));
    BFiniteType notifyMeAbortedType = new BFiniteType("$anonType$30", values, 6);
    // notifyMe requires two strings, unlike notify whose second argument may be nil, and its
    // result has no nil member: "committed", "aborted" or an error.
    attachedFunctions[3] = new AttachedFunction("notifyMe", (BObjectType) $type$RemoteParticipant, new BFunctionType(new BType[]{BTypes.typeString, BTypes.typeString}, null, new BUnionType(new BType[]{notifyMeCommittedType, notifyMeAbortedType, BTypes.typeError}, 4, true)), 8);
    // Installs the table in one call with the order prepare, notify, prepareMe, notifyMe. The
    // local participant puts notify and prepareMe at the opposite indices.
    type.setAttachedFunctions(attachedFunctions);
}

    /**
     * Follows the same steps as the remote participant. The second field is a two-phase commit
     * transaction rather than a transaction id string, and the protocol array holds LocalProtocol.
     */
    public static void $populate$type$LocalParticipant() {
        BObjectType type = (BObjectType) $type$LocalParticipant;
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("participantId", new BField(BTypes.typeString, "participantId", 0));
        // Takes the object currently in $type$TwoPhaseCommitTransaction. That object does not need
        // its fields yet, because they are set later on the same instance.
        fields.put("participatedTxn", new BField($type$TwoPhaseCommitTransaction, "participatedTxn", 1024));
        fields.put("participantProtocols", new BField(new BArrayType($type$LocalProtocol, (int) -1, false), "participantProtocols", 1024));
        type.setFields(fields);
        ((BObjectType) $type$LocalParticipant).setGeneratedInitializer(new AttachedFunction("$init$", (BObjectType) $type$LocalParticipant, new BFunctionType(new BType[]{BTypes.typeString, $type$TwoPhaseCommitTransaction, new BArrayType($type$LocalProtocol, (int) -1, false)}, null, BTypes.typeNull), 9));
        // The parameters (string, transaction, LocalProtocol array) follow the field order above.
        type.setInitializer(new AttachedFunction("init", (BObjectType) $type$LocalParticipant, new BFunctionType(new BType[]{BTypes.typeString, $type$TwoPhaseCommitTransaction, new BArrayType($type$LocalProtocol, (int) -1, false)}, null, BTypes.typeNull), 8));
        AttachedFunction[] attachedFunctions = new AttachedFunction[4];
        List<BType> tupleTypes = new ArrayList<BType>();
        Set<Object> values;
        values = new LinkedHashSet<>();
        values.add(new BmpStringValue("prepared"));
        BFiniteType preparedType = new BFiniteType("$anonType$25", values, 6);
        values = new LinkedHashSet<>();
        values.add(new BmpStringValue("aborted"));
        BFiniteType abortedType = new BFiniteType("$anonType$26", values, 6);
        values = new LinkedHashSet<>();
        values.add(new BmpStringValue("committed"));
        BFiniteType committedType = new BFiniteType("$anonType$27", values, 6);
        values = new LinkedHashSet<>();
        values.add(new BmpStringValue("read-only"));
        BFiniteType readOnlyType = new BFiniteType("$anonType$28", values, 6);
        // Same status union as the remote participant's prepare, nil included.
        BUnionType prepareStatusType = new BUnionType(new BType[]{preparedType, abortedType, committedType, readOnlyType, BTypes.typeError, BTypes.typeNull}, 5, true);
        tupleTypes.add(prepareStatusType);
        tupleTypes.add($type$Participant);
        // Same tuple-returning shape as the remote prepare: one string in, status and Participant
        // out.
        attachedFunctions[0] = new AttachedFunction("prepare", (BObjectType) $type$LocalParticipant, new BFunctionType(new BType[]{BTypes.typeString}, null, new BTupleType(tupleTypes, null, 0, false)), 8);
        values = new LinkedHashSet<>();
        values.add(new BmpStringValue("prepared"));
        BFiniteType prepareMePreparedType = new BFiniteType("$anonType$25", values, 6);
        values = new LinkedHashSet<>();
        values.add(new BmpStringValue("aborted"));
        BFiniteType prepareMeAbortedType = new BFiniteType("$anonType$26", values, 6);
        values = new LinkedHashSet<>();
        values.add(new BmpStringValue("committed"));
        BFiniteType prepareMeCommittedType = new BFiniteType("$anonType$27", values, 6);
        values = new LinkedHashSet<>();
        values.add(new BmpStringValue("read-only"));
        BFiniteType prepareMeReadOnlyType = new BFiniteType("$anonType$28", values, 6);
        BUnionType prepareMeResultType = new BUnionType(new BType[]{prepareMePreparedType, prepareMeAbortedType, prepareMeCommittedType, prepareMeReadOnlyType, BTypes.typeError}, 4, true);
        // This prepareMe takes two strings, whereas the remote participant's takes one; both
        // return the nil-free status union.
        attachedFunctions[1] = new AttachedFunction("prepareMe", (BObjectType) $type$LocalParticipant, new BFunctionType(new BType[]{BTypes.typeString, BTypes.typeString}, null, prepareMeResultType), 8);
        values = new LinkedHashSet<>();
        values.add(new BmpStringValue("committed"));
        BFiniteType notifyCommittedType = new BFiniteType("$anonType$29", values, 6);
        values = new LinkedHashSet<>();
        values.add(new BmpStringValue("aborted"));
        BFiniteType notifyAbortedType = new BFiniteType("$anonType$30", values, 6);
        BUnionType notifyResultType = new BUnionType(new BType[]{notifyCommittedType, notifyAbortedType, BTypes.typeError, BTypes.typeNull}, 5, true);
        // notify sits at index 2 here but at index 1 on the remote participant, so positional
        // lookups differ between the two types.
        attachedFunctions[2] = new AttachedFunction("notify", (BObjectType) $type$LocalParticipant, new BFunctionType(new BType[]{BTypes.typeString, new BUnionType(new BType[]{BTypes.typeString, BTypes.typeNull}, 7, true)}, null, notifyResultType), 8);
        values = new LinkedHashSet<>();
        values.add(new BmpStringValue("committed"));
        BFiniteType notifyMeCommittedType = new BFiniteType("$anonType$29", values, 6);
        values = new LinkedHashSet<>();
        values.add(new BmpStringValue("aborted"));
        BFiniteType notifyMeAbortedType = new BFiniteType("$anonType$30", values, 6);
        // Same notifyMe shape as the remote participant: two strings in, and no nil in the result.
        attachedFunctions[3] = new AttachedFunction("notifyMe", (BObjectType) $type$LocalParticipant, new BFunctionType(new BType[]{BTypes.typeString, BTypes.typeString}, null, new BUnionType(new BType[]{notifyMeCommittedType, notifyMeAbortedType, BTypes.typeError}, 4, true)), 8);
        type.setAttachedFunctions(attachedFunctions);
    }

    /**
     * Builds nine fields, a three-string initializer pair and seven attached function signatures
     * for the two-phase commit transaction object.
     */
    public static void $populate$type$TwoPhaseCommitTransaction() {
        BObjectType type = (BObjectType) $type$TwoPhaseCommitTransaction;
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("transactionId", new BField(BTypes.typeString, "transactionId", 0));
        fields.put("transactionBlockId", new BField(BTypes.typeString, "transactionBlockId", 0));
        fields.put("coordinationType", new BField(BTypes.typeString, "coordinationType", 0));
        fields.put("isInitiated", new BField(BTypes.typeBoolean, "isInitiated", 0));
        // Values of this map are typed by the object read from $type$Participant at this point.
        fields.put("participants", new BField(new BMapType($type$Participant, false), "participants", 0));
        // Each element may be a LocalProtocol, a RemoteProtocol or nil, so code reading the array
        // must handle all three cases.
        fields.put("coordinatorProtocols", new BField(new BArrayType(new BUnionType(new BType[]{$type$LocalProtocol, $type$RemoteProtocol, BTypes.typeNull}, 7, false), (int) -1, false), "coordinatorProtocols", 0));
        fields.put("createdTime", new BField(BTypes.typeInt, "createdTime", 0));
        Set<Object> values;
        values = new LinkedHashSet<>();
        values.add(new BmpStringValue("active"));
        BFiniteType activeType = new BFiniteType("$anonType$21", values, 6);
        values = new LinkedHashSet<>();
        values.add(new BmpStringValue("prepared"));
        BFiniteType preparedType = new BFiniteType("$anonType$22", values, 6);
        values = new LinkedHashSet<>();
        values.add(new BmpStringValue("committed"));
        BFiniteType committedType = new BFiniteType("$anonType$23", values, 6);
        values = new LinkedHashSet<>();
        values.add(new BmpStringValue("aborted"));
        BFiniteType abortedType = new BFiniteType("$anonType$24", values, 6);
        // state is exactly one of "active", "prepared", "committed" or "aborted", with neither
        // error nor nil. These use the names $anonType$21 to $anonType$24, separate from the
        // participant status names even where the string matches.
        BUnionType stateType = new BUnionType(new BType[]{activeType, preparedType, committedType, abortedType}, 6, true);
        fields.put("state", new BField(stateType, "state", 0));
        // Added after state, so it is the last of the nine fields and the only one here given 1024
        // rather than 0.
        fields.put("possibleMixedOutcome", new BField(BTypes.typeBoolean, "possibleMixedOutcome", 1024));
        type.setFields(fields);
        ((BObjectType) $type$TwoPhaseCommitTransaction).setGeneratedInitializer(new AttachedFunction("$init$", (BObjectType) $type$TwoPhaseCommitTransaction, new BFunctionType(new BType[]{BTypes.typeString, BTypes.typeString, BTypes.typeString}, null, BTypes.typeNull), 9));
        // Both initializers take three strings although the object has nine fields, so the
        // boolean, map, array, int and state fields are not among the parameters.
        type.setInitializer(new AttachedFunction("init", (BObjectType) $type$TwoPhaseCommitTransaction, new BFunctionType(new BType[]{BTypes.typeString, BTypes.typeString, BTypes.typeString}, null, BTypes.typeNull), 8));
        // Seven slots, filled at indices 0 to 6 below.
        AttachedFunction[] attachedFunctions = new AttachedFunction[7];
        // Takes no arguments and returns either a string or an error.
        attachedFunctions[0] = new AttachedFunction("twoPhaseCommit", (BObjectType) $type$TwoPhaseCommitTransaction, new BFunctionType(new BType[]{}, null, new BUnionType(new BType[]{BTypes.typeString, BTypes.typeError}, 4, true)), 8);
        // Returns an error or nil.
        attachedFunctions[1] = new AttachedFunction("markForAbortion", (BObjectType) $type$TwoPhaseCommitTransaction, new BFunctionType(new BType[]{}, null, new BUnionType(new BType[]{BTypes.typeError, BTypes.typeNull}, 5, true)), 8);
        values = new LinkedHashSet<>();
        values.add(new BmpStringValue("commit"));
        BFiniteType commitType = new BFiniteType("$anonType$31", values, 6);
        values = new LinkedHashSet<>();
        values.add(new BmpStringValue("abort"));
        BFiniteType abortType = new BFiniteType("$anonType$32", values, 6);
        // Takes one string; the result is only "commit" or "abort", with no error or nil member.
        attachedFunctions[2] = new AttachedFunction("prepareParticipants", (BObjectType) $type$TwoPhaseCommitTransaction, new BFunctionType(new BType[]{BTypes.typeString}, null, new BUnionType(new BType[]{commitType, abortType}, 6, true)), 8);
        values = new LinkedHashSet<>();
        values.add(new BmpStringValue("committed"));
        BFiniteType notifyCommittedType = new BFiniteType("$anonType$29", values, 6);
        values = new LinkedHashSet<>();
        values.add(new BmpStringValue("aborted"));
        BFiniteType notifyAbortedType = new BFiniteType("$anonType$30", values, 6);
        // Reuses the $anonType$29 and $anonType$30 names of the participants' notify results, but
        // this union has no nil member.
        attachedFunctions[3] = new AttachedFunction("notifyParticipants", (BObjectType) $type$TwoPhaseCommitTransaction, new BFunctionType(new BType[]{BTypes.typeString, new BUnionType(new BType[]{BTypes.typeString, BTypes.typeNull}, 7, true)}, null, new BUnionType(new BType[]{notifyCommittedType, notifyAbortedType, BTypes.typeError}, 4, true)), 8);
        // Both abort functions here share the no-argument, string-or-error shape.
        attachedFunctions[4] = new AttachedFunction("abortInitiatorTransaction", (BObjectType) $type$TwoPhaseCommitTransaction, new BFunctionType(new BType[]{}, null, new BUnionType(new BType[]{BTypes.typeString, BTypes.typeError}, 4, true)), 8);
        attachedFunctions[5] = new AttachedFunction("abortLocalParticipantTransaction", (BObjectType) $type$TwoPhaseCommitTransaction, new BFunctionType(new BType[]{}, null, new BUnionType(new BType[]{BTypes.typeString, BTypes.typeError}, 4, true)), 8);
        // Takes two strings and returns nil.
        attachedFunctions[6] = new AttachedFunction("removeParticipant", (BObjectType) $type$TwoPhaseCommitTransaction, new BFunctionType(new BType[]{BTypes.typeString, BTypes.typeString}, null, BTypes.typeNull), 8);
        // Installs all seven signatures on the transaction object at once.
        type.setAttachedFunctions(attachedFunctions);
    }

}
