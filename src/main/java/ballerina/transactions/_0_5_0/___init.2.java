/*
 * Builds the runtime type descriptors for the transactions module in two phases, and exposes hooks
 * that stop each imported module. $createTypeInstances first allocates an empty descriptor for
 * every record, object, service and error type and stores it in a public static field. The
 * populate methods then read those fields back and attach fields and method signatures to them.
 * Creation must run before population: a descriptor can only point at descriptors that already
 * exist, and this is also what lets Participant name itself inside its own method signatures. The
 * stop lambdas take an argument array and forward its first element to the matching module's stop
 * routine.
 */
package ballerina.transactions._0_5_0;

import ballerina.system._0_6_0.system;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.AttachedFunction;
import org.ballerinalang.jvm.types.BErrorType;
import org.ballerinalang.jvm.types.BField;
import org.ballerinalang.jvm.types.BFiniteType;
import org.ballerinalang.jvm.types.BFunctionType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BPackage;
import org.ballerinalang.jvm.types.BRecordType;
import org.ballerinalang.jvm.types.BServiceType;
import org.ballerinalang.jvm.types.BTupleType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.values.BmpStringValue;
import org.ballerinalang.jvm.values.ValueCreator;

/**
 * Generated initializer for the transactions module. Declares the runtime type holders for the
 * module's records, objects, services and error type, the stop lambdas of imported modules,
 * creates the types, and fills in fields and attached functions of the participant object type.
 */
public class ___init extends ValueCreator {
    /**
     * Each holder stays null until $createTypeInstances assigns it, so a populate method called
     * before that throws a NullPointerException on its first call through the cast field.
     */
    public static BType $type$LocalProtocol;
    public static BType $type$RemoteProtocol;
    public static BType $type$Participant;
    public static BType $type$RemoteParticipant;
    public static BType $type$LocalParticipant;
    public static BType $type$TwoPhaseCommitTransaction;
    public static BType $type$TransactionParticipantConfig;
    public static BType $type$scheduleTimer__service_0;
    public static BType $type$_anonType_0;
    public static BType $type$InitiatorClientConfig;
    public static BType $type$InitiatorClientEP;
    public static BType $type$_anonType_1;
    public static BType $type$Participant2pcClientConfig;
    public static BType $type$Participant2pcClientEP;
    public static BType $type$TransactionContext;
    public static BType $type$RegistrationRequest;
    public static BType $type$RegistrationResponse;
    public static BType $type$RequestError;
    public static BType $type$PrepareRequest;
    public static BType $type$PrepareResponse;
    public static BType $type$NotifyRequest;
    public static BType $type$NotifyResponse;
    public static BType $type$ParticipantFunctionResult;
    public static BType $type$TransactionError;
    /**
     * The field names turn the "$$" and "$" of the descriptor names given in $createTypeInstances
     * into underscores, so a text search for one form will not find the other.
     */
    public static BType $type$InitiatorService__service_1;
    public static BType $type$Participant2pcService__service_2;
    public static BType $type$Info;

