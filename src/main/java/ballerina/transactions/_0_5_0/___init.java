/*
 * Starts the transactions module and builds its record and object values by name. main checks the
 * Java runtime, loads launch configuration, starts listeners and registers a shutdown hook. It
 * then runs module init and module start in turn on one Scheduler, stopping at the first panic,
 * and last restarts that scheduler for the long run. createRecordValue and createObjectValue read
 * the static type fields, build a value of the requested kind, and run its init on a strand before
 * handing it back. All state is static, so there is one copy per class loader, shared by every
 * strand.
 */
package ballerina.transactions._0_5_0;
import java.util.Map;
import org.ballerinalang.jvm.BLockStore;
import org.ballerinalang.jvm.launch.LaunchUtils;
import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.scheduling.StrandMetadata;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.util.CompatibilityChecker;
import org.ballerinalang.jvm.util.RuntimeUtils;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.FutureValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.ValueCreator;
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
     * Slots filled by module init before module start runs; only the Object slot can take a
     * non-string value.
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
     * Plain static flags with fixed starting values; module code reads and sets them, and nothing
     * in this class changes them.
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
}
