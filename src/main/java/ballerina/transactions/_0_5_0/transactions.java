/*
 * Builds the module-level state of the transactions module as a chain of five resumable init
 * steps, each calling the next. Steps 0 and 1 create the initiated and participated transaction
 * maps, step 2 the HTTP client cache, step 3 the timer listener and the coordinator host and port,
 * and step 4 the coordinator HTTP listener, base paths, services and annotation data, ending by
 * attaching the services. Every step writes its results to static fields of ___init, so later
 * steps read what earlier ones set, such as the timer and listener that step 4 attaches services
 * to. When a call yields the strand, each step pushes a frame with its locals and state onto the
 * strand's frame stack and returns, innermost step first. On the next call the steps pop those
 * frames outermost first and jump back into the call that yielded. An error returned by step 4 is
 * passed back unchanged through every earlier step to the caller of step 0; nil or any other value
 * ends the chain with nil.
 */
package ballerina.transactions._0_5_0;

import ballerina.cache._2_0_0.$value$Cache;
import ballerina.config._1_0_0.config;
import ballerina.http._1_0_0.$typedesc$ListenerConfiguration;
import ballerina.task._1_1_0.$typedesc$TimerConfiguration;
import ballerina.task._1_1_0.$value$Listener;

import org.ballerinalang.jvm.AnnotationUtils;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.AttachedFunction;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BFunctionType;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BPackage;
import org.ballerinalang.jvm.types.BServiceType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.BmpStringValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.ListInitialValueEntry;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.TypedescValueImpl;
import org.ballerinalang.jvm.values.api.BInitialValueEntry;
import org.ballerinalang.jvm.values.api.BString;

/**
 * Module initialisation, split into resumable steps. When the strand yields, each step saves its
 * locals and current state into a frame and continues from that state on the next call.
 */
public class transactions {

