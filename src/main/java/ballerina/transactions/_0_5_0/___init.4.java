/*
 * Builds the runtime type descriptors for the ballerina/transactions 0.5.0 module and registers
 * this class as the module's value creator. Each static BType field is first given an instance by
 * $createTypeInstances. A matching $populate method then casts that instance to its record, object
 * or error kind and fills in its fields, rest field type, initializers and attached functions.
 * Because creation happens before any population, types can point at each other or at themselves:
 * InitiatorClientConfig uses _anonType_0, and Info's prevAttempt uses Info. $currentModuleInit
 * runs this whole sequence and only then registers the creator, so every type is complete before
 * it is registered.
 */
package ballerina.transactions._0_5_0;
import java.util.LinkedHashMap;
import java.util.Map;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.AttachedFunction;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BErrorType;
import org.ballerinalang.jvm.types.BField;
import org.ballerinalang.jvm.types.BFunctionType;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BPackage;
import org.ballerinalang.jvm.types.BRecordType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypeIdSet;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.values.ValueCreator;

/**
 * Extends ValueCreator so that $currentModuleInit can register an instance under the module's
 * organization, name and version.
 */
public class ___init extends ValueCreator {

    /**
     * These static fields are shared by the populate methods and by code outside this class. Each
     * one is null until $createTypeInstances assigns it. Every populate method casts and
     * dereferences its field, so calling one before creation fails with a NullPointerException.
     */
    public static BType $type$RemoteProtocol;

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

    public static BType $type$InitiatorService__service_1;

    public static BType $type$Participant2pcService__service_2;

    /**
     * Info is self-referential: its prevAttempt field is typed with this same instance.
     */
    public static BType $type$Info;

    /**
     * Fills TransactionParticipantConfig with two function-typed fields, oncommit and onabort,
     * each taking a string and returning nil.
     */
    public static void $populate$type$TransactionParticipantConfig()  {
        BRecordType ___type$TransactionParticipantConfig = (BRecordType) $type$TransactionParticipantConfig;
        // A LinkedHashMap keeps fields in insertion order, so the record's field order matches the
        // order of the put calls below.
        Map<String, BField> TransactionParticipantConfigFields = new LinkedHashMap<String, BField>();
        TransactionParticipantConfigFields.put("oncommit", new BField(new BFunctionType(new BType[]{BTypes.typeString}, null, BTypes.typeNull), "oncommit", 8193));
        TransactionParticipantConfigFields.put("onabort", new BField(new BFunctionType(new BType[]{BTypes.typeString}, null, BTypes.typeNull), "onabort", 8193));
        ___type$TransactionParticipantConfig.setFields(TransactionParticipantConfigFields);
        // No rest field type is set here, unlike most records below, which accept extra anydata
        // fields.
        ___type$TransactionParticipantConfig.restFieldType = null;
    }

    /**
     * The scheduleTimer service object has an empty field map and a single attached function,
     * onTrigger, which takes no arguments and returns nil.
     */
    public static void $populate$type$scheduleTimer__service_0()  {
        BObjectType ___type$scheduleTimer__service_0 = (BObjectType) $type$scheduleTimer__service_0;
        ___type$scheduleTimer__service_0.setFields(new LinkedHashMap<String, BField>());
        ___type$scheduleTimer__service_0.setAttachedFunctions(new AttachedFunction[] {new AttachedFunction("onTrigger", (BObjectType) $type$scheduleTimer__service_0, new BFunctionType(new BType[]{}, null, BTypes.typeNull), 262152)});
    }

    /**
     * Fills the record used as InitiatorClientConfig's retryConfig. It has two int fields, count
     * and intervalInMillis, plus an anydata rest field.
     */
    public static void $populate$type$_anonType_0()  {
        BRecordType ___type$_anonType_0 = (BRecordType) $type$_anonType_0;
        Map<String, BField> _anonType_0Fields = new LinkedHashMap<String, BField>();
        _anonType_0Fields.put("count", new BField(BTypes.typeInt, "count", 1));
        _anonType_0Fields.put("intervalInMillis", new BField(BTypes.typeInt, "intervalInMillis", 1));
        ___type$_anonType_0.setFields(_anonType_0Fields);
        ___type$_anonType_0.restFieldType = BTypes.typeAnydata;
    }

