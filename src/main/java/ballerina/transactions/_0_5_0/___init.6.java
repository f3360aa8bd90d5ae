/*
 * Runs the one-time startup of the transactions module on a Ballerina strand and reports either
 * nil or the error from the module's own init body. It first calls $currentModuleInit, then builds
 * the shared empty annotation map and fills the observability constants. Next it sets
 * localParticipantId from system.uuid and runs transactions.ballerina_transactions_0_5_0__init_0.
 * Whatever that body returns, it then attaches $annotation_data to each declared type and to
 * several anonymous union, finite, function and typedesc types. Any call that can yield records a
 * state number first, so a later call on the same strand resumes at that step.
 */
package ballerina.transactions._0_5_0;

import ballerina.system._0_6_0.system;
import java.util.LinkedHashSet;
import java.util.Set;

import org.ballerinalang.jvm.AnnotationUtils;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BFiniteType;
import org.ballerinalang.jvm.types.BFunctionType;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypedescType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.values.BmpStringValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.TypedescValueImpl;
import org.ballerinalang.jvm.values.ValueCreator;
import org.ballerinalang.jvm.values.api.BInitialValueEntry;
import org.ballerinalang.jvm.values.api.BString;

/**
 * Module-level state lives in static fields, so every value written here is shared by all code
 * that reads these fields afterwards. The $type$ fields are read but never assigned in this file,
 * so the annotation step registers whatever values they hold when it runs.
 */
public class ___init extends ValueCreator {

    /**
     * Shared map created in step 2 and passed to every processAnnotations call. It starts with
     * zero entries because the initial-entry array given to instantiate has length 0.
     */
    public static MapValue $annotation_data;
    public static BType $type$LocalProtocol;


    public static BType $type$RemoteProtocol;
    public static BType $type$Participant;
    public static BType $type$RemoteParticipant;
    public static BType $type$LocalParticipant;
    public static BType $type$TwoPhaseCommitTransaction;
    public static BType $type$TransactionParticipantConfig;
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
    public static BType $type$Info;

    /**
     * Assigned at state 3. If system.uuid yields, a resume at state 3 calls it again, so the
     * stored id always comes from the call that did not yield.
     */
    public static BString localParticipantId;

    /**
     * Set in step 2: $observabilityConst0 is null, 1 is false and 2 is true, while the BString
     * fields hold source positions, function and service names and the module id as plain strings.
     */
    public static Object $observabilityConst0;
    public static boolean $observabilityConst1;
    public static BString $observabilityConst4;
    public static boolean $observabilityConst2;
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
    public static BString $observabilityConst3;
    public static BString $observabilityConst5;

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
        frame._1 = (TypedescValue) annotationTypedesc;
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

}