    /**
     * Creates the empty map of two-phase-commit transactions held in
     * ___init.initiatedTransactions, then runs step 1 and passes on its outcome: an error comes
     * back as is, and nil or any other value becomes nil. On a first run the strand's resumeIndex
     * is zero; a positive resumeIndex means a frame pushed by this method is on top of the stack.
     */
    public static Object ballerina_transactions_0_5_0__init_0(Strand __strand) {
        // A cancelled strand throws before any state is read or written, so this call pops no
        // frame when it is cancelled.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue mapTypedesc = null;
        Object reserved3 = null;
        Object nextInitResult = null;
        Object reserved7 = null;
        int isNil = 0;
        Object reserved9 = null;
        int isError = 0;
        ErrorValue pendingError = null;
        Object result = null;
        int state = 0;
        // On resume the frame on top of the strand's stack belongs to this method, because it was
        // pushed last on the way out. Decrementing resumeIndex first both selects and pops it,
        // which leaves step 1's frame on top for the nested call.
        if (__strand.resumeIndex > 0) {
            ballerina_transactions_0_5_0__init_0Frame frame = (ballerina_transactions_0_5_0__init_0Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            mapTypedesc = frame._1;
            reserved3 = frame._3;
            nextInitResult = frame._4;
            reserved7 = frame._7;
            isNil = frame._8 ? 1 : 0;
            reserved9 = frame._9;
            isError = frame._12 ? 1 : 0;
            pendingError = frame._14;
            state = frame.state;
        }
        // The cases fall through on purpose. A first run starts at 0 and runs on through each
        // later case, while a resume starts at the saved state and skips the work done before it.
        switch (state) {
            case 0:
                // The typedesc describes a map whose values are TwoPhaseCommitTransaction;
                // instantiating it with an empty entry array gives an empty map.
                mapTypedesc = new TypedescValueImpl(new BMapType(___init.$type$TwoPhaseCommitTransaction, false),
                        new MapValue[0]);
                ___init.initiatedTransactions = (MapValue) mapTypedesc.instantiate(__strand,
                        (BInitialValueEntry[]) (Object) new MappingInitialValueEntry[0]);
            case 1:
                // State is set before the call so that, if the call yields, the saved frame
                // resumes here. It does not run case 0 again, which would replace the map with a
                // fresh empty one.
                state = 1;
                nextInitResult = ballerina_transactions_0_5_0__init_1(__strand);
                // A yield leaves the switch for the frame-saving code below; nextInitResult is
                // examined only after the resumed call returns without yielding.
                if (__strand.isYielded()) {
                    break;
                }
                // TypeChecker.isEqual against null tests for nil. The flag is stored in the frame
                // as a boolean and turned back into 0 or 1 on resume.
                isNil = TypeChecker.isEqual(nextInitResult, null) ? 1 : 0;
            case 2:
                if (isNil > 0) {
                    result = null;
                    return result;
                }
                // Only a value of the error type is passed up; any other non-nil result falls
                // through to the nil return below, so a step's ordinary value never leaves the
                // chain.
                isError = TypeChecker.checkIsType(nextInitResult, BTypes.typeError) ? 1 : 0;
            case 4:
                if (isError > 0) {
                    // The cast is only reached after checkIsType has confirmed the error type, so
                    // the result handed to the caller is the very error step 1 returned.
                    result = (ErrorValue) nextInitResult;
                    return result;
                }
                result = null;
                return result;
            case 3:
                result = null;
                return result;
            case 5:
                return result;
            case 6:
                result = null;
                return result;
            case 7:
                result = null;
                return result;
            case 8:
                return result;
            case 9:
                return result;
            case 10:
                return result;
            default:
                break;
        }
        // Reached by breaking out of the switch after a yield. Saves every local and the current
        // state, then pushes the frame so the matching pop at the top of this method can restore
        // it. Callers in this chain check isYielded before looking at the returned value.
        ballerina_transactions_0_5_0__init_0Frame frame = new ballerina_transactions_0_5_0__init_0Frame();
        frame._0 = result;
        frame._1 = mapTypedesc;
        frame._3 = reserved3;
        frame._4 = nextInitResult;
        frame._7 = reserved7;
        frame._8 = isNil != 0;
        frame._9 = reserved9;
        frame._12 = isError != 0;
        frame._14 = pendingError;
        frame.state = state;
        // This push happens after the nested step has already pushed its own frame, so this frame
        // sits above it. That is the order the pops at the top of each step expect.
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Same shape as step 0, but it fills ___init.participatedTransactions with an empty map of
     * TwoPhaseCommitTransaction, then runs step 2 and returns step 2's error or nil.
     */
    public static Object ballerina_transactions_0_5_0__init_1(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue mapTypedesc = null;
        Object reserved3 = null;
        Object nextInitResult = null;
        Object reserved7 = null;
        int isNil = 0;
        Object reserved9 = null;
        int isError = 0;
        ErrorValue pendingError = null;
        Object result = null;
        int state = 0;
        // This step's frame sits just under step 0's frame on the stack, so it is on top once step
        // 0 has popped its own.
        if (__strand.resumeIndex > 0) {
            ballerina_transactions_0_5_0__init_1Frame frame = (ballerina_transactions_0_5_0__init_1Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            mapTypedesc = frame._1;
            reserved3 = frame._3;
            nextInitResult = frame._4;
            reserved7 = frame._7;
            isNil = frame._8 ? 1 : 0;
            reserved9 = frame._9;
            isError = frame._12 ? 1 : 0;
            pendingError = frame._14;
            state = frame.state;
        }
        switch (state) {
            case 0:
                mapTypedesc = new TypedescValueImpl(new BMapType(___init.$type$TwoPhaseCommitTransaction, false),
                        new MapValue[0]);
                ___init.participatedTransactions = (MapValue) mapTypedesc.instantiate(__strand,
                        (BInitialValueEntry[]) (Object) new MappingInitialValueEntry[0]);
            case 1:
                // Set before calling step 2 so that a resume goes straight back to the call and
                // keeps the participated map built on the first run.
                state = 1;
                nextInitResult = ballerina_transactions_0_5_0__init_2(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isNil = TypeChecker.isEqual(nextInitResult, null) ? 1 : 0;
            case 2:
                if (isNil > 0) {
                    result = null;
                    return result;
                }
                // An error from step 2, or from any step it runs in turn, becomes this step's
                // result; anything else ends in nil.
                isError = TypeChecker.checkIsType(nextInitResult, BTypes.typeError) ? 1 : 0;
            case 4:
                if (isError > 0) {
                    result = (ErrorValue) nextInitResult;
                    return result;
                }
                result = null;
                return result;
            case 3:
                result = null;
                return result;
            case 5:
                return result;
            case 6:
                result = null;
                return result;
            case 7:
                result = null;
                return result;
            case 8:
                return result;
            case 9:
                return result;
            case 10:
                return result;
            default:
                break;
        }
        // After a yield inside step 2 the saved state is 1, so the next call re-enters step 2
        // without rebuilding the map.
        ballerina_transactions_0_5_0__init_1Frame frame = new ballerina_transactions_0_5_0__init_1Frame();
        frame._0 = result;
        frame._1 = mapTypedesc;
        frame._3 = reserved3;
        frame._4 = nextInitResult;
        frame._7 = reserved7;
        frame._8 = isNil != 0;
        frame._9 = reserved9;
        frame._12 = isError != 0;
        frame._14 = pendingError;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Creates the cache object, runs its $init$, publishes it as ___init.httpClientCache, then
     * runs step 3 and returns step 3's error or nil.
     */
    public static Object ballerina_transactions_0_5_0__init_2(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object cache = null;
        Object cacheInitResult = null;
        Object reserved6 = null;
        Object nextInitResult = null;
        Object reserved10 = null;
        int isNil = 0;
        Object reserved12 = null;
        int isError = 0;
        ErrorValue pendingError = null;
        Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            ballerina_transactions_0_5_0__init_2Frame frame = (ballerina_transactions_0_5_0__init_2Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            cache = frame._1;
            cacheInitResult = frame._4;
            reserved6 = frame._6;
            nextInitResult = frame._7;
            reserved10 = frame._10;
            isNil = frame._11 ? 1 : 0;
            reserved12 = frame._12;
            isError = frame._15 ? 1 : 0;
            pendingError = frame._17;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // Construction stays in case 0 and $init$ runs as state 1. That way a resume
                // re-enters at the $init$ call with the same object, saved in the frame, rather
                // than building a new one.
                cache = new $value$Cache((BObjectType) ballerina.cache._2_0_0.___init.$type$Cache);
            case 1: {
                state = 1;
                ObjectValue cacheObject = (ObjectValue) cache;
                // Arguments go in pairs of a value followed by a boolean, as in every $init$ and
                // __attach call in this file; here the value is null with false beside it.
                Object[] args = new Object[2];
                args[0] = null;
                args[1] = false;
                cacheInitResult = cacheObject.call(__strand, "$init$", args);
                if (__strand.isYielded()) {
                    break;
                }
                // The cache is published only after $init$ returns without yielding, so
                // ___init.httpClientCache is never set while its $init$ is suspended.
                ___init.httpClientCache = (ObjectValue) cache;
            }
            case 2:
                // State moves to 2 before step 3 runs, so a resume skips both the construction and
                // the $init$ of the cache, which already took place.
                state = 2;
                nextInitResult = ballerina_transactions_0_5_0__init_3(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                // Same nil test as in steps 0 and 1; the error test follows only when the result
                // is not nil.
                isNil = TypeChecker.isEqual(nextInitResult, null) ? 1 : 0;
            case 3:
                if (isNil > 0) {
                    result = null;
                    return result;
                }
                isError = TypeChecker.checkIsType(nextInitResult, BTypes.typeError) ? 1 : 0;
            case 5:
                if (isError > 0) {
                    result = (ErrorValue) nextInitResult;
                    return result;
                }
                result = null;
                return result;
            case 4:
                result = null;
                return result;
            case 6:
                return result;
            case 7:
                result = null;
                return result;
            case 8:
                result = null;
                return result;
            case 9:
                return result;
            case 10:
                return result;
            case 11:
                return result;
            default:
                break;
        }
        // The cache is saved cast to ObjectValue; on resume it goes back into the Object-typed
        // local and is cast again where it is used.
        ballerina_transactions_0_5_0__init_2Frame frame = new ballerina_transactions_0_5_0__init_2Frame();
        frame._0 = result;
        frame._1 = (ObjectValue) cache;
        frame._4 = cacheInitResult;
        frame._6 = reserved6;
        frame._7 = nextInitResult;
        frame._10 = reserved10;
        frame._11 = isNil != 0;
        frame._12 = reserved12;
        frame._15 = isError != 0;
        frame._17 = pendingError;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Creates and initialises the timer listener, sets the registration path pattern, and reads
     * the coordinator host and port from configuration with computed fallbacks. It then runs step
     * 4 and returns its error or nil. Five calls here can yield, and each has its own state, so a
     * resume repeats none of the calls before the one that yielded.
     */
    public static Object ballerina_transactions_0_5_0__init_3(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object timerListener = null;
        TypedescValue timerConfigTypedesc = null;
        Object timerConfig = null;
        BString intervalKey = null;
        long intervalInMillis = 0L;
        BString initialDelayKey = null;
        long initialDelayInMillis = 0L;
        Object timerInitResult = null;
        BString blockIdPath = null;
        BString hostConfigKey = null;
        BString defaultHost = null;
        BString portConfigKey = null;
        long defaultPort = 0L;
        Object reserved22 = null;
        Object nextInitResult = null;
        Object reserved26 = null;
        int isNil = 0;
        Object reserved28 = null;
        int isError = 0;
        ErrorValue pendingError = null;
        Object result = null;
        int state = 0;
        // Restores every value a later state reads, such as the keys and fallbacks computed in
        // earlier states.
        if (__strand.resumeIndex > 0) {
            ballerina_transactions_0_5_0__init_3Frame frame = (ballerina_transactions_0_5_0__init_3Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            timerListener = frame._1;
            timerConfigTypedesc = frame._4;
            timerConfig = frame._5;
            intervalKey = frame._6;
            intervalInMillis = frame._7;
            initialDelayKey = frame._8;
            initialDelayInMillis = frame._9;
            timerInitResult = frame._10;
            blockIdPath = frame._13;
            hostConfigKey = frame._16;
            defaultHost = frame._17;
            portConfigKey = frame._19;
            defaultPort = frame._20;
            reserved22 = frame._22;
            nextInitResult = frame._23;
            reserved26 = frame._26;
            isNil = frame._27 ? 1 : 0;
            reserved28 = frame._28;
            isError = frame._31 ? 1 : 0;
            pendingError = frame._33;
            state = frame.state;
        }
        switch (state) {
            case 0: {
                // Only objects, keys and the config record are built here. No call in case 0
                // checks for a yield, so the state stays 0 until case 1 sets it.
                timerListener = new $value$Listener((BObjectType) ballerina.task._1_1_0.___init.$type$Listener);
                timerConfigTypedesc = new $typedesc$TimerConfiguration(ballerina.task._1_1_0.___init.$type$TimerConfiguration,
                        new MapValue[0]);
                intervalKey = new BmpStringValue("intervalInMillis");
                // The record is built with intervalInMillis set to 60000 and initialDelayInMillis
                // set to 1000. Read as milliseconds, as the key names say, that is one minute and
                // one second.
                intervalInMillis = 60000L;
                initialDelayKey = new BmpStringValue("initialDelayInMillis");
                initialDelayInMillis = 1000L;
                // Entries are key/value pairs in the order given; instantiating the
                // TimerConfiguration typedesc with them yields the record passed to the listener's
                // $init$.
                MappingInitialValueEntry[] configEntries = new MappingInitialValueEntry[2];
                configEntries[0] = new MappingInitialValueEntry.KeyValueEntry(intervalKey, intervalInMillis);
                configEntries[1] = new MappingInitialValueEntry.KeyValueEntry(initialDelayKey, initialDelayInMillis);
                timerConfig = timerConfigTypedesc.instantiate(__strand, (BInitialValueEntry[]) (Object) configEntries);
            }
            case 1: {
                state = 1;
                ObjectValue timerObject = (ObjectValue) timerListener;
                Object[] args = new Object[2];
                args[0] = timerConfig;
                // The config record travels with true beside it, unlike the null and false pair
                // sent to the cache in step 2.
                args[1] = true;
                timerInitResult = timerObject.call(__strand, "$init$", args);
                if (__strand.isYielded()) {
                    break;
                }
                // The listener is published only after its $init$ completes. Step 4 later reads
                // ___init.timer to attach the scheduleTimer service, so this assignment has to
                // come first, which the order of the chain ensures.
                ___init.timer = (ObjectValue) timerListener;
                ___init.registrationPath = new BmpStringValue("/register");
                blockIdPath = new BmpStringValue("/{transactionBlockId}");
                // concat appends its argument, so "/{transactionBlockId}" followed by "/register"
                // gives the pattern "/{transactionBlockId}/register", while registrationPath alone
                // stays "/register".
                ___init.registrationPathPattern = blockIdPath.concat(___init.registrationPath);
                // The key is created here but used only in state 3, which is why it is saved in
                // the frame: a resume at state 3 has no other way to get it back.
                hostConfigKey = new BmpStringValue("b7a.transactions.coordinator.host");
            }
            case 2:
                state = 2;
                // The fallback host is computed as its own suspension point, so a yield inside the
                // configuration read at state 3 can resume without looking up the host address
                // again.
                defaultHost = commons.getHostAddress(__strand);
                if (__strand.isYielded()) {
                    break;
                }
            case 3:
                state = 3;
                // Reads the configured host with defaultHost as the fallback, passing key and
                // fallback each with true beside them. The result goes straight into
                // ___init.coordinatorHost, which step 4 puts into the listener config.
                ___init.coordinatorHost = config.getAsString(__strand, hostConfigKey, true, defaultHost, true);
                if (__strand.isYielded()) {
                    break;
                }
                // Like hostConfigKey, this key is made before the state that reads it and is saved
                // in the frame for a resume at state 5.
                portConfigKey = new BmpStringValue("b7a.transactions.coordinator.port");
            case 4:
                state = 4;
                // The port from getAvailablePort is the fallback for the port setting. It is
                // fetched in its own state so a yield during the read at state 5 does not fetch it
                // again.
                defaultPort = commons.getAvailablePort(__strand);
                if (__strand.isYielded()) {
                    break;
                }
            case 5:
                state = 5;
                // ___init.coordinatorPort becomes the port that step 4 gives the coordinator HTTP
                // listener.
                ___init.coordinatorPort = config.getAsInt(__strand, portConfigKey, true, defaultPort, true);
                if (__strand.isYielded()) {
                    break;
                }
            case 6:
                state = 6;
                // Step 4 runs last because it reads the timer, host and port set above; its error
                // result is returned from here unchanged.
                nextInitResult = ballerina_transactions_0_5_0__init_4(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isNil = TypeChecker.isEqual(nextInitResult, null) ? 1 : 0;
            case 7:
                if (isNil > 0) {
                    result = null;
                    return result;
                }
                isError = TypeChecker.checkIsType(nextInitResult, BTypes.typeError) ? 1 : 0;
            case 9:
                if (isError > 0) {
                    result = (ErrorValue) nextInitResult;
                    return result;
                }
                result = null;
                return result;
            case 8:
                result = null;
                return result;
            case 10:
                return result;
            case 11:
                result = null;
                return result;
            case 12:
                result = null;
                return result;
            case 13:
                return result;
            case 14:
                return result;
            case 15:
                return result;
            default:
                break;
        }
        // Every value computed before the yield point is saved, including the keys and fallbacks a
        // later state needs, such as hostConfigKey for state 3 and portConfigKey and defaultPort
        // for state 5.
        ballerina_transactions_0_5_0__init_3Frame frame = new ballerina_transactions_0_5_0__init_3Frame();
        frame._0 = result;
        frame._1 = (ObjectValue) timerListener;
        frame._4 = timerConfigTypedesc;
        frame._5 = (MapValue) timerConfig;
        frame._6 = intervalKey;
        frame._7 = intervalInMillis;
        frame._8 = initialDelayKey;
        frame._9 = initialDelayInMillis;
        frame._10 = timerInitResult;
        frame._13 = blockIdPath;
        frame._16 = hostConfigKey;
        frame._17 = defaultHost;
        frame._19 = portConfigKey;
        frame._20 = defaultPort;
        frame._22 = reserved22;
        frame._23 = nextInitResult;
        frame._26 = reserved26;
        frame._27 = isNil != 0;
        frame._28 = reserved28;
        frame._31 = isError != 0;
        frame._33 = pendingError;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Starts the coordinator HTTP listener, then sets the coordination base paths, coordination
     * types and protocol map. It builds and initialises the timer, initiator and participant
     * services and fills the module annotation data. It then attaches the timer service to the
     * timer and the two coordinator services to the listener, returning the first attach error it
     * meets, or nil once all three attaches have finished without one.
     */
    public static Object ballerina_transactions_0_5_0__init_4(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object httpListener = null;
        TypedescValue listenerConfigTypedesc = null;
        Object listenerConfig = null;
        BString hostKey = null;
        Object listenerInitResult = null;
        BString initiator2pcPrefix = null;
        BString initiator2pcSuffix = null;
        BString participant2pcPrefix = null;
        BString participant2pcSuffix = null;
        BString initiatorPrefix = null;
        BString initiatorSuffix = null;
        long coordinationTypesLength = 0L;
        BString twoPhaseCommitType = null;
        ObjectValue timerService = null;
        ObjectValue timerServiceInitResult = null;
        ObjectValue timerServiceValue = null;
        int timerServiceInitFailed = 0;
        Object initiatorServiceAnnotValue = null;
        FPValue initiatorServiceAnnot = null;
        BString initiatorServiceKey = null;
        Object registerAnnotValue = null;
        FPValue registerAnnot = null;
        BString registerKey = null;
        ObjectValue initiatorService = null;
        ObjectValue initiatorServiceInitResult = null;
        ObjectValue initiatorServiceValue = null;
        int initiatorServiceInitFailed = 0;
        Object participantServiceAnnotValue = null;
        FPValue participantServiceAnnot = null;
        BString participantServiceKey = null;
        Object prepareAnnotValue = null;
        FPValue prepareAnnot = null;
        BString prepareKey = null;
        Object notifyAnnotValue = null;
        FPValue notifyAnnot = null;
        BString notifyKey = null;
        ObjectValue participantService = null;
        ObjectValue participantServiceInitResult = null;
        ObjectValue participantServiceValue = null;
        int participantServiceInitFailed = 0;
        Object abortAnnotValue = null;
        MapValue abortAnnot = null;
        BString abortKey = null;
        Object endAnnotValue = null;
        MapValue endAnnot = null;
        BString endKey = null;
        Object remotePrepareAnnotValue = null;
        MapValue remotePrepareAnnot = null;
        BString remotePrepareKey = null;
        Object remoteNotifyAnnotValue = null;
        MapValue remoteNotifyAnnot = null;
        BString remoteNotifyKey = null;
        Object remotePrepareMeAnnotValue = null;
        MapValue remotePrepareMeAnnot = null;
        BString remotePrepareMeKey = null;
        Object remoteNotifyMeAnnotValue = null;
        MapValue remoteNotifyMeAnnot = null;
        BString remoteNotifyMeKey = null;
        Object clientRegisterAnnotValue = null;
        MapValue clientRegisterAnnot = null;
        BString clientRegisterKey = null;
        Object clientPrepareAnnotValue = null;
        MapValue clientPrepareAnnot = null;
        BString clientPrepareKey = null;
        Object clientNotifyAnnotValue = null;
        MapValue clientNotifyAnnot = null;
        BString clientNotifyKey = null;
        Object timerAttachNil = null;
        Object timerAttachResult = null;
        Object timerAttachNilValue = null;
        int timerAttachIsNil = 0;
        Object timerAttachNilCopy = null;
        int timerAttachIsError = 0;
        ErrorValue timerAttachError = null;
        Object initiatorAttachNil = null;
        Object initiatorAttachResult = null;
        Object initiatorAttachNilValue = null;
        int initiatorAttachIsNil = 0;
        Object initiatorAttachNilCopy = null;
        int initiatorAttachIsError = 0;
        ErrorValue initiatorAttachError = null;
        Object participantAttachNil = null;
        Object participantAttachResult = null;
        Object participantAttachNilValue = null;
        int participantAttachIsNil = 0;
        Object participantAttachNilCopy = null;
        int participantAttachIsError = 0;
        ErrorValue participantAttachError = null;
        Object result = null;
        int state = 0;
        // This is the innermost step, so its frame is pushed first on the way out and popped last
        // on the way back in.
        if (__strand.resumeIndex > 0) {
            ballerina_transactions_0_5_0__init_4Frame frame = (ballerina_transactions_0_5_0__init_4Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            httpListener = frame._1;
            listenerConfigTypedesc = frame._5;
            listenerConfig = frame._6;
            hostKey = frame._7;
            listenerInitResult = frame._9;
            initiator2pcPrefix = frame._11;
            initiator2pcSuffix = frame._12;
            participant2pcPrefix = frame._14;
            participant2pcSuffix = frame._15;
            initiatorPrefix = frame._17;
            initiatorSuffix = frame._18;
            coordinationTypesLength = frame._21;
            twoPhaseCommitType = frame._22;
            timerService = frame._24;
            timerServiceInitResult = frame._26;
            timerServiceValue = frame._29;
            timerServiceInitFailed = frame._30 ? 1 : 0;
            initiatorServiceAnnotValue = frame._35;
            initiatorServiceAnnot = frame._36;
            initiatorServiceKey = frame._38;
            registerAnnotValue = frame._39;
            registerAnnot = frame._40;
            registerKey = frame._42;
            initiatorService = frame._43;
            initiatorServiceInitResult = frame._45;
            initiatorServiceValue = frame._48;
            initiatorServiceInitFailed = frame._49 ? 1 : 0;
            participantServiceAnnotValue = frame._54;
            participantServiceAnnot = frame._55;
            participantServiceKey = frame._57;
            prepareAnnotValue = frame._58;
            prepareAnnot = frame._59;
            prepareKey = frame._61;
            notifyAnnotValue = frame._62;
            notifyAnnot = frame._63;
            notifyKey = frame._65;
            participantService = frame._66;
            participantServiceInitResult = frame._68;
            participantServiceValue = frame._71;
            participantServiceInitFailed = frame._72 ? 1 : 0;
            abortAnnotValue = frame._77;
            abortAnnot = frame._78;
            abortKey = frame._80;
            endAnnotValue = frame._81;
            endAnnot = frame._82;
            endKey = frame._84;
            remotePrepareAnnotValue = frame._85;
            remotePrepareAnnot = frame._86;
            remotePrepareKey = frame._88;
            remoteNotifyAnnotValue = frame._89;
            remoteNotifyAnnot = frame._90;
            remoteNotifyKey = frame._92;
            remotePrepareMeAnnotValue = frame._93;
            remotePrepareMeAnnot = frame._94;
            remotePrepareMeKey = frame._96;
            remoteNotifyMeAnnotValue = frame._97;
            remoteNotifyMeAnnot = frame._98;
            remoteNotifyMeKey = frame._100;
            clientRegisterAnnotValue = frame._101;
            clientRegisterAnnot = frame._102;
            clientRegisterKey = frame._104;
            clientPrepareAnnotValue = frame._105;
            clientPrepareAnnot = frame._106;
            clientPrepareKey = frame._108;
            clientNotifyAnnotValue = frame._109;
            clientNotifyAnnot = frame._110;
            clientNotifyKey = frame._112;
            timerAttachNil = frame._113;
            timerAttachResult = frame._114;
            timerAttachNilValue = frame._119;
            timerAttachIsNil = frame._120 ? 1 : 0;
            timerAttachNilCopy = frame._121;
            timerAttachIsError = frame._124 ? 1 : 0;
            timerAttachError = frame._126;
            initiatorAttachNil = frame._131;
            initiatorAttachResult = frame._132;
            initiatorAttachNilValue = frame._137;
            initiatorAttachIsNil = frame._138 ? 1 : 0;
            initiatorAttachNilCopy = frame._139;
            initiatorAttachIsError = frame._142 ? 1 : 0;
            initiatorAttachError = frame._144;
            participantAttachNil = frame._149;
            participantAttachResult = frame._150;
            participantAttachNilValue = frame._155;
            participantAttachIsNil = frame._156 ? 1 : 0;
            participantAttachNilCopy = frame._157;
            participantAttachIsError = frame._160 ? 1 : 0;
            participantAttachError = frame._162;
            state = frame.state;
        }
        // Each label is named after the state whose code follows the end of its block.
        suspend: {
        // A break out of a labelled block continues just after that block's closing brace, so
        // breaking out of the block for the saved state lands on the suspended call or check for
        // that state. A first run goes through cases 0 to 4 and then through every block tail in
        // turn from the inside out. Breaking out of state47 lands on the final return, which is
        // used once an attach error has been placed in result.
        state47: {
        state45: {
        // Breaking out of clearResult sets result to nil before the return. The participant attach
        // reaches it once it has finished without an error.
        clearResult: {
        state40: {
        state44: {
        state41: {
        state39: {
        state38: {
        state33: {
        state37: {
        state34: {
        state32: {
        state31: {
        state26: {
        state30: {
        state27: {
        state25: {
        state24: {
        state23: {
        state22: {
        state21: {
        state20: {
        state19: {
        state18: {
        state17: {
        state16: {
        state15: {
        storeParticipantService: {
        state13: {
        state14: {
        state12: {
        state11: {
        storeInitiatorService: {
        state9: {
        state10: {
        state8: {
        state7: {
            // Cases 0 to 4 hold the straight-line start of the step. Every higher case only breaks
            // out to the block whose tail holds the work for that state.
            switch (state) {
                case 0: {
                    // The HTTP listener and its ListenerConfiguration are built with host set to
                    // the coordinator host from step 3; only construction happens here, and the
                    // $init$ call follows as state 1.
                    httpListener = new ballerina.http._1_0_0.$value$Listener((BObjectType) ballerina.http._1_0_0.___init.$type$Listener);
                    listenerConfigTypedesc = new $typedesc$ListenerConfiguration(ballerina.http._1_0_0.___init.$type$ListenerConfiguration,
                            new MapValue[0]);
                    hostKey = new BmpStringValue("host");
                    MappingInitialValueEntry[] configEntries = new MappingInitialValueEntry[1];
                    configEntries[0] = new MappingInitialValueEntry.KeyValueEntry(hostKey,
                            ___init.coordinatorHost);
                    listenerConfig = listenerConfigTypedesc.instantiate(__strand,
                            (BInitialValueEntry[]) (Object) configEntries);
                }
                case 1: {
                    state = 1;
                    ObjectValue listenerObject = (ObjectValue) httpListener;
                    Object[] args = new Object[4];
                    // Port and config each travel with true beside them; the port is the one
                    // chosen in step 3.
                    args[0] = ___init.coordinatorPort;
                    args[1] = true;
                    args[2] = listenerConfig;
                    args[3] = true;
                    listenerInitResult = listenerObject.call(__strand, "$init$", args);
                    if (__strand.isYielded()) {
                        break suspend;
                    }
                    // Published only after $init$ returns without yielding; the initiator and
                    // participant services are later attached to this same object.
                    ___init.coordinatorListener = (ObjectValue) httpListener;
                    initiator2pcPrefix = new BmpStringValue("/balcoordinator");
                    initiator2pcSuffix = new BmpStringValue("/initiator/2pc");
                    // Each base path is two literals joined with concat: "/balcoordinator" with
                    // "/initiator/2pc" gives "/balcoordinator/initiator/2pc". The lines below give
                    // "/balcoordinator/participant/2pc" and "/balcoordinator/initiator" the same
                    // way.
                    ___init.initiator2pcCoordinatorBasePath = initiator2pcPrefix.concat(initiator2pcSuffix);
                    participant2pcPrefix = new BmpStringValue("/balcoordinator");
                    participant2pcSuffix = new BmpStringValue("/participant/2pc");
                    ___init.participant2pcCoordinatorBasePath = participant2pcPrefix.concat(participant2pcSuffix);
                    initiatorPrefix = new BmpStringValue("/balcoordinator");
                    initiatorSuffix = new BmpStringValue("/initiator");
                    ___init.initiatorCoordinatorBasePath = initiatorPrefix.concat(initiatorSuffix);
                    coordinationTypesLength = -1L;
                    twoPhaseCommitType = new BmpStringValue("2pc");
                    BArrayType stringArrayType = new BArrayType(BTypes.typeString, -1, false);
                    ListInitialValueEntry.ExpressionEntry[] typeEntries = new ListInitialValueEntry.ExpressionEntry[1];
                    typeEntries[0] = new ListInitialValueEntry.ExpressionEntry(twoPhaseCommitType);
                    // coordinationTypes becomes a string array built from one list entry, so it
                    // holds the single value "2pc".
                    ___init.coordinationTypes = new ArrayValueImpl(stringArrayType,
                            coordinationTypesLength,
                            (ListInitialValueEntry[]) (Object) typeEntries);
                }
                case 2: {
                    state = 2;
                    // The protocol map comes from service_initiator and can yield, so it has its
                    // own state; the base paths and coordinationTypes set above are not rebuilt on
                    // resume.
                    ___init.coordinationTypeToProtocolsMap = service_initiator.getCoordinationTypeToProtocolsMap(__strand);
                    if (__strand.isYielded()) {
                        break suspend;
                    }
                    // The timer service gets a runtime service type with one attached function,
                    // onTrigger, which takes no parameters and returns nil.
                    // setAttachedFuncsAndProcessAnnots receives the module annotation data along
                    // with the declared type.
                    BServiceType serviceType = new BServiceType("scheduleTimer$$service$0",
                            new BPackage("ballerina", "transactions", "0.5.0"), 524288);
                    MapValue annotationData = ___init.$annotation_data;
                    BServiceType declaredType = (BServiceType) ___init.$type$scheduleTimer__service_0;
                    AttachedFunction[] attachedFunctions = new AttachedFunction[1];
                    attachedFunctions[0] = new AttachedFunction("onTrigger",
                            (BObjectType) ___init.$type$scheduleTimer__service_0,
                            new BFunctionType(new BType[0], null, BTypes.typeNull), 262152);
                    serviceType.setAttachedFuncsAndProcessAnnots(annotationData, __strand, declaredType, attachedFunctions);
                    // The service object is created with the new service type and initialised as
                    // state 3, so a resume there reuses this object.
                    timerService = new $value$scheduleTimer__service_0((BObjectType) (Object) serviceType);
                }
                case 3:
                    state = 3;
                    // The $init$ result is cast to ObjectValue, and the type test below decides
                    // whether it holds an error value.
                    timerServiceInitResult = (ObjectValue) timerService.call(__strand, "$init$", new Object[0]);
                    if (__strand.isYielded()) {
                        break suspend;
                    }
                    timerServiceInitFailed = TypeChecker.checkIsType(timerServiceInitResult, BTypes.typeError) ? 1 : 0;
                case 4:
                    // If $init$ produced an error, that error, not the service, becomes the value
                    // published as scheduleTimer. The plain break leaves the switch and continues
                    // at the assignment after it.
                    if (timerServiceInitFailed > 0) {
                        timerServiceValue = timerServiceInitResult;
                        break;
                    }
                    timerServiceValue = timerService;
                case 6:
                    break;
                case 5:
                    break;
                case 7:
                    break state7;
                case 8:
                    break state8;
                case 9:
                    break state9;
                case 10:
                    break state10;
                case 11:
                    break state11;
                case 12:
                    break state12;
                case 13:
                    break state13;
                case 14:
                    break state14;
                case 15:
                    break state15;
                case 16:
                    break state16;
                case 17:
                    break state17;
                case 18:
                    break state18;
                case 19:
                    break state19;
                case 20:
                    break state20;
                case 21:
                    break state21;
                case 22:
                    break state22;
                case 23:
                    break state23;
                case 24:
                    break state24;
                case 25:
                    break state25;
                case 26:
                    break state26;
                case 27:
                    break state27;
                case 28:
                    break state47;
                case 29:
                    break state30;
                case 30:
                    break state30;
                case 31:
                    break state31;
                case 32:
                    break state32;
                case 33:
                    break state33;
                case 34:
                    break state34;
                case 35:
                    break state47;
                case 36:
                    break state37;
                case 37:
                    break state37;
                case 38:
                    break state38;
                case 39:
                    break state39;
                case 40:
                    break state40;
                case 41:
                    break state41;
                case 42:
                    break state47;
                case 43:
                    break state44;
                case 44:
                    break state44;
                case 45:
                    break state45;
                case 46:
                    break state47;
                case 47:
                    break state47;
                default:
                    break suspend;
            }
            // From here on the code runs as the tails of the labelled blocks. The scheduleTimer
            // value has to be published before state 24, where it is attached to the timer.
            ___init.scheduleTimer = timerServiceValue;
            // Annotation values are stored as function pointers. Each FPValue wraps one of the
            // small lambdas at the bottom of the class, which calls the annotation function with
            // the strand taken from args[0]. processFPValueAnnotations is then given the
            // annotation map and the function's name.
            FPValue initiatorAnnotFunc = new FPValue(transactions::$annot_func$0$lambda0$,
                    new BFunctionType(new BType[0], null, new BMapType(BTypes.typeAny, false)),
                    null, false);
            AnnotationUtils.processFPValueAnnotations(initiatorAnnotFunc, ___init.$annotation_data, "$annot_func$0");
            initiatorServiceAnnot = initiatorAnnotFunc;
            initiatorServiceAnnotValue = initiatorServiceAnnot;
            initiatorServiceKey = new BmpStringValue("InitiatorService$$service$1");
            // The initiator service's annotation function is stored under the service name, and
            // the register resource's under that name with ".register" appended. Both are stored
            // before the service type is built with the same annotation map.
            MapUtils.handleMapStore(___init.$annotation_data, initiatorServiceKey, initiatorServiceAnnotValue);
            FPValue registerAnnotFunc = new FPValue(transactions::$annot_func$40$lambda1$,
                    new BFunctionType(new BType[0], null, new BMapType(BTypes.typeAny, false)),
                    null, false);
            AnnotationUtils.processFPValueAnnotations(registerAnnotFunc, ___init.$annotation_data, "$annot_func$40");
            registerAnnot = registerAnnotFunc;
            registerAnnotValue = registerAnnot;
            registerKey = new BmpStringValue("InitiatorService$$service$1.register");
            MapUtils.handleMapStore(___init.$annotation_data, registerKey, registerAnnotValue);
            // The initiator service type has one attached function, register, taking Caller,
            // Request, string and RegistrationRequest and returning nil.
            BServiceType serviceType = new BServiceType("InitiatorService$$service$1",
                    new BPackage("ballerina", "transactions", "0.5.0"), 524288);
            MapValue annotationData = ___init.$annotation_data;
            BServiceType declaredType = (BServiceType) ___init.$type$InitiatorService__service_1;
            AttachedFunction[] attachedFunctions = new AttachedFunction[1];
            BObjectType objectType = (BObjectType) ___init.$type$InitiatorService__service_1;
            BType[] paramTypes = new BType[4];
            paramTypes[0] = ballerina.http._1_0_0.___init.$type$Caller;
            paramTypes[1] = ballerina.http._1_0_0.___init.$type$Request;
            paramTypes[2] = BTypes.typeString;
            paramTypes[3] = ___init.$type$RegistrationRequest;
            attachedFunctions[0] = new AttachedFunction("register", objectType,
                    new BFunctionType(paramTypes, null, BTypes.typeNull), 262152);
            serviceType.setAttachedFuncsAndProcessAnnots(annotationData, __strand, declaredType, attachedFunctions);
            initiatorService = new $value$InitiatorService__service_1((BObjectType) (Object) serviceType);
        } // state7
            // Resume point for state 7: the initiator service's $init$, which can yield after the
            // annotations above are already stored, so they are not stored twice.
            state = 7;
            initiatorServiceInitResult = (ObjectValue) initiatorService.call(__strand, "$init$", new Object[0]);
            if (__strand.isYielded()) {
                break suspend;
            }
            initiatorServiceInitFailed = TypeChecker.checkIsType(initiatorServiceInitResult, BTypes.typeError) ? 1 : 0;
        } // state8
            // Same rule as for the timer service: an error from $init$ replaces the service as the
            // value published in ___init.InitiatorService. Both branches meet at the assignment
            // after storeInitiatorService.
            if (initiatorServiceInitFailed > 0) {
                initiatorServiceValue = initiatorServiceInitResult;
                break state9;
            }
            initiatorServiceValue = initiatorService;
        } // state10
            break storeInitiatorService;
        } // state9
        } // storeInitiatorService
            ___init.InitiatorService = initiatorServiceValue;
            // The participant service repeats the initiator pattern with three annotation
            // functions, for the service, prepare and notify. They are stored under
            // "Participant2pcService$$service$2" and under that name with ".prepare" or ".notify"
            // appended.
            FPValue participantAnnotFunc = new FPValue(transactions::$annot_func$1$lambda2$,
                    new BFunctionType(new BType[0], null, new BMapType(BTypes.typeAny, false)),
                    null, false);
            AnnotationUtils.processFPValueAnnotations(participantAnnotFunc, ___init.$annotation_data, "$annot_func$1");
            participantServiceAnnot = participantAnnotFunc;
            participantServiceAnnotValue = participantServiceAnnot;
            participantServiceKey = new BmpStringValue("Participant2pcService$$service$2");
            MapUtils.handleMapStore(___init.$annotation_data, participantServiceKey, participantServiceAnnotValue);
            FPValue prepareAnnotFunc = new FPValue(transactions::$annot_func$41$lambda3$,
                    new BFunctionType(new BType[0], null, new BMapType(BTypes.typeAny, false)),
                    null, false);
            AnnotationUtils.processFPValueAnnotations(prepareAnnotFunc, ___init.$annotation_data, "$annot_func$41");
            prepareAnnot = prepareAnnotFunc;
            prepareAnnotValue = prepareAnnot;
            prepareKey = new BmpStringValue("Participant2pcService$$service$2.prepare");
            MapUtils.handleMapStore(___init.$annotation_data, prepareKey, prepareAnnotValue);
            FPValue notifyAnnotFunc = new FPValue(transactions::$annot_func$42$lambda4$,
                    new BFunctionType(new BType[0], null, new BMapType(BTypes.typeAny, false)),
                    null, false);
            AnnotationUtils.processFPValueAnnotations(notifyAnnotFunc, ___init.$annotation_data, "$annot_func$42");
            notifyAnnot = notifyAnnotFunc;
            notifyAnnotValue = notifyAnnot;
            notifyKey = new BmpStringValue("Participant2pcService$$service$2.notify");
            MapUtils.handleMapStore(___init.$annotation_data, notifyKey, notifyAnnotValue);
            BServiceType serviceType = new BServiceType("Participant2pcService$$service$2",
                    new BPackage("ballerina", "transactions", "0.5.0"), 524288);
            MapValue annotationData = ___init.$annotation_data;
            BServiceType declaredType = (BServiceType) ___init.$type$Participant2pcService__service_2;
            // Two attached functions, prepare and notify, each taking Caller, Request, string and
            // the matching PrepareRequest or NotifyRequest, and each returning nil.
            AttachedFunction[] attachedFunctions = new AttachedFunction[2];
            BObjectType prepareOwnerType = (BObjectType) ___init.$type$Participant2pcService__service_2;
            BType[] prepareParamTypes = new BType[4];
            prepareParamTypes[0] = ballerina.http._1_0_0.___init.$type$Caller;
            prepareParamTypes[1] = ballerina.http._1_0_0.___init.$type$Request;
            prepareParamTypes[2] = BTypes.typeString;
            prepareParamTypes[3] = ___init.$type$PrepareRequest;
            attachedFunctions[0] = new AttachedFunction("prepare", prepareOwnerType,
                    new BFunctionType(prepareParamTypes, null, BTypes.typeNull), 262152);
            BObjectType notifyOwnerType = (BObjectType) ___init.$type$Participant2pcService__service_2;
            BType[] notifyParamTypes = new BType[4];
            notifyParamTypes[0] = ballerina.http._1_0_0.___init.$type$Caller;
            notifyParamTypes[1] = ballerina.http._1_0_0.___init.$type$Request;
            notifyParamTypes[2] = BTypes.typeString;
            notifyParamTypes[3] = ___init.$type$NotifyRequest;
            attachedFunctions[1] = new AttachedFunction("notify", notifyOwnerType,
                    new BFunctionType(notifyParamTypes, null, BTypes.typeNull), 262152);
            serviceType.setAttachedFuncsAndProcessAnnots(annotationData, __strand, declaredType, attachedFunctions);
            participantService = new $value$Participant2pcService__service_2((BObjectType) (Object) serviceType);
        } // state11
            // Resume point for state 11: the participant service's $init$.
            state = 11;
            participantServiceInitResult = (ObjectValue) participantService.call(__strand, "$init$", new Object[0]);
            if (__strand.isYielded()) {
                break suspend;
            }
            participantServiceInitFailed = TypeChecker.checkIsType(participantServiceInitResult, BTypes.typeError) ? 1 : 0;
        } // state12
            // An error result replaces the service, as above; both branches reach the assignment
            // to ___init.Participant2pcService.
            if (participantServiceInitFailed > 0) {
                participantServiceValue = participantServiceInitResult;
                break state13;
            }
            participantServiceValue = participantService;
        } // state14
            break storeParticipantService;
        } // state13
        } // storeParticipantService
            ___init.Participant2pcService = participantServiceValue;
        } // state15
            // States 15 to 23 each call one annotation function that may yield, then store the
            // returned map under a fixed key. The state is set before each call so a resume
            // repeats only the call that yielded and none of the stores before it.
            state = 15;
            abortAnnot = transaction_block.$annot_func$6(__strand);
            if (__strand.isYielded()) {
                break suspend;
            }
            abortAnnotValue = abortAnnot;
            abortKey = new BmpStringValue("abortTransaction");
            // handleMapStore writes into the same ___init.$annotation_data map that the service
            // types above were built with.
            MapUtils.handleMapStore(___init.$annotation_data, abortKey, abortAnnotValue);
        } // state16
            state = 16;
            endAnnot = transaction_block.$annot_func$8(__strand);
            if (__strand.isYielded()) {
                break suspend;
            }
            endAnnotValue = endAnnot;
            endKey = new BmpStringValue("endTransaction");
            MapUtils.handleMapStore(___init.$annotation_data, endKey, endAnnotValue);
        } // state17
            state = 17;
            // The four RemoteParticipant entries come from _2pc_participant and are keyed by
            // member name: prepare, notify, prepareMe and notifyMe.
            remotePrepareAnnot = _2pc_participant.$annot_func$26(__strand);
            if (__strand.isYielded()) {
                break suspend;
            }
            remotePrepareAnnotValue = remotePrepareAnnot;
            remotePrepareKey = new BmpStringValue("RemoteParticipant.prepare");
            MapUtils.handleMapStore(___init.$annotation_data, remotePrepareKey, remotePrepareAnnotValue);
        } // state18
            state = 18;
            remoteNotifyAnnot = _2pc_participant.$annot_func$28(__strand);
            if (__strand.isYielded()) {
                break suspend;
            }
            remoteNotifyAnnotValue = remoteNotifyAnnot;
            remoteNotifyKey = new BmpStringValue("RemoteParticipant.notify");
            MapUtils.handleMapStore(___init.$annotation_data, remoteNotifyKey, remoteNotifyAnnotValue);
        } // state19
            state = 19;
            remotePrepareMeAnnot = _2pc_participant.$annot_func$30(__strand);
            if (__strand.isYielded()) {
                break suspend;
            }
            remotePrepareMeAnnotValue = remotePrepareMeAnnot;
            remotePrepareMeKey = new BmpStringValue("RemoteParticipant.prepareMe");
            MapUtils.handleMapStore(___init.$annotation_data, remotePrepareMeKey, remotePrepareMeAnnotValue);
        } // state20
            state = 20;
            remoteNotifyMeAnnot = _2pc_participant.$annot_func$32(__strand);
            if (__strand.isYielded()) {
                break suspend;
            }
            remoteNotifyMeAnnotValue = remoteNotifyMeAnnot;
            remoteNotifyMeKey = new BmpStringValue("RemoteParticipant.notifyMe");
            MapUtils.handleMapStore(___init.$annotation_data, remoteNotifyMeKey, remoteNotifyMeAnnotValue);
        } // state21
            state = 21;
            // The client endpoint entries come from connector_initiator for register and from
            // connector_participant_2pc for prepare and notify.
            clientRegisterAnnot = connector_initiator.$annot_func$34(__strand);
            if (__strand.isYielded()) {
                break suspend;
            }
            clientRegisterAnnotValue = clientRegisterAnnot;
            clientRegisterKey = new BmpStringValue("InitiatorClientEP.register");
            MapUtils.handleMapStore(___init.$annotation_data, clientRegisterKey, clientRegisterAnnotValue);
        } // state22
            state = 22;
            clientPrepareAnnot = connector_participant_2pc.$annot_func$36(__strand);
            if (__strand.isYielded()) {
                break suspend;
            }
            clientPrepareAnnotValue = clientPrepareAnnot;
            clientPrepareKey = new BmpStringValue("Participant2pcClientEP.prepare");
            MapUtils.handleMapStore(___init.$annotation_data, clientPrepareKey, clientPrepareAnnotValue);
        } // state23
            state = 23;
            clientNotifyAnnot = connector_participant_2pc.$annot_func$38(__strand);
            if (__strand.isYielded()) {
                break suspend;
            }
            clientNotifyAnnotValue = clientNotifyAnnot;
            clientNotifyKey = new BmpStringValue("Participant2pcClientEP.notify");
            MapUtils.handleMapStore(___init.$annotation_data, clientNotifyKey, clientNotifyAnnotValue);
        } // state24
            // Attaching starts only after all annotation data is stored. The published
            // scheduleTimer value, the service or its init error, is attached to ___init.timer
            // from step 3, with a null and false pair after it.
            state = 24;
            ObjectValue timer = ___init.timer;
            Object[] timerAttachArgs = new Object[4];
            timerAttachArgs[0] = ___init.scheduleTimer;
            timerAttachArgs[1] = true;
            timerAttachArgs[2] = null;
            timerAttachArgs[3] = false;
            timerAttachResult = timer.call(__strand, "__attach", timerAttachArgs);
            if (__strand.isYielded()) {
                break suspend;
            }
            timerAttachNilValue = null;
            // The attach outcome goes one of three ways: nil continues to the initiator attach, an
            // error becomes result and jumps to the return, and any other value also continues to
            // the initiator attach.
            timerAttachIsNil = TypeChecker.isEqual(timerAttachResult, timerAttachNilValue) ? 1 : 0;
        } // state25
            if (timerAttachIsNil > 0) {
                timerAttachNilCopy = timerAttachResult;
                timerAttachNil = timerAttachNilCopy;
                break state26;
            }
            timerAttachIsError = TypeChecker.checkIsType(timerAttachResult, BTypes.typeError) ? 1 : 0;
        } // state27
            // An error ends the step at once, so the coordinator services are not attached to the
            // listener when the timer attach fails.
            if (timerAttachIsError > 0) {
                result = (ErrorValue) timerAttachResult;
                break state47;
            }
        } // state30
            break state31;
        } // state26
        } // state31
            // Resume point for state 31: the initiator service is attached to the coordinator
            // listener published in state 1.
            state = 31;
            ObjectValue coordinatorListener = ___init.coordinatorListener;
            Object[] initiatorAttachArgs = new Object[4];
            initiatorAttachArgs[0] = ___init.InitiatorService;
            initiatorAttachArgs[1] = true;
            initiatorAttachArgs[2] = null;
            initiatorAttachArgs[3] = false;
            initiatorAttachResult = coordinatorListener.call(__strand, "__attach", initiatorAttachArgs);
            if (__strand.isYielded()) {
                break suspend;
            }
            initiatorAttachNilValue = null;
            initiatorAttachIsNil = TypeChecker.isEqual(initiatorAttachResult, initiatorAttachNilValue) ? 1 : 0;
        } // state32
            if (initiatorAttachIsNil > 0) {
                initiatorAttachNilCopy = initiatorAttachResult;
                initiatorAttachNil = initiatorAttachNilCopy;
                break state33;
            }
            initiatorAttachIsError = TypeChecker.checkIsType(initiatorAttachResult, BTypes.typeError) ? 1 : 0;
        } // state34
            // On error the participant service is never attached, and the error goes back through
            // every earlier step.
            if (initiatorAttachIsError > 0) {
                result = (ErrorValue) initiatorAttachResult;
                break state47;
            }
        } // state37
            break state38;
        } // state33
        } // state38
            // Resume point for state 38: the participant service is attached to the same
            // coordinator listener.
            state = 38;
            ObjectValue coordinatorListener = ___init.coordinatorListener;
            Object[] participantAttachArgs = new Object[4];
            participantAttachArgs[0] = ___init.Participant2pcService;
            participantAttachArgs[1] = true;
            participantAttachArgs[2] = null;
            participantAttachArgs[3] = false;
            participantAttachResult = coordinatorListener.call(__strand, "__attach", participantAttachArgs);
            if (__strand.isYielded()) {
                break suspend;
            }
            // Nil and any non-error value both lead to clearResult and a nil result; an error is
            // returned as is.
            participantAttachIsNil = TypeChecker.isEqual(participantAttachResult, null) ? 1 : 0;
        } // state39
            if (participantAttachIsNil > 0) {
                break state40;
            }
            participantAttachIsError = TypeChecker.checkIsType(participantAttachResult, BTypes.typeError) ? 1 : 0;
        } // state41
            if (participantAttachIsError > 0) {
                result = (ErrorValue) participantAttachResult;
                break state47;
            }
        } // state44
            break clearResult;
        } // state40
        } // clearResult
            // Reached only when none of the three attaches returned an error, so the step's result
            // is nil.
            result = null;
        } // state45
        } // state47
            // The normal exit for both nil and error results. The frame code below is skipped, so
            // a completed step leaves no frame of its own on the strand.
            return result;
        } // suspend
        // Reached only through break suspend after a yield. It saves every local, including
        // annotation values and attach results from states already passed, so the resumed state
        // finds what it needs.
        ballerina_transactions_0_5_0__init_4Frame frame = new ballerina_transactions_0_5_0__init_4Frame();
        frame._0 = result;
        frame._1 = (ObjectValue) httpListener;
        frame._5 = listenerConfigTypedesc;
        frame._6 = (MapValue) listenerConfig;
        frame._7 = hostKey;
        frame._9 = listenerInitResult;
        frame._11 = initiator2pcPrefix;
        frame._12 = initiator2pcSuffix;
        frame._14 = participant2pcPrefix;
        frame._15 = participant2pcSuffix;
        frame._17 = initiatorPrefix;
        frame._18 = initiatorSuffix;
        frame._21 = coordinationTypesLength;
        frame._22 = twoPhaseCommitType;
        frame._24 = timerService;
        frame._26 = timerServiceInitResult;
        frame._29 = timerServiceValue;
        frame._30 = timerServiceInitFailed != 0;
        frame._35 = initiatorServiceAnnotValue;
        frame._36 = initiatorServiceAnnot;
        frame._38 = initiatorServiceKey;
        frame._39 = registerAnnotValue;
        frame._40 = registerAnnot;
        frame._42 = registerKey;
        frame._43 = initiatorService;
        frame._45 = initiatorServiceInitResult;
        frame._48 = initiatorServiceValue;
        frame._49 = initiatorServiceInitFailed != 0;
        frame._54 = participantServiceAnnotValue;
        frame._55 = participantServiceAnnot;
        frame._57 = participantServiceKey;
        frame._58 = prepareAnnotValue;
        frame._59 = prepareAnnot;
        frame._61 = prepareKey;
        frame._62 = notifyAnnotValue;
        frame._63 = notifyAnnot;
        frame._65 = notifyKey;
        frame._66 = participantService;
        frame._68 = participantServiceInitResult;
        frame._71 = participantServiceValue;
        frame._72 = participantServiceInitFailed != 0;
        frame._77 = abortAnnotValue;
        frame._78 = abortAnnot;
        frame._80 = abortKey;
        frame._81 = endAnnotValue;
        frame._82 = endAnnot;
        frame._84 = endKey;
        frame._85 = remotePrepareAnnotValue;
        frame._86 = remotePrepareAnnot;
        frame._88 = remotePrepareKey;
        frame._89 = remoteNotifyAnnotValue;
        frame._90 = remoteNotifyAnnot;
        frame._92 = remoteNotifyKey;
        frame._93 = remotePrepareMeAnnotValue;
        frame._94 = remotePrepareMeAnnot;
        frame._96 = remotePrepareMeKey;
        frame._97 = remoteNotifyMeAnnotValue;
        frame._98 = remoteNotifyMeAnnot;
        frame._100 = remoteNotifyMeKey;
        frame._101 = clientRegisterAnnotValue;
        frame._102 = clientRegisterAnnot;
        frame._104 = clientRegisterKey;
        frame._105 = clientPrepareAnnotValue;
        frame._106 = clientPrepareAnnot;
        frame._108 = clientPrepareKey;
        frame._109 = clientNotifyAnnotValue;
        frame._110 = clientNotifyAnnot;
        frame._112 = clientNotifyKey;
        frame._113 = timerAttachNil;
        frame._114 = timerAttachResult;
        frame._119 = timerAttachNilValue;
        frame._120 = timerAttachIsNil != 0;
        frame._121 = timerAttachNilCopy;
        frame._124 = timerAttachIsError != 0;
        frame._126 = timerAttachError;
        frame._131 = initiatorAttachNil;
        frame._132 = initiatorAttachResult;
        frame._137 = initiatorAttachNilValue;
        frame._138 = initiatorAttachIsNil != 0;
        frame._139 = initiatorAttachNilCopy;
        frame._142 = initiatorAttachIsError != 0;
        frame._144 = initiatorAttachError;
        frame._149 = participantAttachNil;
        frame._150 = participantAttachResult;
        frame._155 = participantAttachNilValue;
        frame._156 = participantAttachIsNil != 0;
        frame._157 = participantAttachNilCopy;
        frame._160 = participantAttachIsError != 0;
        frame._162 = participantAttachError;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Each lambda adapts an annotation function to the form FPValue calls: args[0] holds the
     * strand, and the annotation function's result is returned unchanged. This one serves the
     * register resource.
     */
    public static Object $annot_func$40$lambda1$(Object[] args) {
        return service_initiator.$annot_func$40((Strand) args[0]);
    }

    /**
     * Serves the participant service itself, stored under "Participant2pcService$$service$2".
     */
    public static Object $annot_func$1$lambda2$(Object[] args) {
        return service_participant_2pc.$annot_func$1((Strand) args[0]);
    }

    /**
     * Serves the participant service's prepare resource.
     */
    public static Object $annot_func$41$lambda3$(Object[] args) {
        return service_participant_2pc.$annot_func$41((Strand) args[0]);
    }

    /**
     * Serves the initiator service itself, stored under "InitiatorService$$service$1".
     */
    public static Object $annot_func$0$lambda0$(Object[] args) {
        return service_initiator.$annot_func$0((Strand) args[0]);
    }

    /**
     * Serves the participant service's notify resource.
     */
    public static Object $annot_func$42$lambda4$(Object[] args) {
        return service_participant_2pc.$annot_func$42((Strand) args[0]);
    }
}