    public static void $populate$type$InitiatorClientConfig()  {
        BRecordType ___type$InitiatorClientConfig = (BRecordType) $type$InitiatorClientConfig;
        Map<String, BField> InitiatorClientConfigFields = new LinkedHashMap<String, BField>();
        InitiatorClientConfigFields.put("registerAtURL", new BField(BTypes.typeString, "registerAtURL", 1));
        InitiatorClientConfigFields.put("timeoutInMillis", new BField(BTypes.typeInt, "timeoutInMillis", 1));
        // The field refers to the _anonType_0 instance itself, so that instance must already exist
        // when this runs; the earlier call in $createTypes fills in its contents.
        InitiatorClientConfigFields.put("retryConfig", new BField($type$_anonType_0, "retryConfig", 1));
        ___type$InitiatorClientConfig.setFields(InitiatorClientConfigFields);
        ___type$InitiatorClientConfig.restFieldType = BTypes.typeAnydata;
    }

    /**
     * Fills the InitiatorClientEP object type, which has a single httpClient field typed with the
     * http module's Client type.
     */
    public static void $populate$type$InitiatorClientEP()  {
        BObjectType ___type$InitiatorClientEP = (BObjectType) $type$InitiatorClientEP;
        Map<String, BField> InitiatorClientEPFields = new LinkedHashMap<String, BField>();
        // The http module's static type is read at this moment, so that module's types must be
        // created before this method runs.
        InitiatorClientEPFields.put("httpClient", new BField(ballerina.http._1_0_0.___init.$type$Client, "httpClient", 0));
        ___type$InitiatorClientEP.setFields(InitiatorClientEPFields);
        // Both the generated $init$ initializer and the declared init take an
        // InitiatorClientConfig and return nil. The only difference between the two
        // AttachedFunction objects is the flag value passed to each.
        ___type$InitiatorClientEP.setGeneratedInitializer(new AttachedFunction("$init$", (BObjectType) $type$InitiatorClientEP, new BFunctionType(new BType[]{$type$InitiatorClientConfig}, null, BTypes.typeNull), 9));
        ___type$InitiatorClientEP.setInitializer(new AttachedFunction("init", (BObjectType) $type$InitiatorClientEP, new BFunctionType(new BType[]{$type$InitiatorClientConfig}, null, BTypes.typeNull), 8));
        // register takes two strings and an array of RemoteProtocol, and returns a union of
        // RegistrationResponse and error.
        ___type$InitiatorClientEP.setAttachedFunctions(new AttachedFunction[] {new AttachedFunction("register", (BObjectType) $type$InitiatorClientEP, new BFunctionType(new BType[]{BTypes.typeString, BTypes.typeString, new BArrayType($type$RemoteProtocol, (int)-1, false)}, null, new BUnionType(new BType[]{$type$RegistrationResponse, BTypes.typeError}, 4, false)), 65544)});
    }

    /**
     * Has the same shape as _anonType_0 but is a separate instance, used as
     * Participant2pcClientConfig's retryConfig.
     */
    public static void $populate$type$_anonType_1()  {
        BRecordType ___type$_anonType_1 = (BRecordType) $type$_anonType_1;
        Map<String, BField> _anonType_1Fields = new LinkedHashMap<String, BField>();
        _anonType_1Fields.put("count", new BField(BTypes.typeInt, "count", 1));
        _anonType_1Fields.put("intervalInMillis", new BField(BTypes.typeInt, "intervalInMillis", 1));
        ___type$_anonType_1.setFields(_anonType_1Fields);
        ___type$_anonType_1.restFieldType = BTypes.typeAnydata;
    }

    /**
     * Participant2pcClientConfig holds participantURL, timeoutInMillis and a retryConfig typed
     * with _anonType_1.
     */
    public static void $populate$type$Participant2pcClientConfig()  {
        BRecordType ___type$Participant2pcClientConfig = (BRecordType) $type$Participant2pcClientConfig;
        Map<String, BField> Participant2pcClientConfigFields = new LinkedHashMap<String, BField>();
        Participant2pcClientConfigFields.put("participantURL", new BField(BTypes.typeString, "participantURL", 1));
        Participant2pcClientConfigFields.put("timeoutInMillis", new BField(BTypes.typeInt, "timeoutInMillis", 1));
        Participant2pcClientConfigFields.put("retryConfig", new BField($type$_anonType_1, "retryConfig", 1));
        ___type$Participant2pcClientConfig.setFields(Participant2pcClientConfigFields);
        ___type$Participant2pcClientConfig.restFieldType = BTypes.typeAnydata;
    }