    /**
     * Every stop lambda has this shape: it casts args[0] to Strand and returns whatever the
     * module's stop routine returns, so callers must pass the running Strand first. An empty array
     * throws ArrayIndexOutOfBoundsException, any other first element throws ClassCastException,
     * and extra elements are ignored.
     */
    public static Object $lambda$ballerina_lang_int_1_1_0__stop_(Object[] args) {
        return ballerina.lang_int._1_1_0.___init.ballerina_lang_int_1_1_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_map_1_1_0__stop_(Object[] args) {
        return ballerina.lang_map._1_1_0.___init.ballerina_lang_map_1_1_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_object_1_0_0__stop_(Object[] args) {
        return ballerina.lang_object._1_0_0.___init.ballerina_lang_object_1_0_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_stream_0_4_0__stop_(Object[] args) {
        return ballerina.lang_stream._0_4_0.___init.ballerina_lang_stream_0_4_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_string_1_1_0__stop_(Object[] args) {
        return ballerina.lang_string._1_1_0.___init.ballerina_lang_string_1_1_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_table_0_4_0__stop_(Object[] args) {
        return ballerina.lang_table._0_4_0.___init.ballerina_lang_table_0_4_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_value_1_0_0__stop_(Object[] args) {
        return ballerina.lang_value._1_0_0.___init.ballerina_lang_value_1_0_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_xml_0_8_0__stop_(Object[] args) {
        return ballerina.lang_xml._0_8_0.___init.ballerina_lang_xml_0_8_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_typedesc_1_0_0__stop_(Object[] args) {
        return ballerina.lang_typedesc._1_0_0.___init.ballerina_lang_typedesc_1_0_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_boolean_1_0_0__stop_(Object[] args) {
        return ballerina.lang_boolean._1_0_0.___init.ballerina_lang_boolean_1_0_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_query_0_0_1__stop_(Object[] args) {
        return ballerina.lang_query._0_0_1.___init.ballerina_lang_query_0_0_1__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_transaction_0_0_1__stop_(Object[] args) {
        return ballerina.lang_transaction._0_0_1.___init.ballerina_lang_transaction_0_0_1__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_java_0_9_0__stop_(Object[] args) {
        return ballerina.java._0_9_0.___init.ballerina_java_0_9_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_log_1_0_0__stop_(Object[] args) {
        return ballerina.log._1_0_0.___init.ballerina_log_1_0_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_io_0_5_0__stop_(Object[] args) {
        return ballerina.io._0_5_0.___init.ballerina_io_0_5_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_time_1_0_0__stop_(Object[] args) {
        return ballerina.time._1_0_0.___init.ballerina_time_1_0_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_task_1_1_0__stop_(Object[] args) {
        return ballerina.task._1_1_0.___init.ballerina_task_1_1_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_cache_2_0_0__stop_(Object[] args) {
        return ballerina.cache._2_0_0.___init.ballerina_cache_2_0_0__stop_((Strand) args[0]);
    }

    /**
     * The system module is reached by its full package path because the stop routine sits on that
     * module's ___init class, not on the imported system class.
     */
    public static Object $lambda$ballerina_system_0_6_0__stop_(Object[] args) {
        return ballerina.system._0_6_0.___init.ballerina_system_0_6_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_config_1_0_0__stop_(Object[] args) {
        return ballerina.config._1_0_0.___init.ballerina_config_1_0_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_crypto_1_0_0__stop_(Object[] args) {
        return ballerina.crypto._1_0_0.___init.ballerina_crypto_1_0_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_auth_1_0_0__stop_(Object[] args) {
        return ballerina.auth._1_0_0.___init.ballerina_auth_1_0_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_runtime_0_5_0__stop_(Object[] args) {
        return ballerina.runtime._0_5_0.___init.ballerina_runtime_0_5_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_reflect_0_5_0__stop_(Object[] args) {
        return ballerina.reflect._0_5_0.___init.ballerina_reflect_0_5_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_file_0_5_0__stop_(Object[] args) {
        return ballerina.file._0_5_0.___init.ballerina_file_0_5_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_mime_1_0_0__stop_(Object[] args) {
        return ballerina.mime._1_0_0.___init.ballerina_mime_1_0_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_math_1_0_0__stop_(Object[] args) {
        return ballerina.math._1_0_0.___init.ballerina_math_1_0_0__stop_((Strand) args[0]);
    }

    /**
     * Each lambda spells the module name and version into its method name with dots turned into
     * underscores; for example, lang_int at 1.1.0 becomes ballerina_lang_int_1_1_0__stop_.
     */
    public static Object $lambda$ballerina_http_1_0_0__stop_(Object[] args) {
        return ballerina.http._1_0_0.___init.ballerina_http_1_0_0__stop_((Strand) args[0]);
    }

    /**
     * Allocates every descriptor with a name, a package and flag values, but no fields, rest type
     * or functions. A populate step can therefore point at any type, its own included. Calling
     * this method again puts fresh, empty objects in every holder, dropping whatever a populate
     * step had added to the old ones.
     */
    public static void $createTypeInstances() {
        // Each call builds its own BPackage with organisation "ballerina", module "transactions"
        // and version "0.5.0", so all descriptors report the same package without sharing one
        // package object.
        $type$LocalProtocol = new BRecordType("LocalProtocol",
                        new BPackage("ballerina", "transactions", "0.5.0"), 0, false, 6);
        $type$RemoteProtocol = new BRecordType("RemoteProtocol",
                        new BPackage("ballerina", "transactions", "0.5.0"), 0, false, 6);
        // Only Participant gets fields and attached functions in this class; the other object,
        // record and service types keep just what their constructors give them.
        $type$Participant = new BObjectType("Participant",
                        new BPackage("ballerina", "transactions", "0.5.0"), 4096);
        $type$RemoteParticipant = new BObjectType("RemoteParticipant",
                        new BPackage("ballerina", "transactions", "0.5.0"), 0);
        $type$LocalParticipant = new BObjectType("LocalParticipant",
                        new BPackage("ballerina", "transactions", "0.5.0"), 0);
        $type$TwoPhaseCommitTransaction = new BObjectType("TwoPhaseCommitTransaction",
                        new BPackage("ballerina", "transactions", "0.5.0"), 0);
        $type$TransactionParticipantConfig = new BRecordType("TransactionParticipantConfig",
                        new BPackage("ballerina", "transactions", "0.5.0"), 1, true, 0);
        $type$scheduleTimer__service_0 = new BServiceType("scheduleTimer$$service$0",
                        new BPackage("ballerina", "transactions", "0.5.0"), 524288);
        $type$_anonType_0 = new BRecordType("$anonType$0",
                        new BPackage("ballerina", "transactions", "0.5.0"), 2049, false, 6);
        $type$InitiatorClientConfig = new BRecordType("InitiatorClientConfig",
                        new BPackage("ballerina", "transactions", "0.5.0"), 0, false, 6);
        $type$InitiatorClientEP = new BObjectType("InitiatorClientEP",
                        new BPackage("ballerina", "transactions", "0.5.0"), 131072);
        $type$_anonType_1 = new BRecordType("$anonType$1",
                        new BPackage("ballerina", "transactions", "0.5.0"), 2049, false, 6);
        $type$Participant2pcClientConfig = new BRecordType("Participant2pcClientConfig",
                        new BPackage("ballerina", "transactions", "0.5.0"), 0, false, 6);
        $type$Participant2pcClientEP = new BObjectType("Participant2pcClientEP",
                        new BPackage("ballerina", "transactions", "0.5.0"), 131072);
        $type$TransactionContext = new BRecordType("TransactionContext",
                        new BPackage("ballerina", "transactions", "0.5.0"), 1, false, 6);
        $type$RegistrationRequest = new BRecordType("RegistrationRequest",
                        new BPackage("ballerina", "transactions", "0.5.0"), 0, false, 6);
        $type$RegistrationResponse = new BRecordType("RegistrationResponse",
                        new BPackage("ballerina", "transactions", "0.5.0"), 0, false, 6);
        $type$RequestError = new BRecordType("RequestError",
                        new BPackage("ballerina", "transactions", "0.5.0"), 0, false, 6);
        $type$PrepareRequest = new BRecordType("PrepareRequest",
                        new BPackage("ballerina", "transactions", "0.5.0"), 0, false, 6);
        $type$PrepareResponse = new BRecordType("PrepareResponse",
                        new BPackage("ballerina", "transactions", "0.5.0"), 0, false, 6);
        $type$NotifyRequest = new BRecordType("NotifyRequest",
                        new BPackage("ballerina", "transactions", "0.5.0"), 0, false, 6);
        $type$NotifyResponse = new BRecordType("NotifyResponse",
                        new BPackage("ballerina", "transactions", "0.5.0"), 0, false, 6);
        // Most records pass false and 6 as the last two arguments, but ParticipantFunctionResult
        // and TransactionParticipantConfig pass true and 0, and Info passes true and 6; copy the
        // right pair when adding a record.
        $type$ParticipantFunctionResult = new BRecordType("ParticipantFunctionResult",
                        new BPackage("ballerina", "transactions", "0.5.0"), 0, true, 0);
        // TransactionError receives only a name and a package; nothing in this class gives it
        // further detail.
        $type$TransactionError = new BErrorType("TransactionError",
                        new BPackage("ballerina", "transactions", "0.5.0"));
        $type$InitiatorService__service_1 = new BServiceType("InitiatorService$$service$1",
                        new BPackage("ballerina", "transactions", "0.5.0"), 524288);
        $type$Participant2pcService__service_2 = new BServiceType("Participant2pcService$$service$2",
                        new BPackage("ballerina", "transactions", "0.5.0"), 524288);
        $type$Info = new BRecordType("Info",
                        new BPackage("ballerina", "transactions", "0.5.0"), 1, true, 6);
    }

    /**
     * Gives LocalProtocol one string field, "name", and makes anydata the type for any further
     * fields, so a value may carry extra keys whose values are anydata. The LinkedHashMap keeps
     * fields in the order of the put calls.
     */
    public static void $populate$type$LocalProtocol() {
        BRecordType type = (BRecordType) $type$LocalProtocol;
        Map<String, BField> fields = new LinkedHashMap<String, BField>();
        fields.put("name", new BField(BTypes.typeString, "name", 1));
        type.setFields(fields);
        type.restFieldType = BTypes.typeAnydata;
    }

    /**
     * Built like LocalProtocol, with a second string field "url" placed after "name" because the
     * map keeps insertion order.
     */
    public static void $populate$type$RemoteProtocol() {
        BRecordType type = (BRecordType) $type$RemoteProtocol;
        Map<String, BField> fields = new LinkedHashMap<String, BField>();
        fields.put("name", new BField(BTypes.typeString, "name", 1));
        fields.put("url", new BField(BTypes.typeString, "url", 1));
        type.setFields(fields);
        type.restFieldType = BTypes.typeAnydata;
    }

    /**
     * Fills in Participant with one string field, participantId, and the two attached functions
     * prepare and notify. It reads $type$Participant as the target, as the owner of each function
     * and as the second element of prepare's result tuple, so every use depends on
     * $createTypeInstances having run.
     */
    public static void $populate$type$Participant() {
        BObjectType type = (BObjectType) $type$Participant;
        Map<String, BField> fields = new LinkedHashMap<String, BField>();
        fields.put("participantId", new BField(BTypes.typeString, "participantId", 0));
        type.setFields(fields);
        // The array is sized for exactly two functions, and both slots are filled before it is
        // installed. Adding a third function without growing this size throws
        // ArrayIndexOutOfBoundsException at index 2.
        AttachedFunction[] functions = new AttachedFunction[2];
        BObjectType prepare_attachedType = (BObjectType) $type$Participant;
        BType[] prepare_paramTypes = new BType[1];
        prepare_paramTypes[0] =  BTypes.typeString;
        List<BType> prepare_tupMem = new ArrayList<BType>();
        // prepare returns a two-element tuple: first a six-member union, then Participant itself.
        // The union holds four single-value finite types ("prepared", "aborted", "committed",
        // "read-only") followed by error and nil. For example, a result may be ["read-only", p] or
        // [e, p], where e is an error.
        BType[] prepare_union = new BType[6];
        // Each finite type gets its own LinkedHashSet holding one BmpStringValue, so a string
        // matches a member only when it equals that single stored text. The anonymous names run
        // from 25 to 28 here and continue at 29 in notify.
        Set<Object> prepare_union_values1 = new LinkedHashSet<Object>();
        prepare_union_values1.add(new BmpStringValue("prepared"));
        prepare_union[0] = new BFiniteType("$anonType$25", prepare_union_values1, 6);
        Set<Object> prepare_union_values2 = new LinkedHashSet<Object>();
        prepare_union_values2.add(new BmpStringValue("aborted"));
        prepare_union[1] = new BFiniteType("$anonType$26", prepare_union_values2, 6);
        Set<Object> prepare_union_values3 = new LinkedHashSet<Object>();
        prepare_union_values3.add(new BmpStringValue("committed"));
        prepare_union[2] = new BFiniteType("$anonType$27", prepare_union_values3, 6);
        Set<Object> prepare_union_values4 = new LinkedHashSet<Object>();
        prepare_union_values4.add(new BmpStringValue("read-only"));
        prepare_union[3] = new BFiniteType("$anonType$28", prepare_union_values4, 6);
        prepare_union[4] =  BTypes.typeError;
        prepare_union[5] = BTypes.typeNull;
        // The tuple list is filled in member order, so index 0 is the status union and index 1 is
        // Participant; swapping the two add calls would swap the tuple positions.
        prepare_tupMem.add(new BUnionType(prepare_union, 5, true));
        prepare_tupMem.add($type$Participant);
        // The function type gets a null rest parameter type and the tuple a null rest type, so
        // prepare takes exactly its one string argument and returns exactly two elements.
        functions[0] = new AttachedFunction("prepare", prepare_attachedType,
                      new BFunctionType(prepare_paramTypes, null, new BTupleType(prepare_tupMem, null, 0, false)), 136);
        BObjectType notify_attachedType = (BObjectType) $type$Participant;
        BType[] notify_paramTypes = new BType[2];
        notify_paramTypes[0] =  BTypes.typeString;
        BType[] notify_union = new BType[2];
        notify_union[0] =  BTypes.typeString;
        notify_union[1] =  BTypes.typeNull;
        // The second notify parameter is a union of string and nil, so callers may pass () there,
        // while the first must be a string.
        notify_paramTypes[1] = new BUnionType(notify_union, 7, true);
        // notify returns a plain union rather than a tuple: "committed", "aborted", an error or
        // nil. Unlike prepare, it never reports "prepared" or "read-only" and hands back no
        // Participant.
        BType[] notify_union1 = new BType[4];
        Set<Object> notify_union_values1 = new LinkedHashSet<Object>();
        notify_union_values1.add(new BmpStringValue("committed"));
        notify_union1[0] = new BFiniteType("$anonType$29", notify_union_values1, 6);
        Set<Object> notify_union_values2 = new LinkedHashSet<Object>();
        notify_union_values2.add(new BmpStringValue("aborted"));
        notify_union1[1] = new BFiniteType("$anonType$30", notify_union_values2, 6);
        notify_union1[2] =  BTypes.typeError;
        notify_union1[3] = BTypes.typeNull;
        functions[1] = new AttachedFunction("notify", notify_attachedType,
                      new BFunctionType(notify_paramTypes, null, new BUnionType(notify_union1, 5, true)), 136);
        // The functions are installed only after both entries are built, so this method never
        // hands the descriptor an array with a null slot.
        type.setAttachedFunctions(functions);
    }
}
