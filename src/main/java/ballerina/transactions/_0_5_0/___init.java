/*
 * The transactions module's single ___init class: program start, value factory, type descriptors,
 * and the init, start and stop sequences of this module and of every module it imports.
 *
 * main checks the Java runtime, loads launch configuration, starts listeners and registers a
 * shutdown hook. It then runs module init and module start in turn on one Scheduler, stopping at
 * the first panic, and last restarts that scheduler for the long run. createRecordValue and
 * createObjectValue read the static type fields, build a value of the requested kind, and run its
 * init on a strand before handing it back. All state is static, so there is one copy per class
 * loader, shared by every strand.
 *
 * Type descriptors are built in two phases: $createTypeInstances first allocates an empty
 * descriptor for every record, object, service and error type and stores it in a public static
 * field; the $populate$type$ methods then read those fields back and attach fields, rest field
 * types, initializers and method signatures. Because creation happens before any population, types
 * can point at each other or at themselves. $currentModuleInit runs this whole sequence and only
 * then registers this class as the module's value creator.
 *
 * $moduleInit calls each imported module's init in a fixed order and then this module's own init,
 * which builds the shared empty annotation map, fills the observability constants, sets
 * localParticipantId from system.uuid, runs transactions.ballerina_transactions_0_5_0__init_0 and
 * attaches $annotation_data to the declared types. $moduleStart starts the imports in the same
 * order and then this module, whose start calls __start on the timer and then on the coordinator
 * listener; its stop calls __gracefulStop on both. Start returns a failing result as its value,
 * while stop throws it. Init and start stop at the first error value and return it.
 *
 * $moduleStop shuts down this module and then each import in reverse init order, scheduling each
 * stop function on one shared Scheduler. A module is stopped only when its start was attempted,
 * and a panic from its stop is reported only when that module had also fully started.
 *
 * All of these run as resumable state machines on a Strand: a call that may yield records a state
 * number first, and when a callee leaves the strand yielded the locals are pushed as a frame onto
 * the strand's frame array, so the next call on the same strand resumes at that step.
 */
package ballerina.transactions._0_5_0;
import ballerina.system._0_6_0.system;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.ballerinalang.jvm.AnnotationUtils;
import org.ballerinalang.jvm.BLockStore;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.launch.LaunchUtils;
import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.scheduling.StrandMetadata;
import org.ballerinalang.jvm.types.AttachedFunction;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BErrorType;
import org.ballerinalang.jvm.types.BField;
import org.ballerinalang.jvm.types.BFiniteType;
import org.ballerinalang.jvm.types.BFunctionType;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BPackage;
import org.ballerinalang.jvm.types.BRecordType;
import org.ballerinalang.jvm.types.BServiceType;
import org.ballerinalang.jvm.types.BTupleType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypeIdSet;
import org.ballerinalang.jvm.types.BTypedescType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.util.CompatibilityChecker;
import org.ballerinalang.jvm.util.RuntimeUtils;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.BmpStringValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.FutureValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.TypedescValueImpl;
import org.ballerinalang.jvm.values.ValueCreator;
import org.ballerinalang.jvm.values.api.BInitialValueEntry;
import org.ballerinalang.jvm.values.api.BString;

/**
 * Entry point and value factory of the transactions module.
 */
public class ___init extends ValueCreator {

    /**
     * Type descriptors handed to the value constructors in both factories. They have no
     * initializer and start as null, and the factories pass them on as they stand, so each must be
     * assigned before a value of that kind is requested.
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
    public static BType $type$InitiatorService__service_1;
    public static BType $type$Participant2pcService__service_2;
    public static BType $type$Info;
    /**
     * Module-level variables read and written across the module's strands. Being static, they hold
     * one value per class loader, and any change made by one strand is seen by all others.
     */
    public static MapValue $annotation_data;
    public static BString localParticipantId;
    public static MapValue initiatedTransactions;
    public static MapValue participatedTransactions;
    public static ObjectValue httpClientCache;
    public static ObjectValue timer;
    public static BString registrationPath;
    public static BString registrationPathPattern;
    public static BString coordinatorHost;
    /**
     * Kept as a Java long because a Ballerina int is a signed 64-bit value; narrowing it to a Java
     * port number is left to whoever reads it.
     */
    public static long coordinatorPort;
    public static ObjectValue coordinatorListener;
    public static BString initiator2pcCoordinatorBasePath;
    public static BString participant2pcCoordinatorBasePath;
    public static BString initiatorCoordinatorBasePath;
    public static ArrayValue coordinationTypes;
    public static MapValue coordinationTypeToProtocolsMap;
    public static ObjectValue scheduleTimer;
    public static ObjectValue InitiatorService;
    public static ObjectValue Participant2pcService;
    /**
     * Slots filled by module init before module start runs; slot 0 is an Object and slots 1 and 2
     * are booleans, the rest are strings.
     */
    public static Object $observabilityConst0;
    public static boolean $observabilityConst1;
    public static boolean $observabilityConst2;
    public static BString $observabilityConst3;
    public static BString $observabilityConst4;
    public static BString $observabilityConst5;
    public static BString $observabilityConst6;
    public static BString $observabilityConst7;
    public static BString $observabilityConst8;
    public static BString $observabilityConst9;
    public static BString $observabilityConst10;
    public static BString $observabilityConst11;
    public static BString $observabilityConst12;
    public static BString $observabilityConst13;
    public static BString $observabilityConst14;
    public static BString $observabilityConst15;
    public static BString $observabilityConst16;
    public static BString $observabilityConst17;
    public static BString $observabilityConst18;
    public static BString $observabilityConst19;
    public static BString $observabilityConst20;
    public static BString $observabilityConst21;
    public static BString $observabilityConst22;
    public static BString $observabilityConst23;
    public static BString $observabilityConst24;
    public static BString $observabilityConst25;
    public static BString $observabilityConst26;
    public static BString $observabilityConst27;
    public static BString $observabilityConst28;
    public static BString $observabilityConst29;
    public static BString $observabilityConst30;
    public static Object basePath;
    /**
     * Module constants held as plain Object, so readers must cast them to the type they expect.
     */
    public static Object TRANSACTION_CONTEXT_VERSION;
    public static Object COMMAND_PREPARE;
    public static Object COMMAND_COMMIT;
    public static Object COMMAND_ABORT;
    public static Object PREPARE_RESULT_PREPARED_STR;
    public static Object PREPARE_RESULT_ABORTED_STR;
    public static Object PREPARE_RESULT_COMMITTED_STR;
    public static Object PREPARE_RESULT_READ_ONLY_STR;
    public static Object PREPARE_RESULT_FAILED_STR;
    public static Object NOTIFY_RESULT_NOT_PREPARED_STR;
    public static Object NOTIFY_RESULT_FAILED_EOT_STR;
    public static Object NOTIFY_RESULT_COMMITTED_STR;
    public static Object NOTIFY_RESULT_ABORTED_STR;
    public static Object OUTCOME_COMMITTED;
    public static Object OUTCOME_ABORTED;
    public static Object OUTCOME_MIXED;
    public static Object OUTCOME_HAZARD;
    public static Object TRANSACTION_UNKNOWN;
    public static Object TXN_STATE_ACTIVE;
    public static Object TXN_STATE_PREPARED;
    public static Object TXN_STATE_COMMITTED;
    public static Object TXN_STATE_ABORTED;
    public static Object PREPARE_RESULT_PREPARED;
    public static Object PREPARE_RESULT_ABORTED;
    public static Object PREPARE_RESULT_COMMITTED;
    public static Object PREPARE_RESULT_READ_ONLY;
    public static Object NOTIFY_RESULT_COMMITTED;
    public static Object NOTIFY_RESULT_ABORTED;
    public static Object PREPARE_DECISION_COMMIT;
    public static Object PREPARE_DECISION_ABORT;
    public static Object TWO_PHASE_COMMIT;
    public static Object PROTOCOL_COMPLETION;
    public static Object PROTOCOL_VOLATILE;
    public static Object PROTOCOL_DURABLE;
    /**
     * The only final field here: one lock store is created when the class loads and cannot be
     * swapped out while strands hold locks from it.
     */
    public static final BLockStore LOCK_STORE = new BLockStore();

    /**
     * Metadata attached to strands this class creates, naming the module and the entry (main,
     * createRecordValue or createObjectValue) so a strand can be traced back to where it began.
     */
    static StrandMetadata $strand_metadata$main$ =
            new StrandMetadata("ballerina", "transactions", "0.5.0", null, "main");
    static StrandMetadata $strand_metadata$createRecordValue$ =
            new StrandMetadata("ballerina", "transactions", "0.5.0", null, "createRecordValue");
    static StrandMetadata $strand_metadata$createObjectValue$ =
            new StrandMetadata("ballerina", "transactions", "0.5.0", null, "createObjectValue");

    /**
     * Plain static flags with fixed starting values; this module's start sets the two module flags,
     * and $moduleStop reads them.
     */
    public static boolean serviceEPAvailable = true;
    public static boolean $moduleStartAttempted = false;
    public static boolean $moduleStarted = false;