    /**
     * Participant2pcClientEP keeps both an http Client and its own Participant2pcClientConfig in
     * conf. Its two initializers take that config.
     */
    public static void $populate$type$Participant2pcClientEP()  {
        BObjectType ___type$Participant2pcClientEP = (BObjectType) $type$Participant2pcClientEP;
        Map<String, BField> Participant2pcClientEPFields = new LinkedHashMap<String, BField>();
        Participant2pcClientEPFields.put("httpClient", new BField(ballerina.http._1_0_0.___init.$type$Client, "httpClient", 0));
        Participant2pcClientEPFields.put("conf", new BField($type$Participant2pcClientConfig, "conf", 0));
        ___type$Participant2pcClientEP.setFields(Participant2pcClientEPFields);
        ___type$Participant2pcClientEP.setGeneratedInitializer(new AttachedFunction("$init$", (BObjectType) $type$Participant2pcClientEP, new BFunctionType(new BType[]{$type$Participant2pcClientConfig}, null, BTypes.typeNull), 9));
        ___type$Participant2pcClientEP.setInitializer(new AttachedFunction("init", (BObjectType) $type$Participant2pcClientEP, new BFunctionType(new BType[]{$type$Participant2pcClientConfig}, null, BTypes.typeNull), 8));
        // prepare takes one string and notify takes two. Both return a union of string and error.
        ___type$Participant2pcClientEP.setAttachedFunctions(new AttachedFunction[] {new AttachedFunction("prepare", (BObjectType) $type$Participant2pcClientEP, new BFunctionType(new BType[]{BTypes.typeString}, null, new BUnionType(new BType[]{BTypes.typeString, BTypes.typeError}, 4, true)), 65544), new AttachedFunction("notify", (BObjectType) $type$Participant2pcClientEP, new BFunctionType(new BType[]{BTypes.typeString, BTypes.typeString}, null, new BUnionType(new BType[]{BTypes.typeString, BTypes.typeError}, 4, true)), 65544)});
    }

    /**
     * TransactionContext is made of five string fields plus an anydata rest field. registerAtURL
     * appears here as well as in InitiatorClientConfig.
     */
    public static void $populate$type$TransactionContext()  {
        BRecordType ___type$TransactionContext = (BRecordType) $type$TransactionContext;
        Map<String, BField> TransactionContextFields = new LinkedHashMap<String, BField>();
        TransactionContextFields.put("contextVersion", new BField(BTypes.typeString, "contextVersion", 1));
        TransactionContextFields.put("transactionId", new BField(BTypes.typeString, "transactionId", 1));
        TransactionContextFields.put("transactionBlockId", new BField(BTypes.typeString, "transactionBlockId", 1));
        TransactionContextFields.put("coordinationType", new BField(BTypes.typeString, "coordinationType", 1));
        TransactionContextFields.put("registerAtURL", new BField(BTypes.typeString, "registerAtURL", 1));
        ___type$TransactionContext.setFields(TransactionContextFields);
        ___type$TransactionContext.restFieldType = BTypes.typeAnydata;
    }

    /**
     * RegistrationRequest carries transactionId, participantId and an array of RemoteProtocol. It
     * matches the last parameter of the InitiatorService register function.
     */
    public static void $populate$type$RegistrationRequest()  {
        BRecordType ___type$RegistrationRequest = (BRecordType) $type$RegistrationRequest;
        Map<String, BField> RegistrationRequestFields = new LinkedHashMap<String, BField>();
        RegistrationRequestFields.put("transactionId", new BField(BTypes.typeString, "transactionId", 1));
        RegistrationRequestFields.put("participantId", new BField(BTypes.typeString, "participantId", 1));
        RegistrationRequestFields.put("participantProtocols", new BField(new BArrayType($type$RemoteProtocol, (int)-1, false), "participantProtocols", 1));
        ___type$RegistrationRequest.setFields(RegistrationRequestFields);
        ___type$RegistrationRequest.restFieldType = BTypes.typeAnydata;
    }

    /**
     * RegistrationResponse mirrors the request with an array of coordinatorProtocols. It is also
     * the non-error branch of InitiatorClientEP.register's return union.
     */
    public static void $populate$type$RegistrationResponse()  {
        BRecordType ___type$RegistrationResponse = (BRecordType) $type$RegistrationResponse;
        Map<String, BField> RegistrationResponseFields = new LinkedHashMap<String, BField>();
        RegistrationResponseFields.put("transactionId", new BField(BTypes.typeString, "transactionId", 1));
        RegistrationResponseFields.put("coordinatorProtocols", new BField(new BArrayType($type$RemoteProtocol, (int)-1, false), "coordinatorProtocols", 1));
        ___type$RegistrationResponse.setFields(RegistrationResponseFields);
        ___type$RegistrationResponse.restFieldType = BTypes.typeAnydata;
    }