    /**
     * Builds an empty record of the named kind and runs its static $init on a new Strand with no
     * scheduler, no parent and no properties, so record init here never sees the caller's strand
     * or its properties. For example "PrepareRequest" gives a $value$PrepareRequest typed by
     * $type$PrepareRequest. Names are matched exactly and case-sensitively.
     */
    public MapValue<String, Object> createRecordValue(String recordName) {
        // A Java switch on a String throws NullPointerException when recordName is null, before
        // the default throw at the end is reached.
        switch (recordName) {
            case "TransactionContext":
                $value$TransactionContext transactionContext =
                        new $value$TransactionContext<String, Object>($type$TransactionContext);
                // The $init is static and fills the record passed to it, so the new value must
                // exist before the call and is returned only after $init finishes.
                $value$TransactionContext.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null),
                                                transactionContext);
                return transactionContext;
            case "InitiatorClientConfig":
                $value$InitiatorClientConfig initiatorClientConfig =
                        new $value$InitiatorClientConfig<String, Object>($type$InitiatorClientConfig);
                $value$InitiatorClientConfig.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null)
                                                    , initiatorClientConfig);
                return initiatorClientConfig;

            // The anonymous record kinds are looked up by these names, with the dollar signs, and
            // not by the Java class names.
            case "$anonType$0":
                $value$_anonType_0 anonType0 = new $value$_anonType_0<String, Object>($type$_anonType_0);
                $value$_anonType_0.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null),
                                         anonType0);
                return anonType0;
            case "$anonType$1":
                $value$_anonType_1 anonType1 = new $value$_anonType_1<String, Object>($type$_anonType_1);
                $value$_anonType_1.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null),
                                         anonType1);
                return anonType1;
            case "ParticipantFunctionResult":
                $value$ParticipantFunctionResult participantFunctionResult =
                        new $value$ParticipantFunctionResult<String, Object>($type$ParticipantFunctionResult);
                $value$ParticipantFunctionResult.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null,
                                                                  null), participantFunctionResult);
                return participantFunctionResult;
            case "LocalProtocol":
                $value$LocalProtocol localProtocol = new $value$LocalProtocol<String, Object>($type$LocalProtocol);
                $value$LocalProtocol.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null),
                                           localProtocol);
                return localProtocol;
            case "RegistrationResponse":
                $value$RegistrationResponse registrationResponse =
                        new $value$RegistrationResponse<String, Object>($type$RegistrationResponse);
                $value$RegistrationResponse.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null),
                                                  registrationResponse);
                return registrationResponse;
            case "PrepareResponse":
                $value$PrepareResponse prepareResponse =
                        new $value$PrepareResponse<String, Object>($type$PrepareResponse);
                $value$PrepareResponse.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null),
                                             prepareResponse);
                return prepareResponse;
            case "TransactionParticipantConfig":
                $value$TransactionParticipantConfig transactionParticipantConfig =
                        new $value$TransactionParticipantConfig<String, Object>($type$TransactionParticipantConfig);
                $value$TransactionParticipantConfig.$init(new Strand(null, $strand_metadata$createRecordValue$, null,
                                                                     null, null), transactionParticipantConfig);
                return transactionParticipantConfig;
            case "Info":
                $value$Info info = new $value$Info<String, Object>($type$Info);
                $value$Info.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), info);
                return info;
            case "Participant2pcClientConfig":
                $value$Participant2pcClientConfig participant2pcClientConfig =
                        new $value$Participant2pcClientConfig<String, Object>($type$Participant2pcClientConfig);
                $value$Participant2pcClientConfig.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null,
                                                                   null), participant2pcClientConfig);
                return participant2pcClientConfig;
            case "NotifyResponse":
                $value$NotifyResponse notifyResponse =
                        new $value$NotifyResponse<String, Object>($type$NotifyResponse);
                $value$NotifyResponse.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null),
                                            notifyResponse);
                return notifyResponse;
            case "PrepareRequest":
                $value$PrepareRequest prepareRequest =
                        new $value$PrepareRequest<String, Object>($type$PrepareRequest);
                $value$PrepareRequest.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null),
                                            prepareRequest);
                return prepareRequest;
            case "RemoteProtocol":
                $value$RemoteProtocol remoteProtocol =
                        new $value$RemoteProtocol<String, Object>($type$RemoteProtocol);
                $value$RemoteProtocol.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null),
                                            remoteProtocol);
                return remoteProtocol;
            case "RequestError":
                $value$RequestError requestError =
                        new $value$RequestError<String, Object>($type$RequestError);
                $value$RequestError.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null),
                                          requestError);
                return requestError;
            case "RegistrationRequest":
                $value$RegistrationRequest registrationRequest =
                        new $value$RegistrationRequest<String, Object>($type$RegistrationRequest);
                $value$RegistrationRequest.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null),
                                                 registrationRequest);
                return registrationRequest;
            case "NotifyRequest":
                $value$NotifyRequest notifyRequest =
                        new $value$NotifyRequest<String, Object>($type$NotifyRequest);
                $value$NotifyRequest.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null),
                                           notifyRequest);
                return notifyRequest;
        }
        // Any name not matched above ends here, for example a misspelled kind or an object name,
        // which belongs to createObjectValue.
        throw new BLangRuntimeException("No such field or method: " + recordName);
    }

    /**
     * Builds the named object and calls its "$init$" method with args. If a parent strand is
     * given, init runs on it and the scheduler and properties are ignored. If not, a new root
     * strand is made from scheduler and properties. An ErrorValue returned by init is thrown
     * rather than returned, so the caller gets either a fully initialized object or an exception.
     */
    public ObjectValue createObjectValue(String objectName,
            Scheduler scheduler, Strand parentStrand, Map<String, Object> properties, Object[] args) {
        ObjectValue objVal;
        Object result;
        Strand strand;
        // As in createRecordValue, a null objectName throws NullPointerException from the switch
        // itself.
        switch (objectName) {
            case "InitiatorClientEP":
                objVal = new $value$InitiatorClientEP((BObjectType) $type$InitiatorClientEP);
                // Reusing the parent strand lets init block or yield within the caller's run; a
                // new strand gets its metadata from createObjectValue.
                strand = (parentStrand == null)
                            ? new Strand(null, $strand_metadata$createObjectValue$, scheduler, parentStrand, properties)
                            : parentStrand;
                // "$init$" is dispatched by name through call, so the args array must match what
                // that object's init expects.
                result = objVal.call(strand, "$init$", args);
                // Init reports failure by returning an error value, not by throwing. Without this
                // check the half-built object would be returned as if init had succeeded.
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return objVal;
            case "scheduleTimer$$service$0":
                objVal = new $value$scheduleTimer__service_0((BObjectType) $type$scheduleTimer__service_0);
                strand = (parentStrand == null)
                            ? new Strand(null, $strand_metadata$createObjectValue$, scheduler, parentStrand, properties)
                            : parentStrand;
                result = objVal.call(strand, "$init$", args);
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return objVal;
            case "RemoteParticipant":
                objVal = new $value$RemoteParticipant((BObjectType) $type$RemoteParticipant);
                strand = (parentStrand == null)
                            ? new Strand(null, $strand_metadata$createObjectValue$, scheduler, parentStrand, properties)
                            : parentStrand;
                result = objVal.call(strand, "$init$", args);
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return objVal;
            case "Participant2pcClientEP":
                objVal = new $value$Participant2pcClientEP((BObjectType) $type$Participant2pcClientEP);
                strand = (parentStrand == null)
                            ? new Strand(null, $strand_metadata$createObjectValue$, scheduler, parentStrand, properties)
                            : parentStrand;
                result = objVal.call(strand, "$init$", args);
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return objVal;
            case "TwoPhaseCommitTransaction":
                objVal = new $value$TwoPhaseCommitTransaction((BObjectType) $type$TwoPhaseCommitTransaction);
                strand = (parentStrand == null)
                            ? new Strand(null, $strand_metadata$createObjectValue$, scheduler, parentStrand, properties)
                            : parentStrand;
                result = objVal.call(strand, "$init$", args);
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return objVal;
            case "InitiatorService$$service$1":
                objVal = new $value$InitiatorService__service_1((BObjectType) $type$InitiatorService__service_1);
                strand = (parentStrand == null)
                            ? new Strand(null, $strand_metadata$createObjectValue$, scheduler, parentStrand, properties)
                            : parentStrand;
                result = objVal.call(strand, "$init$", args);
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return objVal;
            case "Participant2pcService$$service$2":
                objVal = new $value$Participant2pcService__service_2((BObjectType) $type$Participant2pcService__service_2);
                strand = (parentStrand == null)
                            ? new Strand(null, $strand_metadata$createObjectValue$, scheduler, parentStrand, properties)
                            : parentStrand;
                result = objVal.call(strand, "$init$", args);
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return objVal;
            case "LocalParticipant":
                objVal = new $value$LocalParticipant((BObjectType) $type$LocalParticipant);
                strand = (parentStrand == null)
                            ? new Strand(null, $strand_metadata$createObjectValue$, scheduler, parentStrand, properties)
                            : parentStrand;
                result = objVal.call(strand, "$init$", args);
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return objVal;
        }
        // Reached for names not listed above, including record kinds, which belong to
        // createRecordValue.
        throw new BLangRuntimeException("No such field or method: " + objectName);
    }

    /**
     * Runs the module as a program in a fixed order: runtime check, configuration, listeners,
     * shutdown hook, module init, module start, then a long-lived scheduler. Every Throwable is
     * routed to the runtime's error handler, which reports it and exits.
     */
    public static void main(String[] args) {
        try {
            // Checks the running Java against the given minimum before any module code runs.
            CompatibilityChecker.verifyJavaCompatibility("1.8.0_144");
            // Configuration is loaded from the command-line args before init, so module init can
            // read it.
            LaunchUtils.initConfigurations(args);

            // Listeners start before any module code runs; they are stopped only after the final
            // scheduler run returns.
            LaunchUtils.startListeners(true);
            // The hook is registered before init so that an exit during init or start still
            // reaches the signal listener.
            Runtime.getRuntime().addShutdownHook(new ___init$SignalListener());
            // create a new scheduler
            Scheduler scheduler = new Scheduler(false);
            // The single slot of the args array is where the lambda reads its Strand. FPValue
            // wraps the static method reference so the scheduler can call it with that array.
            FutureValue future = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$$moduleInit$, null, null, false), null,
                    BTypes.typeAny, "<init>", $strand_metadata$main$);
            // The root strand gets a frame array before it runs; the size is fixed and not derived
            // from the module.
            future.strand.frames = new Object[100];

            // Starts the scheduler held by the future's strand, which runs module init to
            // completion before the panic check below.
            future.strand.scheduler.start();
            // A panic in init is reported and main returns at once, so module start is never
            // scheduled.
            if (future.panic != null) {
                RuntimeUtils.handleRuntimeErrorsAndExit(future.panic);
                return;
            }

            // Returned values from init, such as an error, are handled before start is scheduled.
            RuntimeUtils.handleRuntimeReturnValues(future.result);

            // Start is scheduled the same way as init, with its own one-slot args array and a
            // fresh frame array, and it is checked for a panic the same way.
            future = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$$moduleStart$, null, null, false), null,
                    BTypes.typeAny, "start", $strand_metadata$main$);
            future.strand.frames = new Object[100];

            future.strand.scheduler.start();
            if (future.panic != null) {
                RuntimeUtils.handleRuntimeErrorsAndExit(future.panic);
                return;
            }

            RuntimeUtils.handleRuntimeReturnValues(future.result);
            // Marking the scheduler immortal before this last start makes it the long-running
            // phase that serves whatever module start left scheduled.
            scheduler.immortal = true;
            scheduler.start();
            // Runs only after the immortal scheduler's start returns, or never if the process
            // exits first.
            LaunchUtils.stopListeners(true);
        } catch (Throwable e) {
            RuntimeUtils.handleRuntimeErrorsAndExit(e);
        }
    }

    /**
     * Adapts the Object[] calling form used by FPValue to the typed module init; args[0] must hold
     * a Strand or a ClassCastException is thrown.
     */
    public static Object $lambda$$moduleInit$(Object[] args) {
        return $moduleInit((Strand) args[0]);
    }

    /**
     * Same adapter for module start, with the same need for a Strand in args[0].
     */
    public static Object $lambda$$moduleStart$(Object[] args) {
        return $moduleStart((Strand) args[0]);
    }

    /**
     * Adapters of the same shape for stop functions: this one for this module, and the ones below
     * for other modules, each passing its Strand straight through.
     */
    public static Object $lambda$ballerina_transactions_0_5_0__stop_(Object[] args) {
        return ballerina_transactions_0_5_0__stop_((Strand) args[0]);
    }

    /**
     * Each of these calls the named module's own ___init class directly, so the result is whatever
     * that module's stop function returns.
     */
    public static Object $lambda$ballerina_lang_annotations_1_0_0__stop_(Object[] args) {
        return ballerina.lang_annotations._1_0_0.___init.ballerina_lang_annotations_1_0_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang___internal_0_1_0__stop_(Object[] args) {
        return ballerina.lang___internal._0_1_0.___init.ballerina_lang___internal_0_1_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_array_1_1_0__stop_(Object[] args) {
        return ballerina.lang_array._1_1_0.___init.ballerina_lang_array_1_1_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_decimal_1_0_0__stop_(Object[] args) {
        return ballerina.lang_decimal._1_0_0.___init.ballerina_lang_decimal_1_0_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_error_1_0_0__stop_(Object[] args) {
        return ballerina.lang_error._1_0_0.___init.ballerina_lang_error_1_0_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_float_1_0_0__stop_(Object[] args) {
        return ballerina.lang_float._1_0_0.___init.ballerina_lang_float_1_0_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_future_1_0_0__stop_(Object[] args) {
        return ballerina.lang_future._1_0_0.___init.ballerina_lang_future_1_0_0__stop_((Strand) args[0]);
    }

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
        // The $populate$type$ methods below give these types their fields and attached functions.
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
        // TransactionError receives only a name and a package here; its detail type and type ids
        // are set by $populate$type$TransactionError.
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
    fields.put("participantProtocols", new BField(new BArrayType($type$RemoteProtocol, -1, false), "participantProtocols", 1024));
    type.setFields(fields);
    ((BObjectType) $type$RemoteParticipant).setGeneratedInitializer(new AttachedFunction("$init$", (BObjectType) $type$RemoteParticipant, new BFunctionType(new BType[]{BTypes.typeString, BTypes.typeString, new BArrayType($type$RemoteProtocol, -1, false)}, null, BTypes.typeNull), 9));
    // Both init here and $init$ above take (string, string, RemoteProtocol array) and return nil;
    // they differ in name and in the trailing argument, 8 versus 9, and each builds its own array
    // type for the third parameter.
    type.setInitializer(new AttachedFunction("init", (BObjectType) $type$RemoteParticipant, new BFunctionType(new BType[]{BTypes.typeString, BTypes.typeString, new BArrayType($type$RemoteProtocol, -1, false)}, null, BTypes.typeNull), 8));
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
        fields.put("participantProtocols", new BField(new BArrayType($type$LocalProtocol, -1, false), "participantProtocols", 1024));
        type.setFields(fields);
        ((BObjectType) $type$LocalParticipant).setGeneratedInitializer(new AttachedFunction("$init$", (BObjectType) $type$LocalParticipant, new BFunctionType(new BType[]{BTypes.typeString, $type$TwoPhaseCommitTransaction, new BArrayType($type$LocalProtocol, -1, false)}, null, BTypes.typeNull), 9));
        // The parameters (string, transaction, LocalProtocol array) follow the field order above.
        type.setInitializer(new AttachedFunction("init", (BObjectType) $type$LocalParticipant, new BFunctionType(new BType[]{BTypes.typeString, $type$TwoPhaseCommitTransaction, new BArrayType($type$LocalProtocol, -1, false)}, null, BTypes.typeNull), 8));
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
        fields.put("coordinatorProtocols", new BField(new BArrayType(new BUnionType(new BType[]{$type$LocalProtocol, $type$RemoteProtocol, BTypes.typeNull}, 7, false), -1, false), "coordinatorProtocols", 0));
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
        ___type$InitiatorClientEP.setAttachedFunctions(new AttachedFunction[] {new AttachedFunction("register", (BObjectType) $type$InitiatorClientEP, new BFunctionType(new BType[]{BTypes.typeString, BTypes.typeString, new BArrayType($type$RemoteProtocol, -1, false)}, null, new BUnionType(new BType[]{$type$RegistrationResponse, BTypes.typeError}, 4, false)), 65544)});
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
        RegistrationRequestFields.put("participantProtocols", new BField(new BArrayType($type$RemoteProtocol, -1, false), "participantProtocols", 1));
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
        RegistrationResponseFields.put("coordinatorProtocols", new BField(new BArrayType($type$RemoteProtocol, -1, false), "coordinatorProtocols", 1));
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
        InfoFields.put("xid", new BField(new BArrayType(BTypes.typeByte, -1, false), "xid", 257));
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

    /**
     * Every block follows the same steps. It builds an FPValue around a static method reference on
     * this class, schedules it with a one-slot argument array and return type BTypes.typeNull,
     * gives the new strand a frames array, starts the scheduler, and inspects the future's panic.
     * No block reads the result of an earlier one; the only thing the blocks share is the
     * scheduler created below.
     */
    public static void $moduleStop() {
        // One scheduler per call, reused by every block. Each block schedules one function and
        // calls start() before the next block schedules anything, so each start() call has at most
        // one stop function queued from this method.
        org.ballerinalang.jvm.scheduling.Scheduler scheduler = new org.ballerinalang.jvm.scheduling.Scheduler(1, false);
        // This module's own stop runs first. Example: if startup was attempted but did not
        // complete, $moduleStartAttempted is true and $moduleStarted is false, so the stop still
        // runs but any panic it raises is not reported.
        if ($moduleStartAttempted) {
            // The FPValue wraps $lambda$ballerina_transactions_0_5_0__stop_ with the same null,
            // null, false arguments used in every block. The one-element argument array is left
            // with a null slot, and "stop" is the name given to the scheduled call.
            org.ballerinalang.jvm.values.FutureValue future = scheduler.scheduleFunction(new Object[1], new org.ballerinalang.jvm.values.FPValue(___init::$lambda$ballerina_transactions_0_5_0__stop_, null, null, false), null, org.ballerinalang.jvm.types.BTypes.typeNull, "stop", $strand_metadata$main$);
            // Each strand gets its own new frames array before the scheduler starts. Every block
            // uses the same size, so no two strands share frames.
            future.strand.frames = new Object[100];
            // start() is reached through the strand's scheduler reference, and the panic field is
            // read only after this call returns.
            future.strand.scheduler.start();
            // A null panic means the stop finished without panicking, and nothing more is done for
            // this module.
            if (future.panic != null) {
                // Only a module whose start completed has its stop panic reported. Otherwise the
                // panic is discarded and control moves on to the next block.
                if ($moduleStarted) {
                    org.ballerinalang.jvm.util.RuntimeUtils.handleRuntimeErrors(future.panic);
                }
            }
        }
        // From here on each block reads the flags of another module's ___init class instead of
        // this one, so referencing them loads those classes. http is the first, stopped right
        // after transactions.
        if (ballerina.http._1_0_0.___init.$moduleStartAttempted) {
            // The lambda named for http is paired with http's flags. When moving or copying a
            // block, keep the flag checks and the lambda for the same module together.
            org.ballerinalang.jvm.values.FutureValue future = scheduler.scheduleFunction(new Object[1], new org.ballerinalang.jvm.values.FPValue(___init::$lambda$ballerina_http_1_0_0__stop_, null, null, false), null, org.ballerinalang.jvm.types.BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null) {
                // The check is on http's own $moduleStarted, not on this module's flag.
                if (ballerina.http._1_0_0.___init.$moduleStarted) {
                    org.ballerinalang.jvm.util.RuntimeUtils.handleRuntimeErrors(future.panic);
                }
            }
        }
        // math follows http. The future variable is declared inside each if, so every block can
        // reuse the name without a clash.
        if (ballerina.math._1_0_0.___init.$moduleStartAttempted) {
            org.ballerinalang.jvm.values.FutureValue future = scheduler.scheduleFunction(new Object[1], new org.ballerinalang.jvm.values.FPValue(___init::$lambda$ballerina_math_1_0_0__stop_, null, null, false), null, org.ballerinalang.jvm.types.BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null) {
                if (ballerina.math._1_0_0.___init.$moduleStarted) {
                    org.ballerinalang.jvm.util.RuntimeUtils.handleRuntimeErrors(future.panic);
                }
            }
        }
        // Example for mime: if its attempted flag is false, nothing is scheduled, no frames array
        // is made and start() is not called; control goes straight to the file check.
        if (ballerina.mime._1_0_0.___init.$moduleStartAttempted) {
            org.ballerinalang.jvm.values.FutureValue future = scheduler.scheduleFunction(new Object[1], new org.ballerinalang.jvm.values.FPValue(___init::$lambda$ballerina_mime_1_0_0__stop_, null, null, false), null, org.ballerinalang.jvm.types.BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null) {
                if (ballerina.mime._1_0_0.___init.$moduleStarted) {
                    org.ballerinalang.jvm.util.RuntimeUtils.handleRuntimeErrors(future.panic);
                }
            }
        }
        // Example for file: attempted is true, started is false, and its stop panics. The panic is
        // read, the inner check fails, and the panic is discarded before reflect is checked.
        if (ballerina.file._0_5_0.___init.$moduleStartAttempted) {
            org.ballerinalang.jvm.values.FutureValue future = scheduler.scheduleFunction(new Object[1], new org.ballerinalang.jvm.values.FPValue(___init::$lambda$ballerina_file_0_5_0__stop_, null, null, false), null, org.ballerinalang.jvm.types.BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null) {
                if (ballerina.file._0_5_0.___init.$moduleStarted) {
                    org.ballerinalang.jvm.util.RuntimeUtils.handleRuntimeErrors(future.panic);
                }
            }
        }
        // A block's position is its place in the shutdown sequence, so adding a module means
        // choosing which block it must come before, then writing both flag reads and the lambda
        // for that module.
        if (ballerina.reflect._0_5_0.___init.$moduleStartAttempted) {
            org.ballerinalang.jvm.values.FutureValue future = scheduler.scheduleFunction(new Object[1], new org.ballerinalang.jvm.values.FPValue(___init::$lambda$ballerina_reflect_0_5_0__stop_, null, null, false), null, org.ballerinalang.jvm.types.BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null) {
                if (ballerina.reflect._0_5_0.___init.$moduleStarted) {
                    org.ballerinalang.jvm.util.RuntimeUtils.handleRuntimeErrors(future.panic);
                }
            }
        }
        // runtime's flags, like all the others, are read here and never written by this method.
        // Calling $moduleStop twice therefore runs the same stops again.
        if (ballerina.runtime._0_5_0.___init.$moduleStartAttempted) {
            org.ballerinalang.jvm.values.FutureValue future = scheduler.scheduleFunction(new Object[1], new org.ballerinalang.jvm.values.FPValue(___init::$lambda$ballerina_runtime_0_5_0__stop_, null, null, false), null, org.ballerinalang.jvm.types.BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null) {
                if (ballerina.runtime._0_5_0.___init.$moduleStarted) {
                    org.ballerinalang.jvm.util.RuntimeUtils.handleRuntimeErrors(future.panic);
                }
            }
        }
        // Example for auth: attempted and started are both true and its stop returns normally. The
        // panic is null, so neither the inner check nor handleRuntimeErrors is reached.
        if (ballerina.auth._1_0_0.___init.$moduleStartAttempted) {
            org.ballerinalang.jvm.values.FutureValue future = scheduler.scheduleFunction(new Object[1], new org.ballerinalang.jvm.values.FPValue(___init::$lambda$ballerina_auth_1_0_0__stop_, null, null, false), null, org.ballerinalang.jvm.types.BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null) {
                if (ballerina.auth._1_0_0.___init.$moduleStarted) {
                    org.ballerinalang.jvm.util.RuntimeUtils.handleRuntimeErrors(future.panic);
                }
            }
        }
        // Example for crypto: attempted and started are both true and its stop panics. The panic
        // is passed to handleRuntimeErrors, the only path in this method that reports anything.
        if (ballerina.crypto._1_0_0.___init.$moduleStartAttempted) {
            org.ballerinalang.jvm.values.FutureValue future = scheduler.scheduleFunction(new Object[1], new org.ballerinalang.jvm.values.FPValue(___init::$lambda$ballerina_crypto_1_0_0__stop_, null, null, false), null, org.ballerinalang.jvm.types.BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null) {
                if (ballerina.crypto._1_0_0.___init.$moduleStarted) {
                    org.ballerinalang.jvm.util.RuntimeUtils.handleRuntimeErrors(future.panic);
                }
            }
        }
        // config uses the same scheduler instance as every earlier block; only the FPValue and the
        // flags differ.
        if (ballerina.config._1_0_0.___init.$moduleStartAttempted) {
            org.ballerinalang.jvm.values.FutureValue future = scheduler.scheduleFunction(new Object[1], new org.ballerinalang.jvm.values.FPValue(___init::$lambda$ballerina_config_1_0_0__stop_, null, null, false), null, org.ballerinalang.jvm.types.BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null) {
                if (ballerina.config._1_0_0.___init.$moduleStarted) {
                    org.ballerinalang.jvm.util.RuntimeUtils.handleRuntimeErrors(future.panic);
                }
            }
        }
        // system comes after config and, like every stop here, runs on a strand with its own fresh
        // frames array.
        if (ballerina.system._0_6_0.___init.$moduleStartAttempted) {
            org.ballerinalang.jvm.values.FutureValue future = scheduler.scheduleFunction(new Object[1], new org.ballerinalang.jvm.values.FPValue(___init::$lambda$ballerina_system_0_6_0__stop_, null, null, false), null, org.ballerinalang.jvm.types.BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null) {
                if (ballerina.system._0_6_0.___init.$moduleStarted) {
                    org.ballerinalang.jvm.util.RuntimeUtils.handleRuntimeErrors(future.panic);
                }
            }
        }
        // cache is scheduled with return type BTypes.typeNull, as in every block. No block reads a
        // result value from the future, only its panic field.
        if (ballerina.cache._2_0_0.___init.$moduleStartAttempted) {
            org.ballerinalang.jvm.values.FutureValue future = scheduler.scheduleFunction(new Object[1], new org.ballerinalang.jvm.values.FPValue(___init::$lambda$ballerina_cache_2_0_0__stop_, null, null, false), null, org.ballerinalang.jvm.types.BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null) {
                if (ballerina.cache._2_0_0.___init.$moduleStarted) {
                    org.ballerinalang.jvm.util.RuntimeUtils.handleRuntimeErrors(future.panic);
                }
            }
        }
        // The two flags are read at different moments for task: attempted before anything is
        // scheduled, and started only after start() returns with a panic. The started check
        // therefore sees the flag's value at that later point.
        if (ballerina.task._1_1_0.___init.$moduleStartAttempted) {
            org.ballerinalang.jvm.values.FutureValue future = scheduler.scheduleFunction(new Object[1], new org.ballerinalang.jvm.values.FPValue(___init::$lambda$ballerina_task_1_1_0__stop_, null, null, false), null, org.ballerinalang.jvm.types.BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null) {
                if (ballerina.task._1_1_0.___init.$moduleStarted) {
                    org.ballerinalang.jvm.util.RuntimeUtils.handleRuntimeErrors(future.panic);
                }
            }
        }
        // time follows task; this block touches none of the earlier modules' state.
        if (ballerina.time._1_0_0.___init.$moduleStartAttempted) {
            org.ballerinalang.jvm.values.FutureValue future = scheduler.scheduleFunction(new Object[1], new org.ballerinalang.jvm.values.FPValue(___init::$lambda$ballerina_time_1_0_0__stop_, null, null, false), null, org.ballerinalang.jvm.types.BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null) {
                if (ballerina.time._1_0_0.___init.$moduleStarted) {
                    org.ballerinalang.jvm.util.RuntimeUtils.handleRuntimeErrors(future.panic);
                }
            }
        }
        // If io's start was attempted, its stop runs even when every earlier module was skipped,
        // because each block checks only its own flag.
        if (ballerina.io._0_5_0.___init.$moduleStartAttempted) {
            org.ballerinalang.jvm.values.FutureValue future = scheduler.scheduleFunction(new Object[1], new org.ballerinalang.jvm.values.FPValue(___init::$lambda$ballerina_io_0_5_0__stop_, null, null, false), null, org.ballerinalang.jvm.types.BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null) {
                if (ballerina.io._0_5_0.___init.$moduleStarted) {
                    org.ballerinalang.jvm.util.RuntimeUtils.handleRuntimeErrors(future.panic);
                }
            }
        }
        // log runs the same five steps as every block: check attempted, schedule, attach frames,
        // start, then test the panic against started.
        if (ballerina.log._1_0_0.___init.$moduleStartAttempted) {
            org.ballerinalang.jvm.values.FutureValue future = scheduler.scheduleFunction(new Object[1], new org.ballerinalang.jvm.values.FPValue(___init::$lambda$ballerina_log_1_0_0__stop_, null, null, false), null, org.ballerinalang.jvm.types.BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null) {
                if (ballerina.log._1_0_0.___init.$moduleStarted) {
                    org.ballerinalang.jvm.util.RuntimeUtils.handleRuntimeErrors(future.panic);
                }
            }
        }
        // java stops after log and before the lang_ modules that follow.
        if (ballerina.java._0_9_0.___init.$moduleStartAttempted) {
            org.ballerinalang.jvm.values.FutureValue future = scheduler.scheduleFunction(new Object[1], new org.ballerinalang.jvm.values.FPValue(___init::$lambda$ballerina_java_0_9_0__stop_, null, null, false), null, org.ballerinalang.jvm.types.BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null) {
                if (ballerina.java._0_9_0.___init.$moduleStarted) {
                    org.ballerinalang.jvm.util.RuntimeUtils.handleRuntimeErrors(future.panic);
                }
            }
        }
        // The lang_ modules come last, starting with lang_transaction. Their stop lambdas are also
        // static methods on this class, each named after its module.
        if (ballerina.lang_transaction._0_0_1.___init.$moduleStartAttempted) {
            org.ballerinalang.jvm.values.FutureValue future = scheduler.scheduleFunction(new Object[1], new org.ballerinalang.jvm.values.FPValue(___init::$lambda$ballerina_lang_transaction_0_0_1__stop_, null, null, false), null, org.ballerinalang.jvm.types.BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null) {
                if (ballerina.lang_transaction._0_0_1.___init.$moduleStarted) {
                    org.ballerinalang.jvm.util.RuntimeUtils.handleRuntimeErrors(future.panic);
                }
            }
        }
        // lang_query is checked after lang_transaction, using its own pair of flags.
        if (ballerina.lang_query._0_0_1.___init.$moduleStartAttempted) {
            org.ballerinalang.jvm.values.FutureValue future = scheduler.scheduleFunction(new Object[1], new org.ballerinalang.jvm.values.FPValue(___init::$lambda$ballerina_lang_query_0_0_1__stop_, null, null, false), null, org.ballerinalang.jvm.types.BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null) {
                if (ballerina.lang_query._0_0_1.___init.$moduleStarted) {
                    org.ballerinalang.jvm.util.RuntimeUtils.handleRuntimeErrors(future.panic);
                }
            }
        }
        // Example for lang_boolean: if its start was never attempted, the block is skipped and
        // lang_typedesc is checked next.
        if (ballerina.lang_boolean._1_0_0.___init.$moduleStartAttempted) {
            org.ballerinalang.jvm.values.FutureValue future = scheduler.scheduleFunction(new Object[1], new org.ballerinalang.jvm.values.FPValue(___init::$lambda$ballerina_lang_boolean_1_0_0__stop_, null, null, false), null, org.ballerinalang.jvm.types.BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null) {
                if (ballerina.lang_boolean._1_0_0.___init.$moduleStarted) {
                    org.ballerinalang.jvm.util.RuntimeUtils.handleRuntimeErrors(future.panic);
                }
            }
        }
        if (ballerina.lang_typedesc._1_0_0.___init.$moduleStartAttempted) {
            org.ballerinalang.jvm.values.FutureValue future = scheduler.scheduleFunction(new Object[1], new org.ballerinalang.jvm.values.FPValue(___init::$lambda$ballerina_lang_typedesc_1_0_0__stop_, null, null, false), null, org.ballerinalang.jvm.types.BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null) {
                if (ballerina.lang_typedesc._1_0_0.___init.$moduleStarted) {
                    org.ballerinalang.jvm.util.RuntimeUtils.handleRuntimeErrors(future.panic);
                }
            }
        }
        // lang_xml stops after lang_typedesc. A panic from it is reported only under lang_xml's
        // own started flag.
        if (ballerina.lang_xml._0_8_0.___init.$moduleStartAttempted) {
            org.ballerinalang.jvm.values.FutureValue future = scheduler.scheduleFunction(new Object[1], new org.ballerinalang.jvm.values.FPValue(___init::$lambda$ballerina_lang_xml_0_8_0__stop_, null, null, false), null, org.ballerinalang.jvm.types.BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null) {
                if (ballerina.lang_xml._0_8_0.___init.$moduleStarted) {
                    org.ballerinalang.jvm.util.RuntimeUtils.handleRuntimeErrors(future.panic);
                }
            }
        }
        // lang_value, lang_table, lang_string and lang_stream follow in that order, each in an
        // independent block.
        if (ballerina.lang_value._1_0_0.___init.$moduleStartAttempted) {
            org.ballerinalang.jvm.values.FutureValue future = scheduler.scheduleFunction(new Object[1], new org.ballerinalang.jvm.values.FPValue(___init::$lambda$ballerina_lang_value_1_0_0__stop_, null, null, false), null, org.ballerinalang.jvm.types.BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null) {
                if (ballerina.lang_value._1_0_0.___init.$moduleStarted) {
                    org.ballerinalang.jvm.util.RuntimeUtils.handleRuntimeErrors(future.panic);
                }
            }
        }
        if (ballerina.lang_table._0_4_0.___init.$moduleStartAttempted) {
            org.ballerinalang.jvm.values.FutureValue future = scheduler.scheduleFunction(new Object[1], new org.ballerinalang.jvm.values.FPValue(___init::$lambda$ballerina_lang_table_0_4_0__stop_, null, null, false), null, org.ballerinalang.jvm.types.BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null) {
                if (ballerina.lang_table._0_4_0.___init.$moduleStarted) {
                    org.ballerinalang.jvm.util.RuntimeUtils.handleRuntimeErrors(future.panic);
                }
            }
        }
        if (ballerina.lang_string._1_1_0.___init.$moduleStartAttempted) {
            org.ballerinalang.jvm.values.FutureValue future = scheduler.scheduleFunction(new Object[1], new org.ballerinalang.jvm.values.FPValue(___init::$lambda$ballerina_lang_string_1_1_0__stop_, null, null, false), null, org.ballerinalang.jvm.types.BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null) {
                if (ballerina.lang_string._1_1_0.___init.$moduleStarted) {
                    org.ballerinalang.jvm.util.RuntimeUtils.handleRuntimeErrors(future.panic);
                }
            }
        }
        if (ballerina.lang_stream._0_4_0.___init.$moduleStartAttempted) {
            org.ballerinalang.jvm.values.FutureValue future = scheduler.scheduleFunction(new Object[1], new org.ballerinalang.jvm.values.FPValue(___init::$lambda$ballerina_lang_stream_0_4_0__stop_, null, null, false), null, org.ballerinalang.jvm.types.BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null) {
                if (ballerina.lang_stream._0_4_0.___init.$moduleStarted) {
                    org.ballerinalang.jvm.util.RuntimeUtils.handleRuntimeErrors(future.panic);
                }
            }
        }
        if (ballerina.lang_object._1_0_0.___init.$moduleStartAttempted) {
            org.ballerinalang.jvm.values.FutureValue future = scheduler.scheduleFunction(new Object[1], new org.ballerinalang.jvm.values.FPValue(___init::$lambda$ballerina_lang_object_1_0_0__stop_, null, null, false), null, org.ballerinalang.jvm.types.BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null) {
                if (ballerina.lang_object._1_0_0.___init.$moduleStarted) {
                    org.ballerinalang.jvm.util.RuntimeUtils.handleRuntimeErrors(future.panic);
                }
            }
        }
        // lang_map comes before lang_int; swapping the two blocks swaps the order in which those
        // stops run.
        if (ballerina.lang_map._1_1_0.___init.$moduleStartAttempted) {
            org.ballerinalang.jvm.values.FutureValue future = scheduler.scheduleFunction(new Object[1], new org.ballerinalang.jvm.values.FPValue(___init::$lambda$ballerina_lang_map_1_1_0__stop_, null, null, false), null, org.ballerinalang.jvm.types.BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null) {
                if (ballerina.lang_map._1_1_0.___init.$moduleStarted) {
                    org.ballerinalang.jvm.util.RuntimeUtils.handleRuntimeErrors(future.panic);
                }
            }
        }
        if (ballerina.lang_int._1_1_0.___init.$moduleStartAttempted) {
            org.ballerinalang.jvm.values.FutureValue future = scheduler.scheduleFunction(new Object[1], new org.ballerinalang.jvm.values.FPValue(___init::$lambda$ballerina_lang_int_1_1_0__stop_, null, null, false), null, org.ballerinalang.jvm.types.BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null) {
                if (ballerina.lang_int._1_1_0.___init.$moduleStarted) {
                    org.ballerinalang.jvm.util.RuntimeUtils.handleRuntimeErrors(future.panic);
                }
            }
        }
        if (ballerina.lang_future._1_0_0.___init.$moduleStartAttempted) {
            org.ballerinalang.jvm.values.FutureValue future = scheduler.scheduleFunction(new Object[1], new org.ballerinalang.jvm.values.FPValue(___init::$lambda$ballerina_lang_future_1_0_0__stop_, null, null, false), null, org.ballerinalang.jvm.types.BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null) {
                if (ballerina.lang_future._1_0_0.___init.$moduleStarted) {
                    org.ballerinalang.jvm.util.RuntimeUtils.handleRuntimeErrors(future.panic);
                }
            }
        }
        // Example for lang_float: attempted is true, started is false, and there is no panic. The
        // stop runs and nothing else happens.
        if (ballerina.lang_float._1_0_0.___init.$moduleStartAttempted) {
            org.ballerinalang.jvm.values.FutureValue future = scheduler.scheduleFunction(new Object[1], new org.ballerinalang.jvm.values.FPValue(___init::$lambda$ballerina_lang_float_1_0_0__stop_, null, null, false), null, org.ballerinalang.jvm.types.BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null) {
                if (ballerina.lang_float._1_0_0.___init.$moduleStarted) {
                    org.ballerinalang.jvm.util.RuntimeUtils.handleRuntimeErrors(future.panic);
                }
            }
        }
        if (ballerina.lang_error._1_0_0.___init.$moduleStartAttempted) {
            org.ballerinalang.jvm.values.FutureValue future = scheduler.scheduleFunction(new Object[1], new org.ballerinalang.jvm.values.FPValue(___init::$lambda$ballerina_lang_error_1_0_0__stop_, null, null, false), null, org.ballerinalang.jvm.types.BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null) {
                if (ballerina.lang_error._1_0_0.___init.$moduleStarted) {
                    org.ballerinalang.jvm.util.RuntimeUtils.handleRuntimeErrors(future.panic);
                }
            }
        }
        if (ballerina.lang_decimal._1_0_0.___init.$moduleStartAttempted) {
            org.ballerinalang.jvm.values.FutureValue future = scheduler.scheduleFunction(new Object[1], new org.ballerinalang.jvm.values.FPValue(___init::$lambda$ballerina_lang_decimal_1_0_0__stop_, null, null, false), null, org.ballerinalang.jvm.types.BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null) {
                if (ballerina.lang_decimal._1_0_0.___init.$moduleStarted) {
                    org.ballerinalang.jvm.util.RuntimeUtils.handleRuntimeErrors(future.panic);
                }
            }
        }
        // lang_array precedes lang___internal and lang_annotations, the last two modules stopped.
        if (ballerina.lang_array._1_1_0.___init.$moduleStartAttempted) {
            org.ballerinalang.jvm.values.FutureValue future = scheduler.scheduleFunction(new Object[1], new org.ballerinalang.jvm.values.FPValue(___init::$lambda$ballerina_lang_array_1_1_0__stop_, null, null, false), null, org.ballerinalang.jvm.types.BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null) {
                if (ballerina.lang_array._1_1_0.___init.$moduleStarted) {
                    org.ballerinalang.jvm.util.RuntimeUtils.handleRuntimeErrors(future.panic);
                }
            }
        }
        // lang___internal is read through its own ___init class flags, like every other module.
        if (ballerina.lang___internal._0_1_0.___init.$moduleStartAttempted) {
            org.ballerinalang.jvm.values.FutureValue future = scheduler.scheduleFunction(new Object[1], new org.ballerinalang.jvm.values.FPValue(___init::$lambda$ballerina_lang___internal_0_1_0__stop_, null, null, false), null, org.ballerinalang.jvm.types.BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null) {
                if (ballerina.lang___internal._0_1_0.___init.$moduleStarted) {
                    org.ballerinalang.jvm.util.RuntimeUtils.handleRuntimeErrors(future.panic);
                }
            }
        }
        // lang_annotations is the final block. After it the method returns, and the scheduler
        // created at the top is not used again.
        if (ballerina.lang_annotations._1_0_0.___init.$moduleStartAttempted) {
            org.ballerinalang.jvm.values.FutureValue future = scheduler.scheduleFunction(new Object[1], new org.ballerinalang.jvm.values.FPValue(___init::$lambda$ballerina_lang_annotations_1_0_0__stop_, null, null, false), null, org.ballerinalang.jvm.types.BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null) {
                // If this last module's stop panics after a completed start, reporting that panic
                // is the last thing the method does.
                if (ballerina.lang_annotations._1_0_0.___init.$moduleStarted) {
                    org.ballerinalang.jvm.util.RuntimeUtils.handleRuntimeErrors(future.panic);
                }
            }
        }
    }

    /**
     * Returns null on success, or the ErrorValue returned by the module init body. It also returns
     * null after a yield, so callers must check __strand.isYielded() rather than rely on the
     * return value.
     */
    public static Object ballerina_transactions_0_5_0__init_(Strand __strand) {
        // A cancelled strand fails before any field is written, so nothing is initialized on that
        // path.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue annotationTypedesc = null;
        Object frameLocal4 = null;
        Object initResult = null;
        Object frameLocal8 = null;
        int isNil = 0;
        Object frameLocal10 = null;
        int isError = 0;
        ErrorValue frameError = null;
        Object result = null;
        // Selects the switch case to start from: 0 on a first call, or 1, 3 or 4 from a saved
        // frame, because those are the only values ever stored before a yield.
        int state = 0;
        // Restore the saved frame when resuming after a yield
        if (__strand.resumeIndex > 0) {
            // Pops the top frame and pairs with the push at the end. A callee that yielded pushed
            // its frame before this method pushed its own, so this method's frame sits above the
            // callee's and is taken first.
            ballerina_transactions_0_5_0__init_Frame frame = (ballerina_transactions_0_5_0__init_Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            annotationTypedesc = frame._1;
            frameLocal4 = frame._4;
            initResult = frame._5;
            frameLocal8 = frame._8;
            // Frame booleans are turned back into the 0/1 int flags that the switch cases test.
            isNil = frame._9 ? 1 : 0;
            frameLocal10 = frame._10;
            isError = frame._13 ? 1 : 0;
            frameError = frame._15;
            state = frame.state;
        }
        // break resume leaves this block at a yield and falls through to the frame-saving code. A
        // plain break inside the switch instead exits to the annotation step and the normal
        // return.
        resume: {
            switch (state) {
                case 0:
                    {
                        int block = 0;
                    }
                case 1:
                    {
                        // State is recorded before the call, so a resume re-enters this same call
                        // instead of skipping past it.
                        state = 1;
                        $currentModuleInit(__strand);
                        // On a yield the remaining steps must not run yet; the locals are saved
                        // and the strand comes back to state 1 later.
                        if (__strand.isYielded()) {
                            break resume;
                        }
                    }
                case 2:
                    {
                        int block = 2;
                        // A typedesc for map<any> is instantiated with no initial entries, giving
                        // the empty map that every later registration shares.
                        annotationTypedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                        $annotation_data = (MapValue) annotationTypedesc.instantiate(__strand,
                                (BInitialValueEntry[]) (Object) new MappingInitialValueEntry[(int) 0L]);
                        // None of these constants reads another, so the order of assignment in
                        // this block does not matter.
                        $observabilityConst26 = new BmpStringValue("service_participant_2pc.bal:77:29");
                        $observabilityConst25 = new BmpStringValue("service_initiator.bal:42:5");
                        $observabilityConst0 = null;
                        $observabilityConst13 = new BmpStringValue("prepare");
                        $observabilityConst19 = new BmpStringValue("connector_initiator.bal:55:22");
                        $observabilityConst27 = new BmpStringValue("Participant2pcService");
                        $observabilityConst4 = new BmpStringValue("commons.bal:49:5");
                        $observabilityConst15 = new BmpStringValue("notify");
                        $observabilityConst16 = new BmpStringValue("scheduleTimer");
                        $observabilityConst2 = true;
                        $observabilityConst28 = new BmpStringValue("service_participant_2pc.bal:27:5");
                        $observabilityConst18 = new BmpStringValue("commons.bal:43:5");
                        $observabilityConst3 = new BmpStringValue("ballerina/transactions:0.5.0");
                        $observabilityConst22 = new BmpStringValue("connector_participant_2pc.bal:74:22");
                        $observabilityConst20 = new BmpStringValue("post");
                        $observabilityConst10 = new BmpStringValue("commons.bal:349:18");
                        $observabilityConst1 = false;
                        $observabilityConst24 = new BmpStringValue("InitiatorService");
                        $observabilityConst5 = new BmpStringValue("w1");
                        $observabilityConst7 = new BmpStringValue("w2");
                        $observabilityConst17 = new BmpStringValue("onTrigger");
                        $observabilityConst14 = new BmpStringValue("2pc_participant.bal:130:22");
                        $observabilityConst30 = new BmpStringValue("service_participant_2pc.bal:87:5");
                        $observabilityConst21 = new BmpStringValue("connector_participant_2pc.bal:53:22");
                        $observabilityConst6 = new BmpStringValue("commons.bal:85:5");
                        $observabilityConst12 = new BmpStringValue("2pc_participant.bal:101:22");
                        $observabilityConst29 = new BmpStringValue("service_participant_2pc.bal:147:29");
                        $observabilityConst8 = new BmpStringValue("commons.bal:165:25");
                        $observabilityConst23 = new BmpStringValue("service_initiator.bal:112:37");
                        $observabilityConst9 = new BmpStringValue("respond");
                        $observabilityConst11 = new BmpStringValue("register");
                    }
                case 3:
                    state = 3;
                    // A resume at state 3 enters here directly and skips steps 1 and 2, which had
                    // already finished before the yield.
                    localParticipantId = system.uuid(__strand);
                    if (__strand.isYielded()) {
                        break resume;
                    }
                case 4:
                    state = 4;
                    // The module body runs after localParticipantId is set, so code in the body
                    // sees the new id.
                    initResult = transactions.ballerina_transactions_0_5_0__init_0(__strand);
                    if (__strand.isYielded()) {
                        break resume;
                    }
                    // TypeChecker.isEqual against null is true only when the body returned nil.
                    isNil = TypeChecker.isEqual(initResult, null) ? 1 : 0;
                case 5:
                    {
                        int block = 5;
                        // Nil result: result stays null and break jumps straight to the annotation
                        // step. For example, a body that returns nil gives isNil 1, and the method
                        // returns null once the annotations are registered.
                        if (isNil > 0) {
                            Object nilResult = initResult;
                            int targetBlock = 6;
                            result = null;
                            int joinBlock = 11;
                            break;
                        }
                        // Computed only for a non-nil result, by checking it against the built-in
                        // error type.
                        isError = TypeChecker.checkIsType(initResult, BTypes.typeError) ? 1 : 0;
                    }
                case 7:
                    {
                        int block = 7;
                        // For example, a body that returns an error e gives isNil 0 and isError 1,
                        // so result becomes e. The annotation step still runs, and e is then
                        // returned to the caller rather than thrown.
                        if (isError > 0) {
                            result = (ErrorValue) initResult;
                            int targetBlock = 8;
                            break;
                        }
                        // A result that is neither nil nor an error is dropped, and the method
                        // completes with null.
                        int targetBlock = 10;
                        result = null;
                        int joinBlock = 11;
                        break;
                    }
                case 6:
                    {
                        int block = 6;
                        result = null;
                        int targetBlock = 11;
                        break;
                    }
                case 8:
                    {
                        int block = 8;
                        break;
                    }
                case 9:
                    {
                        int block = 9;
                        int targetBlock = 10;
                        result = null;
                        int joinBlock = 11;
                        break;
                    }
                case 10:
                    {
                        int block = 10;
                        result = null;
                        int targetBlock = 11;
                        break;
                    }
                case 11:
                    {
                        int block = 11;
                        break;
                    }
                case 12:
                    {
                        int block = 12;
                        break;
                    }
                case 13:
                    break;
                // Any other state leaves through break resume, which saves a frame and returns
                // without registering annotations.
                default:
                    break resume;
            }
            // Every non-yielding path reaches this point, including the error path, so the
            // annotations are registered whenever the body has finished.
            int block = 13;
            AnnotationUtils.processAnnotations($annotation_data, $type$LocalProtocol);
            AnnotationUtils.processAnnotations($annotation_data, $type$RemoteProtocol);
            MapValue protocolAnnotations = $annotation_data;
            BType[] protocolTypes = new BType[(int) 2L];
            protocolTypes[(int) 0L] = $type$LocalProtocol;
            protocolTypes[(int) 1L] = $type$RemoteProtocol;
            // The LocalProtocol and RemoteProtocol types are registered one by one above and then
            // again as a newly built union of the two.
            AnnotationUtils.processAnnotations(protocolAnnotations, new BUnionType(protocolTypes, 6, false));
            AnnotationUtils.processAnnotations($annotation_data, $type$Participant);
            AnnotationUtils.processAnnotations($annotation_data, $type$RemoteParticipant);
            AnnotationUtils.processAnnotations($annotation_data, $type$LocalParticipant);
            AnnotationUtils.processAnnotations($annotation_data, $type$TwoPhaseCommitTransaction);
            AnnotationUtils.processAnnotations($annotation_data, $type$TransactionParticipantConfig);
            // Besides the records, a typedesc over json also receives the shared annotation map.
            AnnotationUtils.processAnnotations($annotation_data, new BTypedescType(BTypes.typeJSON));
            AnnotationUtils.processAnnotations($annotation_data, $type$_anonType_0);
            AnnotationUtils.processAnnotations($annotation_data, $type$InitiatorClientConfig);
            AnnotationUtils.processAnnotations($annotation_data, $type$InitiatorClientEP);
            AnnotationUtils.processAnnotations($annotation_data, $type$_anonType_1);
            AnnotationUtils.processAnnotations($annotation_data, $type$Participant2pcClientConfig);
            AnnotationUtils.processAnnotations($annotation_data, $type$Participant2pcClientEP);
            AnnotationUtils.processAnnotations($annotation_data, $type$TransactionContext);
            AnnotationUtils.processAnnotations($annotation_data, $type$RegistrationRequest);
            AnnotationUtils.processAnnotations($annotation_data, $type$RegistrationResponse);
            AnnotationUtils.processAnnotations($annotation_data, $type$RequestError);
            AnnotationUtils.processAnnotations($annotation_data, $type$PrepareRequest);
            AnnotationUtils.processAnnotations($annotation_data, $type$PrepareResponse);
            AnnotationUtils.processAnnotations($annotation_data, $type$NotifyRequest);
            AnnotationUtils.processAnnotations($annotation_data, $type$NotifyResponse);
            AnnotationUtils.processAnnotations($annotation_data, $type$ParticipantFunctionResult);
            AnnotationUtils.processAnnotations($annotation_data, $type$TransactionError);
            MapValue transactionStateAnnotations = $annotation_data;
            BType[] transactionStateTypes = new BType[(int) 4L];
            // Four finite types, each a LinkedHashSet holding exactly one string (active,
            // prepared, committed or aborted), are joined into one union below.
            Set activeValues = new LinkedHashSet<>();
            activeValues.add(new BmpStringValue("active"));
            transactionStateTypes[(int) 0L] = new BFiniteType("$anonType$21", activeValues, 6);
            Set preparedValues = new LinkedHashSet<>();
            preparedValues.add(new BmpStringValue("prepared"));
            transactionStateTypes[(int) 1L] = new BFiniteType("$anonType$22", preparedValues, 6);
            Set committedValues = new LinkedHashSet<>();
            committedValues.add(new BmpStringValue("committed"));
            transactionStateTypes[(int) 2L] = new BFiniteType("$anonType$23", committedValues, 6);
            Set abortedValues = new LinkedHashSet<>();
            abortedValues.add(new BmpStringValue("aborted"));
            transactionStateTypes[(int) 3L] = new BFiniteType("$anonType$24", abortedValues, 6);
            // The union is built at this call and never stored, so each registration gets a fresh
            // BUnionType instance.
            AnnotationUtils.processAnnotations(transactionStateAnnotations, new BUnionType(transactionStateTypes, 6, true));
            MapValue prepareResultAnnotations = $annotation_data;
            BType[] prepareResultTypes = new BType[(int) 4L];
            Set prepareResultPrepared = new LinkedHashSet<>();
            prepareResultPrepared.add(new BmpStringValue("prepared"));
            prepareResultTypes[(int) 0L] = new BFiniteType("$anonType$25", prepareResultPrepared, 6);
            Set prepareResultAborted = new LinkedHashSet<>();
            prepareResultAborted.add(new BmpStringValue("aborted"));
            prepareResultTypes[(int) 1L] = new BFiniteType("$anonType$26", prepareResultAborted, 6);
            Set prepareResultCommitted = new LinkedHashSet<>();
            prepareResultCommitted.add(new BmpStringValue("committed"));
            prepareResultTypes[(int) 2L] = new BFiniteType("$anonType$27", prepareResultCommitted, 6);
            Set prepareResultReadOnly = new LinkedHashSet<>();
            prepareResultReadOnly.add(new BmpStringValue("read-only"));
            prepareResultTypes[(int) 3L] = new BFiniteType("$anonType$28", prepareResultReadOnly, 6);
            // Same pattern with prepared, aborted, committed and read-only; $anonType$25 to
            // $anonType$28 continue the numbering of the union above.
            AnnotationUtils.processAnnotations(prepareResultAnnotations, new BUnionType(prepareResultTypes, 6, true));
            MapValue notifyResultAnnotations = $annotation_data;
            BType[] notifyResultTypes = new BType[(int) 2L];
            Set notifyResultCommitted = new LinkedHashSet<>();
            notifyResultCommitted.add(new BmpStringValue("committed"));
            notifyResultTypes[(int) 0L] = new BFiniteType("$anonType$29", notifyResultCommitted, 6);
            Set notifyResultAborted = new LinkedHashSet<>();
            notifyResultAborted.add(new BmpStringValue("aborted"));
            notifyResultTypes[(int) 1L] = new BFiniteType("$anonType$30", notifyResultAborted, 6);
            // Two-member union of the single-string types committed and aborted.
            AnnotationUtils.processAnnotations(notifyResultAnnotations, new BUnionType(notifyResultTypes, 6, true));
            MapValue notifyMessageAnnotations = $annotation_data;
            BType[] notifyMessageTypes = new BType[(int) 2L];
            Set commitValues = new LinkedHashSet<>();
            commitValues.add(new BmpStringValue("commit"));
            notifyMessageTypes[(int) 0L] = new BFiniteType("$anonType$31", commitValues, 6);
            Set abortValues = new LinkedHashSet<>();
            abortValues.add(new BmpStringValue("abort"));
            notifyMessageTypes[(int) 1L] = new BFiniteType("$anonType$32", abortValues, 6);
            // Two-member union of the single-string types commit and abort.
            AnnotationUtils.processAnnotations(notifyMessageAnnotations, new BUnionType(notifyMessageTypes, 6, true));
            AnnotationUtils.processAnnotations($annotation_data, $type$Info);
            MapValue infoFunctionAnnotations = $annotation_data;
            BType[] infoParamTypes = new BType[(int) 1L];
            infoParamTypes[(int) 0L] = $type$Info;
            // Function type with one Info parameter, no rest parameter and a nil return.
            AnnotationUtils.processAnnotations(infoFunctionAnnotations, new BFunctionType(infoParamTypes, null, BTypes.typeNull));
            MapValue handlerFunctionAnnotations = $annotation_data;
            BType[] handlerParamTypes = new BType[(int) 3L];
            handlerParamTypes[(int) 0L] = $type$Info;
            BType[] errorOrNilTypes = new BType[(int) 2L];
            errorOrNilTypes[(int) 0L] = BTypes.typeError;
            errorOrNilTypes[(int) 1L] = BTypes.typeNull;
            // The second parameter is the union of error and nil. With Info first and boolean
            // third, the handler type has three parameters and returns nil.
            handlerParamTypes[(int) 1L] = new BUnionType(errorOrNilTypes, 5, true);
            handlerParamTypes[(int) 2L] = BTypes.typeBoolean;
            AnnotationUtils.processAnnotations(handlerFunctionAnnotations, new BFunctionType(handlerParamTypes, null, BTypes.typeNull));
            // The typedescs over the three response records are registered on their own, apart
            // from the record types registered earlier.
            AnnotationUtils.processAnnotations($annotation_data, new BTypedescType($type$RegistrationResponse));
            AnnotationUtils.processAnnotations($annotation_data, new BTypedescType($type$PrepareResponse));
            AnnotationUtils.processAnnotations($annotation_data, new BTypedescType($type$NotifyResponse));
            // Normal completion: result is null or the ErrorValue from the module body.
            return result;
        }
        // Save the frame so the strand can resume here after yielding
        ballerina_transactions_0_5_0__init_Frame frame = new ballerina_transactions_0_5_0__init_Frame();
        // Reached only at a yield in state 1, 3 or 4, where result is still null because it is set
        // only after the body returns.
        frame._0 = result;
        frame._1 = annotationTypedesc;
        frame._4 = frameLocal4;
        frame._5 = initResult;
        frame._8 = frameLocal8;
        // The int flags are stored as booleans, where any nonzero value means true.
        frame._9 = isNil != 0;
        frame._10 = frameLocal10;
        frame._13 = isError != 0;
        frame._15 = frameError;
        frame.state = state;
        // Pushes onto the strand's frame stack and advances resumeIndex, the counterpart of the
        // pop at the start of the method.
        __strand.frames[__strand.resumeIndex++] = frame;
        // The null returned here is not a result; callers tell a yield apart from completion
        // through isYielded.
        return result;
    }

    /**
     * Returns nil when both starts succeed, or the first error returned by the timer or the
     * listener; when the strand yields it saves a frame and returns, and a later call with the
     * same strand restores that frame and continues.
     */
    public static Object ballerina_transactions_0_5_0__start_(Strand $__strand) {
        $moduleStartAttempted = true;
        // A cancelled strand panics here, before any frame is restored or any call is made.
        if ($__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object timerNil = null;
        Object timerResult = null;
        Object timerNilValue = null;
        boolean timerResultIsNil = false;
        Object timerNilCopy = null;
        boolean timerResultIsError = false;
        ErrorValue timerError = null;
        Object listenerNil = null;
        Object listenerResult = null;
        Object listenerNilValue = null;
        boolean listenerResultIsNil = false;
        Object listenerNilCopy = null;
        boolean listenerResultIsError = false;
        ErrorValue listenerError = null;
        Object result = null;
        // State 0 means a fresh call; the only values this method ever stores in a frame are 1,
        // while the timer call is pending, and 8, while the listener call is pending.
        int state = 0;
        // Restore the locals saved when the strand last yielded
        if ($__strand.resumeIndex > 0) {
            // Frames form a stack: this pops with a pre-decrement, matching the post-increment
            // push at the save, so the frame pushed last is restored first.
            ballerina_transactions_0_5_0__start_Frame frame = (ballerina_transactions_0_5_0__start_Frame) $__strand.frames[--$__strand.resumeIndex];
            result = frame._0;
            timerNil = frame._1;
            timerResult = frame._2;
            timerNilValue = frame._6;
            timerResultIsNil = frame._7;
            timerNilCopy = frame._8;
            timerResultIsError = frame._11;
            timerError = frame._13;
            listenerNil = frame._18;
            listenerResult = frame._19;
            listenerNilValue = frame._23;
            listenerResultIsNil = frame._24;
            listenerNilCopy = frame._25;
            listenerResultIsError = frame._28;
            listenerError = frame._30;
            state = frame.state;
        }
        // These labels are exits, not loops: suspend leads to the frame save, finish skips
        // clearing the result, clearResult leads to setting nil, and the two check labels skip
        // straight to the listener's nil or error test.
        suspend: {
            finish: {
                clearResult: {
                    checkListenerError: {
                        checkListenerNil: {
                            // For example, a yield inside the listener call saves state 8; on
                            // resume, case 8 breaks out of the switch, state is set to 8 again,
                            // and the listener's __start is issued once more.
                            switch (state) {
                                case 0:
                                case 1:
                                    // Stored before the call so that a yield inside it saves state
                                    // 1, and the resume re-enters this case and calls the timer
                                    // again.
                                    state = 1;
                                    timerResult = timer.call($__strand, "__start", new Object[0]);
                                    if ($__strand.isYielded()) {
                                        break suspend;
                                    }
                                    timerNilValue = null;
                                    timerResultIsNil = TypeChecker.isEqual(timerResult, timerNilValue);
                                // A nil timer result leaves the switch directly and goes on to the
                                // listener; any other value falls through to the error test.
                                case 2:
                                    if (timerResultIsNil) {
                                        timerNilCopy = timerResult;
                                        timerNil = timerNilCopy;
                                        break;
                                    }
                                    timerResultIsError = TypeChecker.checkIsType(timerResult, BTypes.typeError);
                                case 4:
                                    // A failing timer start is returned as the module's result
                                    if (timerResultIsError) {
                                        result = (ErrorValue) timerResult;
                                        break finish;
                                    }
                                    // A timer result that is neither nil nor an error also goes on
                                    // to the listener call.
                                    break;
                                case 3:
                                case 6:
                                case 7:
                                case 8:
                                    break;
                                case 9:
                                    break checkListenerNil;
                                case 11:
                                    break checkListenerError;
                                case 10:
                                case 13:
                                case 14:
                                    break clearResult;
                                case 5:
                                case 12:
                                case 15:
                                case 16:
                                case 17:
                                    break finish;
                                default:
                                    break suspend;
                            }
                            // Every plain break out of the switch lands here, so the listener
                            // starts only after the timer returned without an error.
                            state = 8;
                            listenerResult = coordinatorListener.call($__strand, "__start", new Object[0]);
                            if ($__strand.isYielded()) {
                                break suspend;
                            }
                            listenerResultIsNil = TypeChecker.isEqual(listenerResult, null);
                        }
                        // A nil listener result goes straight to clearing the result; a value that
                        // is neither nil nor an error ends there too, once the error test fails.
                        if (listenerResultIsNil) {
                            break clearResult;
                        }
                        listenerResultIsError = TypeChecker.checkIsType(listenerResult, BTypes.typeError);
                    }
                    if (listenerResultIsError) {
                        result = (ErrorValue) listenerResult;
                        break finish;
                    }
                }
                // Both components started, so the module's start result is nil.
                result = null;
            }
            $moduleStarted = true;
            return result;
        }
        // Save the locals so the call can resume where it yielded
        ballerina_transactions_0_5_0__start_Frame frame = new ballerina_transactions_0_5_0__start_Frame();
        frame._0 = result;
        frame._1 = timerNil;
        frame._2 = timerResult;
        frame._6 = timerNilValue;
        frame._7 = timerResultIsNil;
        frame._8 = timerNilCopy;
        frame._11 = timerResultIsError;
        frame._13 = timerError;
        frame._18 = listenerNil;
        frame._19 = listenerResult;
        frame._23 = listenerNilValue;
        frame._24 = listenerResultIsNil;
        frame._25 = listenerNilCopy;
        frame._28 = listenerResultIsError;
        frame._30 = listenerError;
        frame.state = state;
        // The frame goes into the slot at resumeIndex and the index moves past it; the
        // pre-decrement at the restore undoes this.
        $__strand.frames[$__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Gracefully stops the timer and then the coordinator listener, returning nil when both
     * succeed; unlike start, an error from either call is thrown as an ErrorValue, and the
     * listener is not stopped when the timer's stop fails.
     */
    public static Object ballerina_transactions_0_5_0__stop_(Strand $__strand) {
        // Unlike start, this sets no module flag, so a cancelled stop leaves the static state as
        // it was.
        if ($__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object timerNil = null;
        Object timerResult = null;
        Object timerNilValue = null;
        boolean timerResultIsNil = false;
        Object timerNilCopy = null;
        boolean timerResultIsError = false;
        ErrorValue timerError = null;
        Object listenerNil = null;
        Object listenerResult = null;
        Object listenerNilValue = null;
        boolean listenerResultIsNil = false;
        Object listenerNilCopy = null;
        boolean listenerResultIsError = false;
        ErrorValue listenerError = null;
        Object result = null;
        int state = 0;
        // Restore the locals saved when the strand last yielded
        if ($__strand.resumeIndex > 0) {
            ballerina_transactions_0_5_0__stop_Frame frame = (ballerina_transactions_0_5_0__stop_Frame) $__strand.frames[--$__strand.resumeIndex];
            result = frame._0;
            timerNil = frame._1;
            timerResult = frame._2;
            timerNilValue = frame._6;
            timerResultIsNil = frame._7;
            timerNilCopy = frame._8;
            timerResultIsError = frame._11;
            timerError = frame._13;
            listenerNil = frame._18;
            listenerResult = frame._19;
            listenerNilValue = frame._23;
            listenerResultIsNil = frame._24;
            listenerNilCopy = frame._25;
            listenerResultIsError = frame._28;
            listenerError = frame._30;
            state = frame.state;
        }
        suspend: {
            returnNil: {
                checkListenerError: {
                    checkListenerNil: {
                        switch (state) {
                            case 0:
                            case 1:
                                state = 1;
                                // As in start, state 1 is stored before the call, so a yield
                                // inside __gracefulStop resumes by calling it again.
                                timerResult = timer.call($__strand, "__gracefulStop", new Object[0]);
                                if ($__strand.isYielded()) {
                                    break suspend;
                                }
                                timerNilValue = null;
                                timerResultIsNil = TypeChecker.isEqual(timerResult, timerNilValue);
                            case 2:
                                if (timerResultIsNil) {
                                    timerNilCopy = timerResult;
                                    timerNil = timerNilCopy;
                                    break;
                                }
                                timerResultIsError = TypeChecker.checkIsType(timerResult, BTypes.typeError);
                            case 4:
                                // A failing timer stop is raised as a panic
                                if (timerResultIsError) {
                                    timerError = (ErrorValue) timerResult;
                                    throw timerError;
                                }
                                break;
                            case 3:
                            case 6:
                            case 7:
                            case 8:
                                break;
                            case 5:
                                throw timerError;
                            case 9:
                                break checkListenerNil;
                            case 11:
                                break checkListenerError;
                            case 12:
                                throw listenerError;
                            case 10:
                            case 13:
                            case 14:
                                break returnNil;
                            case 15:
                            case 16:
                            case 17:
                                return result;
                            default:
                                break suspend;
                        }
                        // Reached after a timer result that is nil, or neither nil nor an error;
                        // state 8 is stored before the call for the same resume reason as in
                        // start.
                        state = 8;
                        listenerResult = coordinatorListener.call($__strand, "__gracefulStop", new Object[0]);
                        if ($__strand.isYielded()) {
                            break suspend;
                        }
                        listenerResultIsNil = TypeChecker.isEqual(listenerResult, null);
                    }
                    // A nil listener result leaves through returnNil; a non-nil value that is not
                    // an error also ends in the nil return.
                    if (listenerResultIsNil) {
                        break returnNil;
                    }
                    listenerResultIsError = TypeChecker.checkIsType(listenerResult, BTypes.typeError);
                }
                if (listenerResultIsError) {
                    listenerError = (ErrorValue) listenerResult;
                    // Where start returns this error as its value, stop throws it to its caller.
                    throw listenerError;
                }
            }
            // Nil signals that both graceful stops completed.
            return null;
        }
        // Save the locals so the call can resume where it yielded
        ballerina_transactions_0_5_0__stop_Frame frame = new ballerina_transactions_0_5_0__stop_Frame();
        frame._0 = result;
        frame._1 = timerNil;
        frame._2 = timerResult;
        frame._6 = timerNilValue;
        frame._7 = timerResultIsNil;
        frame._8 = timerNilCopy;
        frame._11 = timerResultIsError;
        frame._13 = timerError;
        frame._18 = listenerNil;
        frame._19 = listenerResult;
        frame._23 = listenerNilValue;
        frame._24 = listenerResultIsNil;
        frame._25 = listenerNilCopy;
        frame._28 = listenerResultIsError;
        frame._30 = listenerError;
        frame.state = state;
        // Pushed at the current index; a resumed call pops it with the pre-decrement at the top of
        // this method.
        $__strand.frames[$__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Returns the first error value met, or the own init's non-error result when every step
     * finishes. If the strand yields, it returns whatever result held at that moment. Call it
     * again on the same strand after a yield, because the saved frame exists only on that strand's
     * frames stack.
     */
    public static Object $moduleInit(Strand _StrandArg) {
        // A cancelled strand throws before any frame is popped, so a frame saved by an earlier
        // yield stays on the stack untouched.
        if (_StrandArg.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        // Defaults for a fresh run: no result yet, no error seen, and state 0, which enters the
        // switch at the first import.
        Object result = null;
        boolean anyError = false;
        int state = 0;

        // Resume from the frame saved when a previous run yielded.
        if (_StrandArg.resumeIndex > 0) {
            // resumeIndex counts saved frames and is decremented before indexing. With one frame
            // saved it goes from 1 to 0 and frames[0] is read. The cast assumes the top frame was
            // pushed by this method, which holds when frames come off in the reverse order they
            // went on.
            $moduleInitFrame ___initState = ($moduleInitFrame) _StrandArg.frames[--_StrandArg.resumeIndex];
            result = ___initState._ret;
            anyError = ___initState._0;
            // When saved, state is always one of the call steps (1, 2, 6, 10 and so on up to 138),
            // since only those assignments come before a yield check. Re-entry therefore repeats
            // that init call, which continues from whatever the callee itself saved.
            state = ___initState.state;
        }

        // Each dependency module is initialised in turn; an error result stops the chain
        // and a yield saves the current state so the call can resume at the same step.
        switch (state) {
            // Steps fall through with no break except on a yield. Each case sets state before its
            // call, so a yield records exactly which call to repeat. Call steps go up by four per
            // import (2, 6, 10 …), with one check label after each and two labels this method
            // never assigns.
            case 0:
            case 1:
                state = 1;
                // The first step's return value is not stored, so no error check follows it and
                // control passes straight into step 2.
                ballerina.lang_annotations._1_0_0.___init.ballerina_lang_annotations_1_0_0__init_(_StrandArg);
                // isYielded is tested before result is looked at, because a yielded call's return
                // is not its final value. The break skips every later step and goes to the frame
                // save after the switch.
                if (_StrandArg.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                result = ballerina.lang___internal._0_1_0.___init.ballerina_lang___internal_0_1_0__init_(_StrandArg);
                if (_StrandArg.isYielded()) {
                    break;
                }
                // anyError becomes true only when result is of the error type, so any non-error
                // value lets the chain move on to the next import.
                anyError = TypeChecker.checkIsType(result, BTypes.typeError);
            // The check has its own label, so control reaches it either by falling through from
            // the call above or by a jump with a restored anyError. Returning here hands the first
            // error straight back, and no later init runs.
            case 3:
                if (anyError) {
                    return result;
                }
            case 6:
                state = 6;
                result = ballerina.lang_array._1_1_0.___init.ballerina_lang_array_1_1_0__init_(_StrandArg);
                // From this step on, each call's result is both stored and checked, and the same
                // call, yield test, type check and return pattern repeats for every import.
                if (_StrandArg.isYielded()) {
                    break;
                }
                anyError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 7:
                if (anyError) {
                    return result;
                }
            case 10:
                state = 10;
                result = ballerina.lang_decimal._1_0_0.___init.ballerina_lang_decimal_1_0_0__init_(_StrandArg);
                if (_StrandArg.isYielded()) {
                    break;
                }
                anyError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 11:
                if (anyError) {
                    return result;
                }
            case 14:
                state = 14;
                result = ballerina.lang_error._1_0_0.___init.ballerina_lang_error_1_0_0__init_(_StrandArg);
                if (_StrandArg.isYielded()) {
                    break;
                }
                anyError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 15:
                if (anyError) {
                    return result;
                }
            case 18:
                state = 18;
                result = ballerina.lang_float._1_0_0.___init.ballerina_lang_float_1_0_0__init_(_StrandArg);
                if (_StrandArg.isYielded()) {
                    break;
                }
                anyError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 19:
                if (anyError) {
                    return result;
                }
            case 22:
                state = 22;
                result = ballerina.lang_future._1_0_0.___init.ballerina_lang_future_1_0_0__init_(_StrandArg);
                if (_StrandArg.isYielded()) {
                    break;
                }
                anyError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 23:
                if (anyError) {
                    return result;
                }
            case 26:
                state = 26;
                result = ballerina.lang_int._1_1_0.___init.ballerina_lang_int_1_1_0__init_(_StrandArg);
                if (_StrandArg.isYielded()) {
                    break;
                }
                anyError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 27:
                if (anyError) {
                    return result;
                }
            case 30:
                state = 30;
                result = ballerina.lang_map._1_1_0.___init.ballerina_lang_map_1_1_0__init_(_StrandArg);
                if (_StrandArg.isYielded()) {
                    break;
                }
                anyError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 31:
                if (anyError) {
                    return result;
                }
            case 34:
                state = 34;
                result = ballerina.lang_object._1_0_0.___init.ballerina_lang_object_1_0_0__init_(_StrandArg);
                if (_StrandArg.isYielded()) {
                    break;
                }
                anyError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 35:
                if (anyError) {
                    return result;
                }
            case 38:
                state = 38;
                result = ballerina.lang_stream._0_4_0.___init.ballerina_lang_stream_0_4_0__init_(_StrandArg);
                if (_StrandArg.isYielded()) {
                    break;
                }
                anyError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 39:
                if (anyError) {
                    return result;
                }
            case 42:
                state = 42;
                result = ballerina.lang_string._1_1_0.___init.ballerina_lang_string_1_1_0__init_(_StrandArg);
                if (_StrandArg.isYielded()) {
                    break;
                }
                anyError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 43:
                if (anyError) {
                    return result;
                }
            case 46:
                state = 46;
                result = ballerina.lang_table._0_4_0.___init.ballerina_lang_table_0_4_0__init_(_StrandArg);
                if (_StrandArg.isYielded()) {
                    break;
                }
                anyError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 47:
                if (anyError) {
                    return result;
                }
            case 50:
                state = 50;
                result = ballerina.lang_value._1_0_0.___init.ballerina_lang_value_1_0_0__init_(_StrandArg);
                if (_StrandArg.isYielded()) {
                    break;
                }
                anyError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 51:
                if (anyError) {
                    return result;
                }
            case 54:
                state = 54;
                result = ballerina.lang_xml._0_8_0.___init.ballerina_lang_xml_0_8_0__init_(_StrandArg);
                if (_StrandArg.isYielded()) {
                    break;
                }
                anyError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 55:
                if (anyError) {
                    return result;
                }
            case 58:
                state = 58;
                result = ballerina.lang_typedesc._1_0_0.___init.ballerina_lang_typedesc_1_0_0__init_(_StrandArg);
                if (_StrandArg.isYielded()) {
                    break;
                }
                anyError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 59:
                if (anyError) {
                    return result;
                }
            case 62:
                state = 62;
                result = ballerina.lang_boolean._1_0_0.___init.ballerina_lang_boolean_1_0_0__init_(_StrandArg);
                if (_StrandArg.isYielded()) {
                    break;
                }
                anyError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 63:
                if (anyError) {
                    return result;
                }
            case 66:
                state = 66;
                result = ballerina.lang_query._0_0_1.___init.ballerina_lang_query_0_0_1__init_(_StrandArg);
                if (_StrandArg.isYielded()) {
                    break;
                }
                anyError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 67:
                if (anyError) {
                    return result;
                }
            case 70:
                state = 70;
                result = ballerina.lang_transaction._0_0_1.___init.ballerina_lang_transaction_0_0_1__init_(_StrandArg);
                if (_StrandArg.isYielded()) {
                    break;
                }
                anyError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 71:
                if (anyError) {
                    return result;
                }
            case 74:
                state = 74;
                // The order of these steps is the order in which the imports are initialised.
                // Moving a step changes which inits have already run when a later one starts.
                result = ballerina.java._0_9_0.___init.ballerina_java_0_9_0__init_(_StrandArg);
                if (_StrandArg.isYielded()) {
                    break;
                }
                anyError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 75:
                if (anyError) {
                    return result;
                }
            case 78:
                state = 78;
                result = ballerina.log._1_0_0.___init.ballerina_log_1_0_0__init_(_StrandArg);
                if (_StrandArg.isYielded()) {
                    break;
                }
                anyError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 79:
                if (anyError) {
                    return result;
                }
            case 82:
                state = 82;
                result = ballerina.io._0_5_0.___init.ballerina_io_0_5_0__init_(_StrandArg);
                if (_StrandArg.isYielded()) {
                    break;
                }
                anyError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 83:
                if (anyError) {
                    return result;
                }
            case 86:
                state = 86;
                result = ballerina.time._1_0_0.___init.ballerina_time_1_0_0__init_(_StrandArg);
                if (_StrandArg.isYielded()) {
                    break;
                }
                anyError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 87:
                if (anyError) {
                    return result;
                }
            case 90:
                state = 90;
                result = ballerina.task._1_1_0.___init.ballerina_task_1_1_0__init_(_StrandArg);
                if (_StrandArg.isYielded()) {
                    break;
                }
                anyError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 91:
                if (anyError) {
                    return result;
                }
            case 94:
                state = 94;
                result = ballerina.cache._2_0_0.___init.ballerina_cache_2_0_0__init_(_StrandArg);
                if (_StrandArg.isYielded()) {
                    break;
                }
                anyError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 95:
                if (anyError) {
                    return result;
                }
            case 98:
                state = 98;
                result = ballerina.system._0_6_0.___init.ballerina_system_0_6_0__init_(_StrandArg);
                if (_StrandArg.isYielded()) {
                    break;
                }
                anyError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 99:
                if (anyError) {
                    return result;
                }
            case 102:
                state = 102;
                result = ballerina.config._1_0_0.___init.ballerina_config_1_0_0__init_(_StrandArg);
                if (_StrandArg.isYielded()) {
                    break;
                }
                anyError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 103:
                if (anyError) {
                    return result;
                }
            case 106:
                state = 106;
                result = ballerina.crypto._1_0_0.___init.ballerina_crypto_1_0_0__init_(_StrandArg);
                if (_StrandArg.isYielded()) {
                    break;
                }
                anyError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 107:
                if (anyError) {
                    return result;
                }
            case 110:
                state = 110;
                result = ballerina.auth._1_0_0.___init.ballerina_auth_1_0_0__init_(_StrandArg);
                if (_StrandArg.isYielded()) {
                    break;
                }
                anyError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 111:
                if (anyError) {
                    return result;
                }
            case 114:
                state = 114;
                result = ballerina.runtime._0_5_0.___init.ballerina_runtime_0_5_0__init_(_StrandArg);
                if (_StrandArg.isYielded()) {
                    break;
                }
                anyError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 115:
                if (anyError) {
                    return result;
                }
            case 118:
                state = 118;
                result = ballerina.reflect._0_5_0.___init.ballerina_reflect_0_5_0__init_(_StrandArg);
                if (_StrandArg.isYielded()) {
                    break;
                }
                anyError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 119:
                if (anyError) {
                    return result;
                }
            case 122:
                state = 122;
                result = ballerina.file._0_5_0.___init.ballerina_file_0_5_0__init_(_StrandArg);
                if (_StrandArg.isYielded()) {
                    break;
                }
                anyError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 123:
                if (anyError) {
                    return result;
                }
            case 126:
                state = 126;
                result = ballerina.mime._1_0_0.___init.ballerina_mime_1_0_0__init_(_StrandArg);
                if (_StrandArg.isYielded()) {
                    break;
                }
                anyError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 127:
                if (anyError) {
                    return result;
                }
            case 130:
                state = 130;
                result = ballerina.math._1_0_0.___init.ballerina_math_1_0_0__init_(_StrandArg);
                if (_StrandArg.isYielded()) {
                    break;
                }
                anyError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 131:
                if (anyError) {
                    return result;
                }
            case 134:
                state = 134;
                // Worked example: if http init yields, state 134 is saved. On the next call the
                // frame is popped and the switch jumps to case 134, so http init is called again.
                // If it now returns a non-error value, steps 138 and 142 follow.
                result = ballerina.http._1_0_0.___init.ballerina_http_1_0_0__init_(_StrandArg);
                if (_StrandArg.isYielded()) {
                    break;
                }
                anyError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 135:
                if (anyError) {
                    return result;
                }
            case 138:
                state = 138;
                // The module's own init runs only after every import above has finished without an
                // error result. It is the last call whose result can come back from this method.
                result = ballerina_transactions_0_5_0__init_(_StrandArg);
                if (_StrandArg.isYielded()) {
                    break;
                }
                anyError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 139:
                if (anyError) {
                    return result;
                }
            // Reached by falling through after step 139 with no error, when result holds the own
            // init's non-error return. No line here sets state to 142, so a direct jump would need
            // a frame carrying that value.
            case 142:
                return result;
            // These labels match no state this method assigns. A frame carrying one of them ends
            // the call with the restored result and runs no init.
            case 4: case 5: case 8: case 9: case 12: case 13: case 16: case 17:
            case 20: case 21: case 24: case 25: case 28: case 29: case 32: case 33:
            case 36: case 37: case 40: case 41: case 44: case 45: case 48: case 49:
            case 52: case 53: case 56: case 57: case 60: case 61: case 64: case 65:
            case 68: case 69: case 72: case 73: case 76: case 77: case 80: case 81:
            case 84: case 85: case 88: case 89: case 92: case 93: case 96: case 97:
            case 100: case 101: case 104: case 105: case 108: case 109: case 112: case 113:
            case 116: case 117: case 120: case 121: case 124: case 125: case 128: case 129:
            case 132: case 133: case 136: case 137: case 140: case 141:
                return result;
            // A state that matches no label skips every step and goes straight to the frame save,
            // taking the restored values with it.
            default:
                break;
        }

        // Reached only through a break, which happens after a yield or for an unmatched state. It
        // captures all three locals so the next call can pick up at the recorded step.
        $moduleInitFrame ___initState = new $moduleInitFrame();
        ___initState._ret = result;
        ___initState._0 = anyError;
        ___initState.state = state;
        // The frame is stored at resumeIndex and then the index is incremented, which is the
        // reverse of the pre-decrement pop above. The yielding callee ran first, so any frame it
        // pushed lies below this one, and this frame is popped first next time.
        _StrandArg.frames[_StrandArg.resumeIndex++] = ___initState;
        // A value returned while the strand is yielded is provisional. Callers tell it apart from
        // a real result by the strand's yield state, not by the value itself.
        return result;
    }

    /**
     * Starts every imported module in order, then this module. If a module start
     * yields, the current state is saved in a frame so the strand can resume here;
     * if a module start returns an error, that error is returned at once.
     */
    public static Object $moduleStart(Strand __strand) {
        // Checked on every entry, a resume included, so a cancelled strand stops before any
        // further module start runs. Cancellation surfaces as a thrown exception, not as a
        // returned error value.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // 1 when the latest stored start result passed the error type check, else 0. It is an int
        // here but is saved in the frame as a boolean.
        int errorFlag = 0;
        // Holds the latest stored start return value. It is handed back on success, on an error
        // and on a yield alike.
        Object result = null;
        // 0 means a fresh start. Only the call cases 1, 2, 6, 10 and so on up to 138 assign state,
        // so those are the values a saved frame can carry.
        int state = 0;
        // Resume from the frame saved when the strand last yielded
        if (__strand.resumeIndex > 0) {
            // Pre-decrementing resumeIndex takes the top frame. This frame is pushed only after
            // the called start has returned, so it sits above any frame that callee pushed, and
            // popping it first leaves the callee's frame next in line for the re-entered call.
            $moduleStartFrame frame = ($moduleStartFrame) __strand.frames[--__strand.resumeIndex];
            // Restoring result keeps the value the method held when it yielded, so a path that
            // returns before another call returns that value.
            result = frame._ret;
            // The restored flag is overwritten by the re-entered call before the next error check
            // is reached, since every resumable state begins with a start call.
            errorFlag = frame._0 ? 1 : 0;
            state = frame.state;
        }
        // No case ends in break except after a yield or in default. Entering at case k therefore
        // runs case k and every case below it in textual order until a return or a yield.
        switch (state) {
            case 0:
                {
                    int currentBlock = 0;
                }
            case 1:
                {
                    // state is set before the call, so a yield inside it saves 1 and a resume
                    // calls this same start again.
                    state = 1;
                    // Unlike every later call, this start's return value is not stored in result
                    // and no error check follows. After a normal return, control goes on to case 2
                    // with result unchanged.
                    ballerina.lang_annotations._1_0_0.___init.ballerina_lang_annotations_1_0_0__start_(__strand);
                    // isYielded is tested right after each call. break leaves the switch and
                    // reaches the frame-saving code at the end of the method.
                    if (__strand.isYielded()) {
                        break;
                    }
                }
            case 2:
                state = 2;
                // From here on every start call follows the same steps: set state, call, leave on
                // yield, then set errorFlag from a type check of the returned value.
                result = ballerina.lang___internal._0_1_0.___init.ballerina_lang___internal_0_1_0__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                // Only a value that passes the check against BTypes.typeError sets the flag to 1.
                // Any other returned value counts as success and lets control fall into the next
                // check case.
                errorFlag = TypeChecker.checkIsType(result, BTypes.typeError) ? 1 : 0;
            case 3:
                {
                    int currentBlock = 3;
                    // On an error the method returns the error value at once. The start calls in
                    // later cases never run, and no frame is pushed for this call.
                    if (errorFlag > 0) {
                        int nextBlock = 4;
                        int exitBlock = 5;
                        return result;
                    }
                }
            case 6:
                state = 6;
                // Example: with the first two starts returning normally, a fresh call reaches this
                // as the third start. If it yields, the frame holds state 6, and the next call on
                // the strand jumps past the annotations and internal starts.
                result = ballerina.lang_array._1_1_0.___init.ballerina_lang_array_1_1_0__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                errorFlag = TypeChecker.checkIsType(result, BTypes.typeError) ? 1 : 0;
            case 7:
                {
                    int currentBlock = 7;
                    if (errorFlag > 0) {
                        int nextBlock = 8;
                        int exitBlock = 9;
                        return result;
                    }
                }
            case 10:
                state = 10;
                // Call cases step by four: 2, 6, 10, then this one at 14 after it. The check for
                // this call is case 11, and its return-only cases are 12 and 13 further down.
                result = ballerina.lang_decimal._1_0_0.___init.ballerina_lang_decimal_1_0_0__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                errorFlag = TypeChecker.checkIsType(result, BTypes.typeError) ? 1 : 0;
            case 11:
                {
                    int currentBlock = 11;
                    if (errorFlag > 0) {
                        int nextBlock = 12;
                        int exitBlock = 13;
                        return result;
                    }
                }
            case 14:
                state = 14;
                // If the error module's start returns an error, errorFlag becomes 1 and case 15
                // returns it. The float start and every later one, this module's own included,
                // never run.
                result = ballerina.lang_error._1_0_0.___init.ballerina_lang_error_1_0_0__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                errorFlag = TypeChecker.checkIsType(result, BTypes.typeError) ? 1 : 0;
            case 15:
                {
                    int currentBlock = 15;
                    if (errorFlag > 0) {
                        int nextBlock = 16;
                        int exitBlock = 17;
                        return result;
                    }
                }
            case 18:
                state = 18;
                // Trace: float at state 18 yields, so break saves state 18. On resume the switch
                // jumps straight to case 18 and calls the float start again; the starts from
                // annotations through error are not repeated.
                result = ballerina.lang_float._1_0_0.___init.ballerina_lang_float_1_0_0__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                errorFlag = TypeChecker.checkIsType(result, BTypes.typeError) ? 1 : 0;
            case 19:
                {
                    int currentBlock = 19;
                    if (errorFlag > 0) {
                        int nextBlock = 20;
                        int exitBlock = 21;
                        return result;
                    }
                }
            case 22:
                state = 22;
                // The future start runs only after float returned a non-error value at case 19. An
                // error anywhere earlier returns before reaching this line.
                result = ballerina.lang_future._1_0_0.___init.ballerina_lang_future_1_0_0__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                errorFlag = TypeChecker.checkIsType(result, BTypes.typeError) ? 1 : 0;
            case 23:
                {
                    int currentBlock = 23;
                    if (errorFlag > 0) {
                        int nextBlock = 24;
                        int exitBlock = 25;
                        return result;
                    }
                }
            case 26:
                state = 26;
                // Each call names its target by full package path, version segment included, so
                // this line reaches the int start under _1_1_0 and no other.
                result = ballerina.lang_int._1_1_0.___init.ballerina_lang_int_1_1_0__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                errorFlag = TypeChecker.checkIsType(result, BTypes.typeError) ? 1 : 0;
            case 27:
                {
                    int currentBlock = 27;
                    if (errorFlag > 0) {
                        int nextBlock = 28;
                        int exitBlock = 29;
                        return result;
                    }
                }
            case 30:
                state = 30;
                // Same resume rule as the others: a yield here stores 30, and the map start is the
                // first code that runs on the next entry.
                result = ballerina.lang_map._1_1_0.___init.ballerina_lang_map_1_1_0__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                errorFlag = TypeChecker.checkIsType(result, BTypes.typeError) ? 1 : 0;
            case 31:
                {
                    int currentBlock = 31;
                    if (errorFlag > 0) {
                        int nextBlock = 32;
                        int exitBlock = 33;
                        return result;
                    }
                }
            case 34:
                state = 34;
                // The object start sits between map and stream. Moving a call changes which starts
                // have completed when any later one runs.
                result = ballerina.lang_object._1_0_0.___init.ballerina_lang_object_1_0_0__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                errorFlag = TypeChecker.checkIsType(result, BTypes.typeError) ? 1 : 0;
            case 35:
                {
                    int currentBlock = 35;
                    if (errorFlag > 0) {
                        int nextBlock = 36;
                        int exitBlock = 37;
                        return result;
                    }
                }
            case 38:
                state = 38;
                // The stream start is taken from the _0_4_0 package, like table below. The lang
                // starts here mix package versions, and each call keeps its own.
                result = ballerina.lang_stream._0_4_0.___init.ballerina_lang_stream_0_4_0__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                errorFlag = TypeChecker.checkIsType(result, BTypes.typeError) ? 1 : 0;
            case 39:
                {
                    int currentBlock = 39;
                    if (errorFlag > 0) {
                        int nextBlock = 40;
                        int exitBlock = 41;
                        return result;
                    }
                }
            case 42:
                state = 42;
                // A non-error return falls into case 43 and then on to the table start. A yield
                // breaks out with state 42 and result holding this call's return value.
                result = ballerina.lang_string._1_1_0.___init.ballerina_lang_string_1_1_0__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                errorFlag = TypeChecker.checkIsType(result, BTypes.typeError) ? 1 : 0;
            case 43:
                {
                    int currentBlock = 43;
                    if (errorFlag > 0) {
                        int nextBlock = 44;
                        int exitBlock = 45;
                        return result;
                    }
                }
            case 46:
                state = 46;
                // The table start follows string. Its check at case 47 returns any error before
                // value, xml and the rest are attempted.
                result = ballerina.lang_table._0_4_0.___init.ballerina_lang_table_0_4_0__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                errorFlag = TypeChecker.checkIsType(result, BTypes.typeError) ? 1 : 0;
            case 47:
                {
                    int currentBlock = 47;
                    if (errorFlag > 0) {
                        int nextBlock = 48;
                        int exitBlock = 49;
                        return result;
                    }
                }
            case 50:
                state = 50;
                // Case 51 checks this call's result. Its return-only cases 52 and 53 appear later
                // in the switch and are never entered by falling through from here.
                result = ballerina.lang_value._1_0_0.___init.ballerina_lang_value_1_0_0__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                errorFlag = TypeChecker.checkIsType(result, BTypes.typeError) ? 1 : 0;
            case 51:
                {
                    int currentBlock = 51;
                    if (errorFlag > 0) {
                        int nextBlock = 52;
                        int exitBlock = 53;
                        return result;
                    }
                }
            case 54:
                state = 54;
                // The xml start is called with the same strand as every other start. Any frames it
                // leaves on a yield share the one frames array with this method's frame.
                result = ballerina.lang_xml._0_8_0.___init.ballerina_lang_xml_0_8_0__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                errorFlag = TypeChecker.checkIsType(result, BTypes.typeError) ? 1 : 0;
            case 55:
                {
                    int currentBlock = 55;
                    if (errorFlag > 0) {
                        int nextBlock = 56;
                        int exitBlock = 57;
                        return result;
                    }
                }
            case 58:
                state = 58;
                // The typedesc start runs next, followed by the boolean start at 62. Both run only
                // if every start above returned without an error.
                result = ballerina.lang_typedesc._1_0_0.___init.ballerina_lang_typedesc_1_0_0__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                errorFlag = TypeChecker.checkIsType(result, BTypes.typeError) ? 1 : 0;
            case 59:
                {
                    int currentBlock = 59;
                    if (errorFlag > 0) {
                        int nextBlock = 60;
                        int exitBlock = 61;
                        return result;
                    }
                }
            case 62:
                state = 62;
                // Case 63 checks this call. A non-error result goes on to the query start at 66.
                result = ballerina.lang_boolean._1_0_0.___init.ballerina_lang_boolean_1_0_0__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                errorFlag = TypeChecker.checkIsType(result, BTypes.typeError) ? 1 : 0;
            case 63:
                {
                    int currentBlock = 63;
                    if (errorFlag > 0) {
                        int nextBlock = 64;
                        int exitBlock = 65;
                        return result;
                    }
                }
            case 66:
                state = 66;
                // The query start is taken from _0_0_1, as is the lang transaction start that
                // follows it.
                result = ballerina.lang_query._0_0_1.___init.ballerina_lang_query_0_0_1__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                errorFlag = TypeChecker.checkIsType(result, BTypes.typeError) ? 1 : 0;
            case 67:
                {
                    int currentBlock = 67;
                    if (errorFlag > 0) {
                        int nextBlock = 68;
                        int exitBlock = 69;
                        return result;
                    }
                }
            case 70:
                state = 70;
                // The lang transaction start completes before the java, log and later starts. All
                // of them complete before this module's own start at case 138.
                result = ballerina.lang_transaction._0_0_1.___init.ballerina_lang_transaction_0_0_1__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                errorFlag = TypeChecker.checkIsType(result, BTypes.typeError) ? 1 : 0;
            case 71:
                {
                    int currentBlock = 71;
                    if (errorFlag > 0) {
                        int nextBlock = 72;
                        int exitBlock = 73;
                        return result;
                    }
                }
            case 74:
                state = 74;
                // The java start at state 74 is the first call outside the lang packages;
                // everything from here on starts non-lang modules.
                result = ballerina.java._0_9_0.___init.ballerina_java_0_9_0__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                errorFlag = TypeChecker.checkIsType(result, BTypes.typeError) ? 1 : 0;
            case 75:
                {
                    int currentBlock = 75;
                    if (errorFlag > 0) {
                        int nextBlock = 76;
                        int exitBlock = 77;
                        return result;
                    }
                }
            case 78:
                state = 78;
                // Example: if the log start returns an error value, case 79 returns it. The io,
                // time and every later start are skipped, and the caller receives the log start's
                // error as this method's result.
                result = ballerina.log._1_0_0.___init.ballerina_log_1_0_0__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                errorFlag = TypeChecker.checkIsType(result, BTypes.typeError) ? 1 : 0;
            case 79:
                {
                    int currentBlock = 79;
                    if (errorFlag > 0) {
                        int nextBlock = 80;
                        int exitBlock = 81;
                        return result;
                    }
                }
            case 82:
                state = 82;
                // The io start follows log. Each start's position in the chain fixes which modules
                // have already finished starting when it runs.
                result = ballerina.io._0_5_0.___init.ballerina_io_0_5_0__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                errorFlag = TypeChecker.checkIsType(result, BTypes.typeError) ? 1 : 0;
            case 83:
                {
                    int currentBlock = 83;
                    if (errorFlag > 0) {
                        int nextBlock = 84;
                        int exitBlock = 85;
                        return result;
                    }
                }
            case 86:
                state = 86;
                // The time start is called before task, so anything the task start relies on from
                // time has already run by then.
                result = ballerina.time._1_0_0.___init.ballerina_time_1_0_0__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                errorFlag = TypeChecker.checkIsType(result, BTypes.typeError) ? 1 : 0;
            case 87:
                {
                    int currentBlock = 87;
                    if (errorFlag > 0) {
                        int nextBlock = 88;
                        int exitBlock = 89;
                        return result;
                    }
                }
            case 90:
                state = 90;
                // A yield here saves 90. Re-entry calls the task start again and then continues
                // through cache and the rest.
                result = ballerina.task._1_1_0.___init.ballerina_task_1_1_0__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                errorFlag = TypeChecker.checkIsType(result, BTypes.typeError) ? 1 : 0;
            case 91:
                {
                    int currentBlock = 91;
                    if (errorFlag > 0) {
                        int nextBlock = 92;
                        int exitBlock = 93;
                        return result;
                    }
                }
            case 94:
                state = 94;
                // The cache start is taken from _2_0_0 and is checked at case 95 like every other
                // call.
                result = ballerina.cache._2_0_0.___init.ballerina_cache_2_0_0__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                errorFlag = TypeChecker.checkIsType(result, BTypes.typeError) ? 1 : 0;
            case 95:
                {
                    int currentBlock = 95;
                    if (errorFlag > 0) {
                        int nextBlock = 96;
                        int exitBlock = 97;
                        return result;
                    }
                }
            case 98:
                state = 98;
                // The system start precedes config. Its error check at case 99 guards every later
                // start.
                result = ballerina.system._0_6_0.___init.ballerina_system_0_6_0__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                errorFlag = TypeChecker.checkIsType(result, BTypes.typeError) ? 1 : 0;
            case 99:
                {
                    int currentBlock = 99;
                    if (errorFlag > 0) {
                        int nextBlock = 100;
                        int exitBlock = 101;
                        return result;
                    }
                }
            case 102:
                state = 102;
                // The config start runs before crypto and auth in this chain.
                result = ballerina.config._1_0_0.___init.ballerina_config_1_0_0__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                errorFlag = TypeChecker.checkIsType(result, BTypes.typeError) ? 1 : 0;
            case 103:
                {
                    int currentBlock = 103;
                    if (errorFlag > 0) {
                        int nextBlock = 104;
                        int exitBlock = 105;
                        return result;
                    }
                }
            case 106:
                state = 106;
                // If the crypto start yields, state 106 is saved. A resumed call re-runs only this
                // start and those after it.
                result = ballerina.crypto._1_0_0.___init.ballerina_crypto_1_0_0__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                errorFlag = TypeChecker.checkIsType(result, BTypes.typeError) ? 1 : 0;
            case 107:
                {
                    int currentBlock = 107;
                    if (errorFlag > 0) {
                        int nextBlock = 108;
                        int exitBlock = 109;
                        return result;
                    }
                }
            case 110:
                state = 110;
                // The auth start runs only once crypto and every earlier start returned non-error
                // values.
                result = ballerina.auth._1_0_0.___init.ballerina_auth_1_0_0__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                errorFlag = TypeChecker.checkIsType(result, BTypes.typeError) ? 1 : 0;
            case 111:
                {
                    int currentBlock = 111;
                    if (errorFlag > 0) {
                        int nextBlock = 112;
                        int exitBlock = 113;
                        return result;
                    }
                }
            case 114:
                state = 114;
                // The runtime start is followed by the reflect, file, mime, math and http starts,
                // in that order.
                result = ballerina.runtime._0_5_0.___init.ballerina_runtime_0_5_0__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                errorFlag = TypeChecker.checkIsType(result, BTypes.typeError) ? 1 : 0;
            case 115:
                {
                    int currentBlock = 115;
                    if (errorFlag > 0) {
                        int nextBlock = 116;
                        int exitBlock = 117;
                        return result;
                    }
                }
            case 118:
                state = 118;
                // Case 119 returns any error from the reflect start before file is started.
                result = ballerina.reflect._0_5_0.___init.ballerina_reflect_0_5_0__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                errorFlag = TypeChecker.checkIsType(result, BTypes.typeError) ? 1 : 0;
            case 119:
                {
                    int currentBlock = 119;
                    if (errorFlag > 0) {
                        int nextBlock = 120;
                        int exitBlock = 121;
                        return result;
                    }
                }
            case 122:
                state = 122;
                // The file start precedes mime. Both are checked in the same way.
                result = ballerina.file._0_5_0.___init.ballerina_file_0_5_0__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                errorFlag = TypeChecker.checkIsType(result, BTypes.typeError) ? 1 : 0;
            case 123:
                {
                    int currentBlock = 123;
                    if (errorFlag > 0) {
                        int nextBlock = 124;
                        int exitBlock = 125;
                        return result;
                    }
                }
            case 126:
                state = 126;
                // The mime start is checked at case 127 before the math start runs.
                result = ballerina.mime._1_0_0.___init.ballerina_mime_1_0_0__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                errorFlag = TypeChecker.checkIsType(result, BTypes.typeError) ? 1 : 0;
            case 127:
                {
                    int currentBlock = 127;
                    if (errorFlag > 0) {
                        int nextBlock = 128;
                        int exitBlock = 129;
                        return result;
                    }
                }
            case 130:
                state = 130;
                // The math start is the last call before http. Its check sits at case 131.
                result = ballerina.math._1_0_0.___init.ballerina_math_1_0_0__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                errorFlag = TypeChecker.checkIsType(result, BTypes.typeError) ? 1 : 0;
            case 131:
                {
                    int currentBlock = 131;
                    if (errorFlag > 0) {
                        int nextBlock = 132;
                        int exitBlock = 133;
                        return result;
                    }
                }
            case 134:
                state = 134;
                // The http start is the last dependency started. Its check at case 135 is the
                // final guard before this module's own start.
                result = ballerina.http._1_0_0.___init.ballerina_http_1_0_0__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                errorFlag = TypeChecker.checkIsType(result, BTypes.typeError) ? 1 : 0;
            case 135:
                {
                    int currentBlock = 135;
                    if (errorFlag > 0) {
                        int nextBlock = 136;
                        int exitBlock = 137;
                        return result;
                    }
                }
            case 138:
                state = 138;
                // This module's own start runs last, only after every start above has returned
                // without an error and without a pending yield. It is checked for errors the same
                // way.
                result = ballerina_transactions_0_5_0__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                errorFlag = TypeChecker.checkIsType(result, BTypes.typeError) ? 1 : 0;
            case 139:
                {
                    int currentBlock = 139;
                    // An error from this module's own start is returned just like an error from
                    // any dependency.
                    if (errorFlag > 0) {
                        int nextBlock = 140;
                        int exitBlock = 141;
                        return result;
                    }
                }
            // Reached only by falling through after the last check passes, so result holds the
            // non-error value of this module's own start.
            case 142:
                {
                    int currentBlock = 142;
                    return result;
                }
            // Cases 4, 5, 8, 9 and so on up to 141 each return result without calling any start.
            // Cases above them return, so these are reached only when the switch is entered
            // directly with one of these numbers.
            case 4:
                {
                    int currentBlock = 4;
                    int nextBlock = 5;
                    return result;
                }
            case 5:
                {
                    int currentBlock = 5;
                    return result;
                }
            // Each return-only pair numbers one and two past its check case: 8 and 9 follow the
            // check at 7.
            case 8:
                {
                    int currentBlock = 8;
                    int nextBlock = 9;
                    return result;
                }
            case 9:
                {
                    int currentBlock = 9;
                    return result;
                }
            case 12:
                {
                    int currentBlock = 12;
                    int nextBlock = 13;
                    return result;
                }
            case 13:
                {
                    int currentBlock = 13;
                    return result;
                }
            case 16:
                {
                    int currentBlock = 16;
                    int nextBlock = 17;
                    return result;
                }
            case 17:
                {
                    int currentBlock = 17;
                    return result;
                }
            // Cases 20 and 21 pair with the float check at case 19 and return result the same way.
            case 20:
                {
                    int currentBlock = 20;
                    int nextBlock = 21;
                    return result;
                }
            case 21:
                {
                    int currentBlock = 21;
                    return result;
                }
            case 24:
                {
                    int currentBlock = 24;
                    int nextBlock = 25;
                    return result;
                }
            case 25:
                {
                    int currentBlock = 25;
                    return result;
                }
            case 28:
                {
                    int currentBlock = 28;
                    int nextBlock = 29;
                    return result;
                }
            case 29:
                {
                    int currentBlock = 29;
                    return result;
                }
            case 32:
                {
                    int currentBlock = 32;
                    int nextBlock = 33;
                    return result;
                }
            case 33:
                {
                    int currentBlock = 33;
                    return result;
                }
            case 36:
                {
                    int currentBlock = 36;
                    int nextBlock = 37;
                    return result;
                }
            case 37:
                {
                    int currentBlock = 37;
                    return result;
                }
            // Cases 40 and 41 belong to the stream check at 39 and make no start call.
            case 40:
                {
                    int currentBlock = 40;
                    int nextBlock = 41;
                    return result;
                }
            case 41:
                {
                    int currentBlock = 41;
                    return result;
                }
            case 44:
                {
                    int currentBlock = 44;
                    int nextBlock = 45;
                    return result;
                }
            case 45:
                {
                    int currentBlock = 45;
                    return result;
                }
            case 48:
                {
                    int currentBlock = 48;
                    int nextBlock = 49;
                    return result;
                }
            case 49:
                {
                    int currentBlock = 49;
                    return result;
                }
            case 52:
                {
                    int currentBlock = 52;
                    int nextBlock = 53;
                    return result;
                }
            case 53:
                {
                    int currentBlock = 53;
                    return result;
                }
            case 56:
                {
                    int currentBlock = 56;
                    int nextBlock = 57;
                    return result;
                }
            case 57:
                {
                    int currentBlock = 57;
                    return result;
                }
            // Cases 60 and 61 follow the typedesc check at 59 numerically and return result as is.
            case 60:
                {
                    int currentBlock = 60;
                    int nextBlock = 61;
                    return result;
                }
            case 61:
                {
                    int currentBlock = 61;
                    return result;
                }
            case 64:
                {
                    int currentBlock = 64;
                    int nextBlock = 65;
                    return result;
                }
            case 65:
                {
                    int currentBlock = 65;
                    return result;
                }
            case 68:
                {
                    int currentBlock = 68;
                    int nextBlock = 69;
                    return result;
                }
            case 69:
                {
                    int currentBlock = 69;
                    return result;
                }
            case 72:
                {
                    int currentBlock = 72;
                    int nextBlock = 73;
                    return result;
                }
            case 73:
                {
                    int currentBlock = 73;
                    return result;
                }
            case 76:
                {
                    int currentBlock = 76;
                    int nextBlock = 77;
                    return result;
                }
            case 77:
                {
                    int currentBlock = 77;
                    return result;
                }
            // Cases 80 and 81 sit after the log check at 79 in the numbering and return result
            // only.
            case 80:
                {
                    int currentBlock = 80;
                    int nextBlock = 81;
                    return result;
                }
            case 81:
                {
                    int currentBlock = 81;
                    return result;
                }
            case 84:
                {
                    int currentBlock = 84;
                    int nextBlock = 85;
                    return result;
                }
            case 85:
                {
                    int currentBlock = 85;
                    return result;
                }
            case 88:
                {
                    int currentBlock = 88;
                    int nextBlock = 89;
                    return result;
                }
            case 89:
                {
                    int currentBlock = 89;
                    return result;
                }
            case 92:
                {
                    int currentBlock = 92;
                    int nextBlock = 93;
                    return result;
                }
            case 93:
                {
                    int currentBlock = 93;
                    return result;
                }
            case 96:
                {
                    int currentBlock = 96;
                    int nextBlock = 97;
                    return result;
                }
            case 97:
                {
                    int currentBlock = 97;
                    return result;
                }
            // Cases 100 and 101 match the system check at 99 and do nothing but return.
            case 100:
                {
                    int currentBlock = 100;
                    int nextBlock = 101;
                    return result;
                }
            case 101:
                {
                    int currentBlock = 101;
                    return result;
                }
            case 104:
                {
                    int currentBlock = 104;
                    int nextBlock = 105;
                    return result;
                }
            case 105:
                {
                    int currentBlock = 105;
                    return result;
                }
            case 108:
                {
                    int currentBlock = 108;
                    int nextBlock = 109;
                    return result;
                }
            case 109:
                {
                    int currentBlock = 109;
                    return result;
                }
            case 112:
                {
                    int currentBlock = 112;
                    int nextBlock = 113;
                    return result;
                }
            case 113:
                {
                    int currentBlock = 113;
                    return result;
                }
            case 116:
                {
                    int currentBlock = 116;
                    int nextBlock = 117;
                    return result;
                }
            case 117:
                {
                    int currentBlock = 117;
                    return result;
                }
            // Cases 120 and 121 correspond to the reflect check at 119 and return result directly.
            case 120:
                {
                    int currentBlock = 120;
                    int nextBlock = 121;
                    return result;
                }
            case 121:
                {
                    int currentBlock = 121;
                    return result;
                }
            case 124:
                {
                    int currentBlock = 124;
                    int nextBlock = 125;
                    return result;
                }
            case 125:
                {
                    int currentBlock = 125;
                    return result;
                }
            case 128:
                {
                    int currentBlock = 128;
                    int nextBlock = 129;
                    return result;
                }
            case 129:
                {
                    int currentBlock = 129;
                    return result;
                }
            case 132:
                {
                    int currentBlock = 132;
                    int nextBlock = 133;
                    return result;
                }
            case 133:
                {
                    int currentBlock = 133;
                    return result;
                }
            case 136:
                {
                    int currentBlock = 136;
                    int nextBlock = 137;
                    return result;
                }
            case 137:
                {
                    int currentBlock = 137;
                    return result;
                }
            // Cases 140 and 141 follow this module's own check at 139 and close the list of
            // return-only cases.
            case 140:
                {
                    int currentBlock = 140;
                    int nextBlock = 141;
                    return result;
                }
            case 141:
                {
                    int currentBlock = 141;
                    return result;
                }
            // A state with no matching case leaves the switch like a yield, so it is written back
            // unchanged into a new frame and result is returned.
            default:
                break;
        }
        // The strand yielded: save the state so the start can resume later
        $moduleStartFrame frame = new $moduleStartFrame();
        // Saving result lets a resumed call start with the same value it held when it left.
        frame._ret = result;
        // Any nonzero flag saves true, and the restore at entry turns it back into 1.
        frame._0 = errorFlag != 0;
        frame.state = state;
        // Post-increment writes at the current index and then advances it, mirroring the
        // pre-decrement on resume. For example, with resumeIndex at 3 the frame goes to frames[3]
        // and the index becomes 4; a later entry drops it back to 3 and reads that same slot.
        __strand.frames[__strand.resumeIndex++] = frame;
        // On a yield, result is the value left by the start call that yielded. For a yield in the
        // first call, whose return is not stored, it is the value held before that call.
        return result;
    }
}