    /**
     * RequestError is a record type with one string field, errorMessage, not an error type.
     */
    public static void $populate$type$RequestError()  {
        BRecordType ___type$RequestError = (BRecordType) $type$RequestError;
        Map<String, BField> RequestErrorFields = new LinkedHashMap<String, BField>();
        RequestErrorFields.put("errorMessage", new BField(BTypes.typeString, "errorMessage", 1));
        ___type$RequestError.setFields(RequestErrorFields);
        ___type$RequestError.restFieldType = BTypes.typeAnydata;
    }

    /**
     * PrepareRequest carries only transactionId and is the payload type of the
     * Participant2pcService prepare function.
     */
    public static void $populate$type$PrepareRequest()  {
        BRecordType ___type$PrepareRequest = (BRecordType) $type$PrepareRequest;
        Map<String, BField> PrepareRequestFields = new LinkedHashMap<String, BField>();
        PrepareRequestFields.put("transactionId", new BField(BTypes.typeString, "transactionId", 1));
        ___type$PrepareRequest.setFields(PrepareRequestFields);
        ___type$PrepareRequest.restFieldType = BTypes.typeAnydata;
    }

    /**
     * PrepareResponse and NotifyResponse each hold a single string message.
     */
    public static void $populate$type$PrepareResponse()  {
        BRecordType ___type$PrepareResponse = (BRecordType) $type$PrepareResponse;
        Map<String, BField> PrepareResponseFields = new LinkedHashMap<String, BField>();
        PrepareResponseFields.put("message", new BField(BTypes.typeString, "message", 1));
        ___type$PrepareResponse.setFields(PrepareResponseFields);
        ___type$PrepareResponse.restFieldType = BTypes.typeAnydata;
    }

    /**
     * NotifyRequest adds a message string to transactionId and is the payload type of the
     * Participant2pcService notify function.
     */
    public static void $populate$type$NotifyRequest()  {
        BRecordType ___type$NotifyRequest = (BRecordType) $type$NotifyRequest;
        Map<String, BField> NotifyRequestFields = new LinkedHashMap<String, BField>();
        NotifyRequestFields.put("transactionId", new BField(BTypes.typeString, "transactionId", 1));
        NotifyRequestFields.put("message", new BField(BTypes.typeString, "message", 1));
        ___type$NotifyRequest.setFields(NotifyRequestFields);
        ___type$NotifyRequest.restFieldType = BTypes.typeAnydata;
    }

    public static void $populate$type$NotifyResponse()  {
        BRecordType ___type$NotifyResponse = (BRecordType) $type$NotifyResponse;
        Map<String, BField> NotifyResponseFields = new LinkedHashMap<String, BField>();
        NotifyResponseFields.put("message", new BField(BTypes.typeString, "message", 1));
        ___type$NotifyResponse.setFields(NotifyResponseFields);
        ___type$NotifyResponse.restFieldType = BTypes.typeAnydata;
    }

    /**
     * The data field accepts either any value or an error. With no rest field type set, no other
     * fields are described.
     */
    public static void $populate$type$ParticipantFunctionResult()  {
        BRecordType ___type$ParticipantFunctionResult = (BRecordType) $type$ParticipantFunctionResult;
        Map<String, BField> ParticipantFunctionResultFields = new LinkedHashMap<String, BField>();
        ParticipantFunctionResultFields.put("data", new BField(new BUnionType(new BType[]{BTypes.typeAny, BTypes.typeError}, 1, false), "data", 257));
        ___type$ParticipantFunctionResult.setFields(ParticipantFunctionResultFields);
        ___type$ParticipantFunctionResult.restFieldType = null;
    }

    /**
     * TransactionError is an error type whose detail is a map of anydata or readonly values.
     */
    public static void $populate$type$TransactionError()  {
        BErrorType ___type$TransactionError = (BErrorType) $type$TransactionError;
        ___type$TransactionError.setDetailType(new BMapType(new BUnionType(new BType[]{BTypes.typeAnydata, BTypes.typeReadonly}, 1, false), false));
        BTypeIdSet ___type$TransactionErrorTypeIdSet = new BTypeIdSet();
        // The type id names the package as ballerina/transactions/0.5.0, the same triple that
        // $currentModuleInit passes to addValueCreator.
        ___type$TransactionErrorTypeIdSet.add(new BPackage("ballerina", "transactions", "0.5.0"), "TransactionError", true);
        ___type$TransactionError.setTypeIdSet(___type$TransactionErrorTypeIdSet);
    }

    /**
     * The initiator service object has no fields. Its register function takes an http Caller, an
     * http Request, a string and a RegistrationRequest, and returns nil.
     */
    public static void $populate$type$InitiatorService__service_1()  {
        BObjectType ___type$InitiatorService__service_1 = (BObjectType) $type$InitiatorService__service_1;
        ___type$InitiatorService__service_1.setFields(new LinkedHashMap<String, BField>());
        ___type$InitiatorService__service_1.setAttachedFunctions(new AttachedFunction[] {new AttachedFunction("register", (BObjectType) $type$InitiatorService__service_1, new BFunctionType(new BType[]{ballerina.http._1_0_0.___init.$type$Caller, ballerina.http._1_0_0.___init.$type$Request, BTypes.typeString, $type$RegistrationRequest}, null, BTypes.typeNull), 262152)});
    }

    /**
     * The participant service exposes prepare and notify with the same leading Caller, Request and
     * string parameters. They end with a PrepareRequest and a NotifyRequest respectively.
     */
    public static void $populate$type$Participant2pcService__service_2()  {
        BObjectType ___type$Participant2pcService__service_2 = (BObjectType) $type$Participant2pcService__service_2;
        ___type$Participant2pcService__service_2.setFields(new LinkedHashMap<String, BField>());
        ___type$Participant2pcService__service_2.setAttachedFunctions(new AttachedFunction[] {new AttachedFunction("prepare", (BObjectType) $type$Participant2pcService__service_2, new BFunctionType(new BType[]{ballerina.http._1_0_0.___init.$type$Caller, ballerina.http._1_0_0.___init.$type$Request, BTypes.typeString, $type$PrepareRequest}, null, BTypes.typeNull), 262152), new AttachedFunction("notify", (BObjectType) $type$Participant2pcService__service_2, new BFunctionType(new BType[]{ballerina.http._1_0_0.___init.$type$Caller, ballerina.http._1_0_0.___init.$type$Request, BTypes.typeString, $type$NotifyRequest}, null, BTypes.typeNull), 262152)});
    }

    /**
     * Info records an xid byte array, a retry number and a start time as ints, and an optional
     * link to a previous attempt.
     */
    public static void $populate$type$Info()  {
        BRecordType ___type$Info = (BRecordType) $type$Info;
        Map<String, BField> InfoFields = new LinkedHashMap<String, BField>();
        InfoFields.put("xid", new BField(new BArrayType(BTypes.typeByte, (int)-1, false), "xid", 257));
        InfoFields.put("retryNumber", new BField(BTypes.typeInt, "retryNumber", 257));
        InfoFields.put("startTime", new BField(BTypes.typeInt, "startTime", 257));
        // The union with nil lets a chain of attempts end. Pointing at $type$Info works only
        // because the instance was created before population began.
        InfoFields.put("prevAttempt", new BField(new BUnionType(new BType[]{$type$Info, BTypes.typeNull}, 7, false), "prevAttempt", 257));
        ___type$Info.setFields(InfoFields);
        ___type$Info.restFieldType = null;
    }

    /**
     * Creates every type instance first, then populates each one. Any type that another type's
     * field or signature refers to must exist before the referring populate call runs.
     */
    public static void $createTypes() {
        // This must come first: every populate call below casts and dereferences a static field
        // that starts out null.
        $createTypeInstances();
        $populate$type$LocalProtocol();
        $populate$type$RemoteProtocol();
        $populate$type$Participant();
        $populate$type$RemoteParticipant();
        $populate$type$LocalParticipant();
        $populate$type$TwoPhaseCommitTransaction();
        $populate$type$TransactionParticipantConfig();
        $populate$type$scheduleTimer__service_0();
        $populate$type$_anonType_0();
        $populate$type$InitiatorClientConfig();
        $populate$type$InitiatorClientEP();
        $populate$type$_anonType_1();
        $populate$type$Participant2pcClientConfig();
        $populate$type$Participant2pcClientEP();
        $populate$type$TransactionContext();
        $populate$type$RegistrationRequest();
        $populate$type$RegistrationResponse();
        $populate$type$RequestError();
        $populate$type$PrepareRequest();
        $populate$type$PrepareResponse();
        $populate$type$NotifyRequest();
        $populate$type$NotifyResponse();
        $populate$type$ParticipantFunctionResult();
        $populate$type$TransactionError();
        $populate$type$InitiatorService__service_1();
        $populate$type$Participant2pcService__service_2();
        $populate$type$Info();
    }

    /**
     * The module entry point: it builds all types and then registers a new creator. The strand is
     * not used, and null is returned once both steps finish.
     */
    public static Object $currentModuleInit(Strand $strand) {
        $createTypes();
        // Registration happens only after $createTypes returns, so the creator is not registered
        // until every type has been populated.
        addValueCreator("ballerina", "transactions", "0.5.0", new ___init());
        return null;
    }
}
