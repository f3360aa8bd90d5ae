/*
 * Runs transaction blocks on a Ballerina strand for the initiator and for local and remote
 * participants, and builds the tainted return annotations of endTransaction and abortTransaction.
 * beginTransactionInitiator drives each try: beginTransaction or createTransactionContext makes a
 * context map, setTransactionContext binds it, trxFunc runs, endTransaction, abortTransaction or
 * handleAbortTransaction close the transaction, and cleanupTransactionContext unbinds the context.
 * Shared state lives in three places: ___init.initiatedTransactions keyed by transaction id,
 * ___init.participatedTransactions keyed by the participated id from commons, and the
 * TransactionResourceManager, which holds the strand's context, failure flag and registered
 * functions. Most methods pop a saved frame from strand.frames when resumeIndex is above zero, and
 * push one in their default branch.
 */
package ballerina.transactions._0_5_0;

import ballerina.system._0_6_0.system;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.transactions.TransactionResourceManager;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ArrayValue;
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
import org.ballerinalang.jvm.values.api.BString;

/**
 * Running transaction blocks: the initiator's begin, end and abort, and local participants.
 * Every method follows the strand resume protocol of the generated code.
 */
public class transaction_block {
    /**
     * Builds {"ballerina/lang.annotations:1.0.0:tainted": true}, which $annot_func$6 wraps.
     */
    public static MapValue<BString, Object> $annot_func$7(Strand $strand){
        // A cancelled strand throws before any state is restored or built, so no frame is pushed
        // or popped for it.
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Only annotation is assigned by case 0; annotTypedesc, annotKey, calculatedFlags and
        // logNext keep these initial values and pass into and out of the frame unchanged.
        TypedescValue annotTypedesc = null;
        BString annotKey = null;
        Object calculatedFlags = null;
        boolean logNext = false;
        MapValue<BString, Object> annotation = null;
        // A state of 0 means a fresh call; any other value comes only from a frame restored below.
        int state = 0;
        // resume from the frame saved when the strand yielded
        if ($strand.resumeIndex > 0) {
            $annot_func$7Frame currentFrame;
            // Pre-decrementing resumeIndex pops the frame this method pushed; the cast only holds
            // if frames are pushed and popped in strict nesting order.
            currentFrame = ($annot_func$7Frame) $strand.frames[--$strand.resumeIndex];
            annotation = currentFrame._0;
            annotTypedesc = currentFrame._1;
            // Slot _2 is never used, so the frame fields are _0, _1, _3, _4 and _5.
            annotKey = currentFrame._3;
            calculatedFlags = currentFrame._4;
            logNext = currentFrame._5;
            // The restored state selects the switch case below. A frame pushed by the default
            // branch carries the same unlisted state back, so such a resume lands in default again
            // and pushes the frame again.
            state =  currentFrame.state;
        }
        switch (state) {
            case 0: {
                // Case 0 runs to completion without a yield point and falls through into case 1's
                // break, so the default branch that saves a frame is only reached for a state
                // other than 0 to 3.
                TypedescValue taintedTypedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[]{});
                // The key is the full annotation name, with module and version, so readers of the
                // map must look it up by this exact string.
                BString taintedKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
                Boolean taintedFlag = true;
                MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                entries[0] = new MappingInitialValueEntry.KeyValueEntry(taintedKey, taintedFlag);
                // Instantiating the map type with one key-value entry gives a single-entry map
                // whose value is the boxed Boolean true.
                annotation = (MapValue<BString, Object>) taintedTypedesc.instantiate($strand, entries);
            }
            // After case 0 completes, control falls into this break and reaches the final return
            // with the new map. A restored state of 1, 2 or 3 returns whatever annotation the
            // frame held.
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default: {
                $annot_func$7Frame currentFrame;
                currentFrame = new $annot_func$7Frame();
                currentFrame._0 = annotation;
                currentFrame._1 = annotTypedesc;
                currentFrame._3 = annotKey;
                currentFrame._4 = calculatedFlags;
                currentFrame._5 = logNext;
                currentFrame.state = state;
                // Pushing at resumeIndex and then incrementing it lets the pre-decrement at the
                // start of the next call pop exactly this frame.
                $strand.frames[$strand.resumeIndex++] = currentFrame;
                return annotation;
            }
        }
        // For a fresh call this is the single-entry tainted map, built anew on each call because
        // nothing is cached between calls.
        return annotation;
    }

    /**
     * The annotations of abortTransaction: {"$returns$": <tainted map from $annot_func$7>}.
     */
    public static MapValue<BString, Object> $annot_func$6(Strand $strand){
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // taintedAnnotation holds the inner map from $annot_func$7, so the map survives a yield
        // that comes between the nested call and the build of the outer map.
        TypedescValue annotTypedesc = null;
        BString annotKey = null;
        MapValue<BString, Object> taintedAnnotation = null;
        MapValue<BString, Object> annotation = null;
        int state = 0;
        // resume from the frame saved when the strand yielded
        if ($strand.resumeIndex > 0) {
            $annot_func$6Frame currentFrame;
            currentFrame = ($annot_func$6Frame) $strand.frames[--$strand.resumeIndex];
            // Restored values include the typedesc and key from case 0, so a resumed run starting
            // at case 1 does not have to rebuild them.
            annotation = currentFrame._0;
            annotTypedesc = currentFrame._1;
            annotKey = currentFrame._3;
            taintedAnnotation = currentFrame._4;
            state =  currentFrame.state;
        }
        // Case 0 has no break, so a fresh call runs the setup and then the nested call of case 1
        // in one pass.
        switch (state) {
            case 0:
                // The typedesc describes a map of any; instantiating it below yields the outer
                // annotation map.
                annotTypedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[]{});
                annotKey = new BmpStringValue("$returns$");
            case 1: {
                // State is set to 1 before the call, so if the nested call yields, the saved frame
                // resumes here and calls $annot_func$7 again; that call then pops its own frame.
                state = 1;
                taintedAnnotation = transaction_block.$annot_func$7($strand);
                // When the strand has yielded, the returned value is not final, so the map is not
                // built. The break leads to the frame save below.
                if ($strand.isYielded()) {
                    break;
                }
                MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                entries[0] = new MappingInitialValueEntry.KeyValueEntry(annotKey, taintedAnnotation);
                // Traced with annotKey "$returns$", this yields {"$returns$":
                // {"ballerina/lang.annotations:1.0.0:tainted": true}}.
                annotation = (MapValue<BString, Object>) annotTypedesc.instantiate($strand, entries);
            }
            // States 2 to 4 return at once. Only state 1 can reach the frame save, through the
            // yield break.
            case 2:
                // A case 1 that completes falls through to here and returns the built map,
                // skipping the frame save.
                return annotation;
            case 3:
                return annotation;
            case 4:
                return annotation;
            // A restored state outside 0 to 4 also breaks here, so its frame is saved again with
            // the same state.
            default:
                break;
        }
        $annot_func$6Frame currentFrame;
        currentFrame = new $annot_func$6Frame();
        currentFrame._0 = annotation;
        currentFrame._1 = annotTypedesc;
        currentFrame._3 = annotKey;
        currentFrame._4 = taintedAnnotation;
        currentFrame.state = state;
        // Post-incrementing resumeIndex pushes this frame above the one the nested call pushed.
        // The order must stay the same, because popping happens outer-first on resume.
        $strand.frames[$strand.resumeIndex++] = currentFrame;
        // After a yield, the value returned is the restored or initial annotation, not the
        // finished map. That is why callers such as case 1 here test isYielded before using it.
        return annotation;
    }

    /**
     * Builds {"ballerina/lang.annotations:1.0.0:tainted": true}, which $annot_func$8 wraps.
     */
    public static MapValue<BString, Object> $annot_func$9(Strand $strand){
        // A cancelled strand throws before any state is restored or built, so no frame is pushed
        // or popped for it.
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Only annotation is set below; the other four locals pass through the frame with their
        // initial null or false values.
        TypedescValue annotTypedesc = null;
        BString annotKey = null;
        Object calculatedFlags = null;
        boolean logNext = false;
        MapValue<BString, Object> annotation = null;
        // Zero starts a fresh run; a nonzero state is only ever read back from a frame popped
        // below.
        int state = 0;
        // resume from the frame saved when the strand yielded
        if ($strand.resumeIndex > 0) {
            $annot_func$9Frame currentFrame;
            // Pre-decrementing resumeIndex pops the frame this method pushed; the cast only holds
            // if frames are pushed and popped in strict nesting order.
            currentFrame = ($annot_func$9Frame) $strand.frames[--$strand.resumeIndex];
            annotation = currentFrame._0;
            annotTypedesc = currentFrame._1;
            // Slot _2 is never used, so the frame fields are _0, _1, _3, _4 and _5.
            annotKey = currentFrame._3;
            calculatedFlags = currentFrame._4;
            logNext = currentFrame._5;
            // Resuming with a state that this switch lists returns the frame's annotation. Any
            // other state goes to default, which pushes a frame holding that same state again.
            state =  currentFrame.state;
        }
        switch (state) {
            case 0: {
                // Case 0 runs to completion without a yield point and falls through into case 1's
                // break, so the default branch that saves a frame is only reached for a state
                // other than 0 to 3.
                TypedescValue taintedTypedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[]{});
                // The map is keyed by this exact string, with module name and version.
                BString taintedKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
                Boolean taintedFlag = true;
                MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                entries[0] = new MappingInitialValueEntry.KeyValueEntry(taintedKey, taintedFlag);
                // Instantiating the map type with one key-value entry gives a single-entry map
                // whose value is the boxed Boolean true.
                annotation = (MapValue<BString, Object>) taintedTypedesc.instantiate($strand, entries);
            }
            // Case 0 falls through to here after building the map, so this break leads to the
            // final return and not to the frame save.
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default: {
                $annot_func$9Frame currentFrame;
                currentFrame = new $annot_func$9Frame();
                currentFrame._0 = annotation;
                currentFrame._1 = annotTypedesc;
                currentFrame._3 = annotKey;
                currentFrame._4 = calculatedFlags;
                currentFrame._5 = logNext;
                currentFrame.state = state;
                // The post-increment puts this frame at the slot that the next call's
                // pre-decrement will pop.
                $strand.frames[$strand.resumeIndex++] = currentFrame;
                return annotation;
            }
        }
        // A fresh call returns a newly built map each time; no instance is shared between calls.
        return annotation;
    }

    /**
     * The annotations of endTransaction: {"$returns$": <tainted map from $annot_func$9>}.
     */
    public static MapValue<BString, Object> $annot_func$8(Strand $strand){
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // taintedAnnotation keeps the inner map from $annot_func$9 across a yield, so a resume
        // does not lose a value already computed.
        TypedescValue annotTypedesc = null;
        BString annotKey = null;
        MapValue<BString, Object> taintedAnnotation = null;
        MapValue<BString, Object> annotation = null;
        int state = 0;
        // resume from the frame saved when the strand yielded
        if ($strand.resumeIndex > 0) {
            $annot_func$8Frame currentFrame;
            currentFrame = ($annot_func$8Frame) $strand.frames[--$strand.resumeIndex];
            // Restored values include the typedesc and key from case 0, so a resumed run starting
            // at case 1 does not have to rebuild them.
            annotation = currentFrame._0;
            annotTypedesc = currentFrame._1;
            annotKey = currentFrame._3;
            taintedAnnotation = currentFrame._4;
            state =  currentFrame.state;
        }
        // A fresh call runs case 0 and falls straight into case 1, since there is no break between
        // them.
        switch (state) {
            case 0:
                // This is a typedesc for a map of any; its instantiate call below builds the outer
                // annotation map.
                annotTypedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[]{});
                annotKey = new BmpStringValue("$returns$");
            case 1: {
                // State is set to 1 before the call, so if the nested call yields, the saved frame
                // resumes here and calls $annot_func$9 again; that call then pops its own frame.
                state = 1;
                taintedAnnotation = transaction_block.$annot_func$9($strand);
                // When the strand has yielded, the returned value is not final, so the map is not
                // built. The break leads to the frame save below.
                if ($strand.isYielded()) {
                    break;
                }
                MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                entries[0] = new MappingInitialValueEntry.KeyValueEntry(annotKey, taintedAnnotation);
                // Traced, annotKey "$returns$" and the inner tainted map give {"$returns$":
                // {"ballerina/lang.annotations:1.0.0:tainted": true}}.
                annotation = (MapValue<BString, Object>) annotTypedesc.instantiate($strand, entries);
            }
            // States 2 to 4 return at once. Only state 1 can reach the frame save, through the
            // yield break.
            case 2:
                // When case 1 finishes without yielding, it falls through to here and returns
                // without saving a frame.
                return annotation;
            case 3:
                return annotation;
            case 4:
                return annotation;
            // An unrecognised restored state breaks here and is saved again with its state
            // unchanged.
            default:
                break;
        }
        $annot_func$8Frame currentFrame;
        currentFrame = new $annot_func$8Frame();
        currentFrame._0 = annotation;
        currentFrame._1 = annotTypedesc;
        currentFrame._3 = annotKey;
        currentFrame._4 = taintedAnnotation;
        currentFrame.state = state;
        // Post-incrementing resumeIndex pushes this frame above the one the nested call pushed.
        // The order must stay the same, because popping happens outer-first on resume.
        $strand.frames[$strand.resumeIndex++] = currentFrame;
        // When the strand has yielded, this is not the finished map, so callers test isYielded
        // before using it.
        return annotation;
    }

    /**
     * Prepares what the participants of this transaction block registered; true when all are prepared. Java-backed.
     */
    public static boolean prepareResourceManagers(Strand strand, BString transactionId, boolean transactionIdGiven,
                                 BString transactionBlockId, boolean transactionBlockIdGiven) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Each native* local mirrors an argument or the return of the resource manager call, so
        // that all of them are captured in the frame.
        boolean result = false;
        BString nativeTransactionId = null;
        BString nativeTransactionBlockId = null;
        boolean nativeResult = false;
        int state = 0;
        // On resume the frame's values replace the arguments passed in, so a resumed call works on
        // the ids of the original call.
        if (strand.resumeIndex > 0) {
            prepareResourceManagersFrame frame = (prepareResourceManagersFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            transactionId = frame._1;
            transactionIdGiven = frame._syn0;
            transactionBlockId = frame._2;
            transactionBlockIdGiven = frame._syn1;
            nativeTransactionId = frame.$_param_jobject_var0_$;
            nativeTransactionBlockId = frame.$_param_jobject_var1_$;
            nativeResult = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // Both ids must be non-null, because getValue is called on each to pass plain Java
                // strings to the resource manager.
                nativeTransactionId = transactionId;
                nativeTransactionBlockId = transactionBlockId;
                // prepare receives only the two ids, not the strand.
                nativeResult = TransactionResourceManager.prepare(nativeTransactionId.getValue(), nativeTransactionBlockId.getValue());
                // The native result falls through into case 1 and is returned. The frame save
                // below is reached only for a restored state other than 0 or 1.
                result = nativeResult;
            case 1:
                return result;
            default:
                break;
        }
        prepareResourceManagersFrame frame = new prepareResourceManagersFrame();
        frame._0 = result;
        frame._1 = transactionId;
        frame._syn0 = transactionIdGiven;
        frame._2 = transactionBlockId;
        frame._syn1 = transactionBlockIdGiven;
        frame.$_param_jobject_var0_$ = nativeTransactionId;
        frame.$_param_jobject_var1_$ = nativeTransactionBlockId;
        frame.$_ret_jobject_var_$ = nativeResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        // Here the result is false or the value restored from the frame; it is not an outcome of
        // prepare.
        return result;
    }

    /**
     * Runs the committed functions registered for this transaction block; true when all ran. Java-backed.
     */
    public static boolean commitResourceManagers(Strand strand, BString transactionId, boolean transactionIdGiven,
                                 BString transactionBlockId, boolean transactionBlockIdGiven) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // The locals start as false and null; on resume the frame supplies all of them, including
        // the native copies.
        boolean result = false;
        BString nativeTransactionId = null;
        BString nativeTransactionBlockId = null;
        boolean nativeResult = false;
        int state = 0;
        // A resume replaces the arguments passed in with the frame's copies.
        if (strand.resumeIndex > 0) {
            commitResourceManagersFrame frame = (commitResourceManagersFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            transactionId = frame._1;
            transactionIdGiven = frame._syn0;
            transactionBlockId = frame._2;
            transactionBlockIdGiven = frame._syn1;
            nativeTransactionId = frame.$_param_jobject_var0_$;
            nativeTransactionBlockId = frame.$_param_jobject_var1_$;
            nativeResult = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // A null transactionId or transactionBlockId throws a NullPointerException at
                // getValue, before the resource manager is called.
                nativeTransactionId = transactionId;
                nativeTransactionBlockId = transactionBlockId;
                // Unlike prepare, notifyCommit also receives the strand, and its boolean return
                // becomes this method's result.
                nativeResult = TransactionResourceManager.notifyCommit(strand, nativeTransactionId.getValue(), nativeTransactionBlockId.getValue());
                result = nativeResult;
            case 1:
                // Case 0 falls into this return, so a fresh call never reaches the frame save
                // below.
                return result;
            default:
                break;
        }
        commitResourceManagersFrame frame = new commitResourceManagersFrame();
        frame._0 = result;
        frame._1 = transactionId;
        frame._syn0 = transactionIdGiven;
        frame._2 = transactionBlockId;
        frame._syn1 = transactionBlockIdGiven;
        frame.$_param_jobject_var0_$ = nativeTransactionId;
        frame.$_param_jobject_var1_$ = nativeTransactionBlockId;
        frame.$_ret_jobject_var_$ = nativeResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Runs the aborted functions registered for this transaction block; true when all ran. Java-backed.
     */
    public static boolean abortResourceManagers(Strand strand, BString transactionId, boolean transactionIdGiven,
                                 BString transactionBlockId, boolean transactionBlockIdGiven) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        boolean result = false;
        BString nativeTransactionId = null;
        BString nativeTransactionBlockId = null;
        boolean nativeResult = false;
        int state = 0;
        // Restoring a frame replaces both ids and both flags with the values saved at the original
        // call.
        if (strand.resumeIndex > 0) {
            abortResourceManagersFrame frame = (abortResourceManagersFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            transactionId = frame._1;
            transactionIdGiven = frame._syn0;
            transactionBlockId = frame._2;
            transactionBlockIdGiven = frame._syn1;
            nativeTransactionId = frame.$_param_jobject_var0_$;
            nativeTransactionBlockId = frame.$_param_jobject_var1_$;
            nativeResult = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // Both ids must be non-null, because getValue is called on them.
                nativeTransactionId = transactionId;
                nativeTransactionBlockId = transactionBlockId;
                // notifyAbort gets the ids passed in here. notifyResourceManagerOnAbort makes the
                // same call but with the strand's current transaction id.
                nativeResult = TransactionResourceManager.notifyAbort(strand, nativeTransactionId.getValue(), nativeTransactionBlockId.getValue());
                result = nativeResult;
            case 1:
                // The result of notifyAbort reaches the caller through this fall-through return.
                return result;
            default:
                break;
        }
        abortResourceManagersFrame frame = new abortResourceManagersFrame();
        frame._0 = result;
        frame._1 = transactionId;
        frame._syn0 = transactionIdGiven;
        frame._2 = transactionBlockId;
        frame._syn1 = transactionBlockIdGiven;
        frame.$_param_jobject_var0_$ = nativeTransactionId;
        frame.$_param_jobject_var1_$ = nativeTransactionBlockId;
        frame.$_ret_jobject_var_$ = nativeResult;
        frame.state = state;
        // Only a restored state other than 0 or 1 reaches this push.
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Begins a new transaction initiated here: a TwoPhaseCommitTransaction kept in
     * initiatedTransactions, and its context, whose registerAtURL is this coordinator's register
     * resource for the block.
     */
    public static Object createTransactionContext(Strand strand, BString coordinationType, boolean coordinationTypeGiven,
                                                  BString transactionBlockId, boolean transactionBlockIdGiven) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // result ends as either a TransactionError or the context map made by
        // newTransactionContext.
        Object result = null;
        ObjectValue txn = null;
        BString transactionId = null;
        BString registerAtURL = null;
        int state = 0;
        // On resume, txn, transactionId and registerAtURL come back from the frame along with the
        // arguments.
        if (strand.resumeIndex > 0) {
            createTransactionContextFrame frame = (createTransactionContextFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            coordinationType = frame._1;
            coordinationTypeGiven = frame._syn0;
            transactionBlockId = frame._2;
            transactionBlockIdGiven = frame._syn1;
            txn = frame._22;
            transactionId = frame._25;
            registerAtURL = frame._69;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // An invalid coordination type returns an error at once, before an id is made or
                // anything is put into initiatedTransactions. For "xyz" the message is
                // "Invalid-Coordination-Type:xyz".
                if (!commons.isValidCoordinationType(strand, coordinationType, true)) {
                    result = BallerinaErrors.createError("{ballerina/transactions}TransactionError",
                            "Invalid-Coordination-Type:" + coordinationType.getValue());
                    return result;
                }
                // Each call makes a fresh id from system.uuid, so two calls for the same block
                // start two distinct transactions.
                transactionId = system.uuid(strand);
                // The constructor arguments come in pairs of value and given flag: the id, the
                // block id and the coordination type, each flagged true.
                txn = new ___init().createObjectValue("TwoPhaseCommitTransaction", null, strand, null,
                        new Object[]{transactionId, true, transactionBlockId, true, coordinationType, true});
                // isInitiated is set to true after construction, which marks the object as a
                // transaction begun by this coordinator.
                txn.set(new BmpStringValue("isInitiated"), true);
                // Registering the object under its id is what later lets isInitiator,
                // endTransaction and abortTransaction find it by that id.
                ___init.initiatedTransactions.put(transactionId, txn);
                // The URL is the coordinator URL for the initiator base path and this block, with
                // registrationPath appended last by concat.
                registerAtURL = commons.coordinatorURL(___init.initiatorCoordinatorBasePath, transactionBlockId)
                        .concat(___init.registrationPath);
                // The context carries the same id and block id that key the object registered
                // above.
                result = newTransactionContext(strand, transactionId, transactionBlockId, coordinationType, registerAtURL);
            case 1:
                return result;
            default:
                break;
        }
        createTransactionContextFrame frame = new createTransactionContextFrame();
        frame._0 = result;
        frame._1 = coordinationType;
        frame._syn0 = coordinationTypeGiven;
        frame._2 = transactionBlockId;
        frame._syn1 = transactionBlockIdGiven;
        frame._22 = txn;
        frame._25 = transactionId;
        frame._69 = registerAtURL;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Builds a TransactionContext map with contextVersion "1.0" and the given id, block id,
     * coordination type and registerAtURL. It neither checks for cancellation nor saves a frame,
     * so it runs to completion on each call and puts nothing into the shared maps.
     */
    static MapValue newTransactionContext(Strand strand, BString transactionId, BString transactionBlockId,
                                          BString coordinationType, BString registerAtURL) {
        MapValue context = new $value$TransactionContext<BString, Object>(___init.$type$TransactionContext);
        // The record initializer runs on the new map before the five fields are put, so these puts
        // set the final values of those keys.
        $value$TransactionContext.$init(strand, context);
        context.put(new BmpStringValue("contextVersion"), new BmpStringValue("1.0"));
        context.put(new BmpStringValue("transactionId"), transactionId);
        context.put(new BmpStringValue("transactionBlockId"), transactionBlockId);
        context.put(new BmpStringValue("coordinationType"), coordinationType);
        context.put(new BmpStringValue("registerAtURL"), registerAtURL);
        return context;
    }

    /**
     * Begins a block's transaction: with no transaction id a new one initiated here; with the id
     * of a transaction initiated here, that one; else the transaction of the remote initiator at
     * registerAtUrl, which this coordinator joins as a participant.
     */
    public static Object beginTransaction(Strand strand, Object transactionId, boolean transactionIdGiven,
                                          BString transactionBlockId, boolean transactionBlockIdGiven,
                                          BString registerAtUrl, boolean registerAtUrlGiven,
                                          BString coordinationType, boolean coordinationTypeGiven) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // protocols and protocol are set only on the remote branch and stay null otherwise.
        Object result = null;
        ArrayValue protocols = null;
        MapValue protocol = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            beginTransactionFrame frame = (beginTransactionFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            transactionId = frame._1;
            transactionIdGiven = frame._syn0;
            transactionBlockId = frame._2;
            transactionBlockIdGiven = frame._syn1;
            registerAtUrl = frame._3;
            registerAtUrlGiven = frame._syn2;
            coordinationType = frame._4;
            coordinationTypeGiven = frame._syn3;
            protocols = frame._19;
            protocol = frame._23;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // A null id means a new transaction initiated here, whatever registerAtUrl holds;
                // beginTransactionInitiator takes this path.
                if (transactionId == null) {
                    result = createTransactionContext(strand, coordinationType, true, transactionBlockId, true);
                } else if (isInitiator(strand, (BString) transactionId, true, transactionBlockId, true)) {
                    // For a transaction this coordinator initiated with this block, a new context
                    // is made for the same id. It carries the registerAtUrl passed in rather than
                    // one computed here, and nothing is registered again.
                    result = newTransactionContext(strand, (BString) transactionId, transactionBlockId, coordinationType,
                            registerAtUrl);
                } else {
                    // The list is typed for RemoteProtocol elements and starts empty.
                    protocols = new ArrayValueImpl(new BArrayType(___init.$type$RemoteProtocol, -1, false), -1L,
                            new ListInitialValueEntry[0]);
                    protocol = new $value$RemoteProtocol<BString, Object>(___init.$type$RemoteProtocol);
                    $value$RemoteProtocol.$init(strand, protocol);
                    // Exactly one protocol, named "durable", is offered. Its url is this block's
                    // participant endpoint from commons.getParticipantProtocolAt.
                    protocol.put(new BmpStringValue("name"), new BmpStringValue("durable"));
                    protocol.put(new BmpStringValue("url"), commons.getParticipantProtocolAt(strand,
                            new BmpStringValue("durable"), true, transactionBlockId, true));
                    // Adding at index 0 of the empty list gives a one-element list.
                    protocols.add(0, protocol);
                    // The return of the remote registration is given back as it is, whether a
                    // context map or an error; callers such as beginRemoteParticipant test it for
                    // ErrorValue.
                    result = commons.registerParticipantWithRemoteInitiator(strand, (BString) transactionId,
                            transactionBlockId, registerAtUrl, coordinationType, protocols);
                }
            case 1:
                return result;
            default:
                break;
        }
        beginTransactionFrame frame = new beginTransactionFrame();
        frame._0 = result;
        frame._1 = transactionId;
        frame._syn0 = transactionIdGiven;
        frame._2 = transactionBlockId;
        frame._syn1 = transactionBlockIdGiven;
        frame._3 = registerAtUrl;
        frame._syn2 = registerAtUrlGiven;
        frame._4 = coordinationType;
        frame._syn3 = coordinationTypeGiven;
        frame._19 = protocols;
        frame._23 = protocol;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * True when this coordinator initiated the transaction for this block.
     */
    public static boolean isInitiator(Strand strand, BString transactionId, boolean transactionIdGiven,
                                      BString transactionBlockId, boolean transactionBlockIdGiven) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        boolean result = false;
        int state = 0;
        if (strand.resumeIndex > 0) {
            isInitiatorFrame frame = (isInitiatorFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            transactionId = frame._1;
            transactionIdGiven = frame._syn0;
            transactionBlockId = frame._2;
            transactionBlockIdGiven = frame._syn1;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // A transaction initiated elsewhere is absent from initiatedTransactions, so txn
                // is null and the result is false.
                ObjectValue txn = (ObjectValue) ___init.initiatedTransactions.get(transactionId);
                // The block id must match as well: an id initiated here for block "b1" gives false
                // when asked for block "b2". The null test short-circuits before get is called.
                result = txn != null && txn.get(new BmpStringValue("transactionBlockId")).equals(transactionBlockId);
            case 1:
                return result;
            default:
                break;
        }
        // Only the arguments and the result are saved; txn is local to case 0 and is not kept in
        // the frame.
        isInitiatorFrame frame = new isInitiatorFrame();
        frame._0 = result;
        frame._1 = transactionId;
        frame._syn0 = transactionIdGiven;
        frame._2 = transactionBlockId;
        frame._syn1 = transactionBlockIdGiven;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Ends a block's transaction. The initiator commits it by two-phase commit and gives the
     * outcome ("committed" or "aborted") or an error; after a participant failed it aborts it
     * instead. A participant's block gives "": its initiator ends the transaction.
     */
    public static Object endTransaction(Strand strand, BString transactionId, boolean transactionIdGiven,
                                        BString transactionBlockId, boolean transactionBlockIdGiven) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        // participatedTransactionId is the key that this block's part would have in
        // participatedTransactions; it is kept in the frame.
        BString participatedTransactionId = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            endTransactionFrame frame = (endTransactionFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            transactionId = frame._1;
            transactionIdGiven = frame._syn0;
            transactionBlockId = frame._2;
            transactionBlockIdGiven = frame._syn1;
            participatedTransactionId = frame._3;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // The participated id is derived before any test, because the unknown-transaction
                // check needs it.
                participatedTransactionId = commons.getParticipatedTransactionId(strand, transactionId, true,
                        transactionBlockId, true);
                // The id counts as known if it keys either map: initiatedTransactions under
                // transactionId, or participatedTransactions under the derived id.
                if (!___init.initiatedTransactions.containsKey(transactionId)
                        && !___init.participatedTransactions.containsKey(participatedTransactionId)) {
                    result = BallerinaErrors.createError("{ballerina/transactions}TransactionError",
                            "Transaction-Unknown. Invalid TID:" + transactionId.getValue());
                } else if (getAndClearFailure(strand)) {
                    result = abortTransaction(strand, transactionId, true, transactionBlockId, true);
                } else if (isInitiator(strand, transactionId, true, transactionBlockId, true)) {
                    // Only an initiator reaches twoPhaseCommit, called on the object it
                    // registered, and its return becomes the outcome.
                    result = ((ObjectValue) ___init.initiatedTransactions.get(transactionId)).call(strand, "twoPhaseCommit");
                }
                // A known participant with no failure leaves result null, which becomes "". A null
                // return from abortTransaction or twoPhaseCommit would become "" as well.
                result = result == null ? new BmpStringValue("") : result;
            case 1:
                return result;
            default:
                break;
        }
        endTransactionFrame frame = new endTransactionFrame();
        frame._0 = result;
        frame._1 = transactionId;
        frame._syn0 = transactionIdGiven;
        frame._2 = transactionBlockId;
        frame._syn1 = transactionBlockIdGiven;
        frame._3 = participatedTransactionId;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Aborts a block's transaction: the initiator aborts it and its participants now; a
     * participant marks its part for abortion, which it answers to its initiator's prepare.
     */
    public static Object abortTransaction(Strand strand, BString transactionId, boolean transactionIdGiven,
                                          BString transactionBlockId, boolean transactionBlockIdGiven) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        ObjectValue txn = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            abortTransactionFrame frame = (abortTransactionFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            transactionId = frame._1;
            transactionIdGiven = frame._syn0;
            transactionBlockId = frame._2;
            transactionBlockIdGiven = frame._syn1;
            txn = frame._13;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // The initiator check comes first, so a transaction initiated here with this block
                // is aborted as a whole, even if the block also participates.
                if (isInitiator(strand, transactionId, true, transactionBlockId, true)) {
                    // isInitiator returned true, so the lookup finds the object and txn is not
                    // null here.
                    txn = (ObjectValue) ___init.initiatedTransactions.get(transactionId);
                    // The initiator branch returns at once and does not touch
                    // participatedTransactions.
                    result = txn.call(strand, "abortInitiatorTransaction");
                    return result;
                }
                // On the participant path, the object is looked up under the participated id
                // derived from the transaction and block ids.
                txn = (ObjectValue) ___init.participatedTransactions.get(commons.getParticipatedTransactionId(strand,
                        transactionId, true, transactionBlockId, true));
                // A missing participant entry gives a TransactionError, "Transaction-Unknown.
                // Invalid TID:" followed by the id. Otherwise the return of markForAbortion is the
                // result.
                result = txn != null ? txn.call(strand, "markForAbortion") : BallerinaErrors.createError(
                        "{ballerina/transactions}TransactionError",
                        "Transaction-Unknown. Invalid TID:" + transactionId.getValue());
            case 1:
                return result;
            default:
                break;
        }
        abortTransactionFrame frame = new abortTransactionFrame();
        frame._0 = result;
        frame._1 = transactionId;
        frame._syn0 = transactionIdGiven;
        frame._2 = transactionBlockId;
        frame._syn1 = transactionBlockIdGiven;
        frame._13 = txn;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Aborts the transaction, then runs abortedFunc; gives the first error of the two, or nil.
     */
    public static Object handleAbortTransaction(Strand strand, BString transactionId, boolean transactionIdGiven,
                                                BString transactionBlockId, boolean transactionBlockIdGiven,
                                                FPValue abortedFunc, boolean abortedFuncGiven) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        // aborted holds first the abort result and then abortedFunc's result; only an ErrorValue
        // from either is given back.
        Object aborted = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            handleAbortTransactionFrame frame = (handleAbortTransactionFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            transactionId = frame._1;
            transactionIdGiven = frame._syn0;
            transactionBlockId = frame._2;
            transactionBlockIdGiven = frame._syn1;
            abortedFunc = frame._3;
            abortedFuncGiven = frame._syn2;
            aborted = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // The abort runs first. An error from it returns before abortedFunc is called, so
                // abortedFunc does not run in that case.
                aborted = abortTransaction(strand, transactionId, true, transactionBlockId, true);
                if (aborted instanceof ErrorValue) {
                    result = aborted;
                    return result;
                }
                // abortedFunc is called with the strand as its only argument, and a panic from it
                // is not caught here.
                aborted = abortedFunc.call(new Object[]{strand});
                // A non-error return from abortedFunc is dropped, so success gives nil.
                result = aborted instanceof ErrorValue ? aborted : null;
            case 1:
                return result;
            default:
                break;
        }
        handleAbortTransactionFrame frame = new handleAbortTransactionFrame();
        frame._0 = result;
        frame._1 = transactionId;
        frame._syn0 = transactionIdGiven;
        frame._2 = transactionBlockId;
        frame._syn1 = transactionBlockIdGiven;
        frame._3 = abortedFunc;
        frame._syn2 = abortedFuncGiven;
        frame._4 = aborted;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Runs a transaction block with this coordinator as initiator. Each try begins a transaction
     * and runs trxFunc in it. When trxFunc succeeds the transaction is ended: committed runs
     * committedFunc and gives trxFunc's result; aborted (marked for abortion, or a participant
     * failed) runs abortedFunc and gives an error. When trxFunc fails (an error or a panic) the
     * transaction is aborted and, while tries remain of rollbackRetries, retryFunc runs and the
     * block is tried again; after the last try abortedFunc runs and trxFunc's error is given.
     */
    public static Object beginTransactionInitiator(Strand strand, BString transactionBlockId,
                                                   boolean transactionBlockIdGiven, long rollbackRetries,
                                                   boolean rollbackRetriesGiven, FPValue trxFunc, boolean trxFuncGiven,
                                                   FPValue retryFunc, boolean retryFuncGiven, FPValue committedFunc,
                                                   boolean committedFuncGiven, FPValue abortedFunc,
                                                   boolean abortedFuncGiven) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        // retry counts the failed tries already retried; it starts at 0 and is compared with
        // rollbackRetries after each failure.
        long retry = 0;
        Object context = null;
        BString transactionId = null;
        Object outcome = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            beginTransactionInitiatorFrame frame = (beginTransactionInitiatorFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            transactionBlockId = frame._1;
            transactionBlockIdGiven = frame._syn0;
            rollbackRetries = frame._2;
            rollbackRetriesGiven = frame._syn1;
            trxFunc = frame._3;
            trxFuncGiven = frame._syn2;
            retryFunc = frame._4;
            retryFuncGiven = frame._syn3;
            committedFunc = frame._5;
            committedFuncGiven = frame._syn4;
            abortedFunc = frame._6;
            abortedFuncGiven = frame._syn5;
            retry = frame._36;
            context = frame._37;
            transactionId = frame._32;
            outcome = frame._39;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // A negative count fails before any transaction begins; for example, -1 gives
                // "Invalid transaction retry count: -1".
                if (rollbackRetries < 0) {
                    result = BallerinaErrors.createError("{ballerina/transactions}TransactionError",
                            "Invalid transaction retry count: " + rollbackRetries);
                    return result;
                }
                // Inside an existing transaction block the initiator refuses to start, so
                // initiators do not nest on one strand.
                if (isNestedTransaction(strand)) {
                    result = BallerinaErrors.createError("{ballerina/transactions}TransactionError",
                            "Dynamically nested transactions are not allowed");
                    return result;
                }
                // Each pass begins a fresh transaction, because beginTransaction gets a null id
                // and so creates a new context with a new uuid.
                while (true) {
                    // The null-id branch of beginTransaction does not read the "" registerAtUrl.
                    // The coordination type is fixed to "2pc".
                    context = beginTransaction(strand, null, false, transactionBlockId, true, new BmpStringValue(""),
                            true, new BmpStringValue("2pc"), true);
                    // An error from beginTransaction, such as one for an invalid coordination
                    // type, returns before any context is set.
                    if (context instanceof ErrorValue) {
                        result = context;
                        return result;
                    }
                    // The context is bound to the strand before trxFunc runs, so participant
                    // blocks inside trxFunc see this transaction as current; prevAttempt is passed
                    // as null.
                    setTransactionContext(strand, (MapValue) context, true, null, false);
                    // The id is read back from the context so that later abort and end calls and
                    // error messages use it.
                    transactionId = (BString) ((MapValue) context).get(new BmpStringValue("transactionId"));
                    // A panic thrown as an ErrorValue is caught and treated like a returned error;
                    // other exceptions leave this method.
                    try {
                        result = trxFunc.call(new Object[]{strand});
                    } catch (ErrorValue panic) {
                        result = panic;
                    }
                    // Any non-error result, nil included, ends the loop and leads on to ending the
                    // transaction.
                    if (!(result instanceof ErrorValue)) {
                        break;
                    }
                    // The aborted functions registered for this block run on every failure, before
                    // the decision to retry or give up.
                    notifyResourceManagerOnAbort(strand, transactionBlockId, true);
                    // Traced for rollbackRetries 2: failures at retry 0 and 1 are retried and the
                    // failure at retry 2 gives up, so trxFunc runs at most three times. With 0 it
                    // runs once.
                    if (retry >= rollbackRetries) {
                        // On the last try, handleAbortTransaction aborts the transaction and then
                        // runs abortedFunc.
                        outcome = handleAbortTransaction(strand, transactionId, true, transactionBlockId, true,
                                abortedFunc, true);
                        cleanupTransactionContext(strand, transactionBlockId, true);
                        // An error from aborting or from abortedFunc replaces trxFunc's error;
                        // otherwise trxFunc's error is given.
                        result = outcome instanceof ErrorValue ? outcome : result;
                        return result;
                    }
                    // Before a retry the transaction is aborted without running abortedFunc, and
                    // the result of the abort is not checked.
                    abortTransaction(strand, transactionId, true, transactionBlockId, true);
                    // The context is cleaned up before the next pass binds a new one.
                    cleanupTransactionContext(strand, transactionBlockId, true);
                    // retry grows before retryFunc runs. retryFunc's result is ignored, and a
                    // panic from it is not caught.
                    retry++;
                    retryFunc.call(new Object[]{strand});
                }
                // This is reached only through the break, that is, after trxFunc succeeded.
                outcome = endTransaction(strand, transactionId, true, transactionBlockId, true);
                // Cleanup comes before committedFunc or abortedFunc runs, so those functions run
                // after the transaction context is cleaned up.
                cleanupTransactionContext(strand, transactionBlockId, true);
                // Only the exact string "committed" counts as a commit; "aborted", "" or an error
                // take the abort path below.
                if (new BmpStringValue("committed").equals(outcome)) {
                    outcome = committedFunc.call(new Object[]{strand});
                    // An error from committedFunc replaces the result; otherwise trxFunc's own
                    // result is given.
                    result = outcome instanceof ErrorValue ? outcome : result;
                    return result;
                }
                // The return of abortedFunc is ignored on this path.
                abortedFunc.call(new Object[]{strand});
                // An error from endTransaction is given as it is. Any other outcome that is not
                // committed, such as "aborted" or "", becomes "Transaction aborted: " followed by
                // the id.
                result = outcome instanceof ErrorValue ? outcome : BallerinaErrors.createError(
                        "{ballerina/transactions}TransactionError", "Transaction aborted: " + transactionId.getValue());
            case 1:
                return result;
            default:
                break;
        }
        beginTransactionInitiatorFrame frame = new beginTransactionInitiatorFrame();
        frame._0 = result;
        frame._1 = transactionBlockId;
        frame._syn0 = transactionBlockIdGiven;
        frame._2 = rollbackRetries;
        frame._syn1 = rollbackRetriesGiven;
        frame._3 = trxFunc;
        frame._syn2 = trxFuncGiven;
        frame._4 = retryFunc;
        frame._syn3 = retryFuncGiven;
        frame._5 = committedFunc;
        frame._syn4 = committedFuncGiven;
        frame._6 = abortedFunc;
        frame._syn5 = abortedFuncGiven;
        frame._36 = retry;
        frame._37 = context;
        frame._32 = transactionId;
        frame._39 = outcome;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Runs a participant function of this process. Inside a transaction initiated here, its block
     * joins the transaction once as a LocalParticipant (with a participated transaction of its
     * own and the durable protocol) whose committedFunc or abortedFunc runs when the transaction
     * ends; a failing trxFunc marks the participant failed, so the transaction aborts. Outside a
     * transaction trxFunc just runs. Gives trxFunc's result or error.
     */
    public static Object beginLocalParticipant(Strand strand, BString transactionBlockId,
                                               boolean transactionBlockIdGiven, FPValue trxFunc, boolean trxFuncGiven,
                                               FPValue committedFunc, boolean committedFuncGiven, FPValue abortedFunc,
                                               boolean abortedFuncGiven) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        BString transactionId = null;
        // initiatedTxn is the initiator's object, whose participants map the new participant
        // joins.
        ObjectValue initiatedTxn = null;
        BString participatedTransactionId = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            beginLocalParticipantFrame frame = (beginLocalParticipantFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            transactionBlockId = frame._1;
            transactionBlockIdGiven = frame._syn0;
            trxFunc = frame._2;
            trxFuncGiven = frame._syn1;
            committedFunc = frame._3;
            committedFuncGiven = frame._syn2;
            abortedFunc = frame._4;
            abortedFuncGiven = frame._syn3;
            initiatedTxn = (ObjectValue) frame._5;
            transactionId = frame._17;
            participatedTransactionId = frame._20;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // Outside any transaction block, trxFunc runs directly with no wrapper, so its
                // panics are not caught here.
                if (!isNestedTransaction(strand)) {
                    result = trxFunc.call(new Object[]{strand});
                    return result;
                }
                transactionId = getCurrentTransactionId(strand);
                // Only a transaction initiated in this process can have local participants. A
                // current transaction initiated elsewhere gives an unknown-TID error.
                initiatedTxn = (ObjectValue) ___init.initiatedTransactions.get(transactionId);
                if (initiatedTxn == null) {
                    result = BallerinaErrors.createError("{ballerina/transactions}TransactionError",
                            "Transaction-Unknown. Invalid TID:" + transactionId.getValue());
                    return result;
                }
                // The participated id combines the transaction and block ids, so each block joins
                // a given transaction at most once.
                participatedTransactionId = commons.getParticipatedTransactionId(strand, transactionId, true,
                        transactionBlockId, true);
                // Joining happens only on the first call for this transaction and block. Later
                // calls go straight to running trxFunc and do not register the functions again.
                if (!___init.participatedTransactions.containsKey(participatedTransactionId)) {
                    // The participant's own transaction object uses the same transaction and block
                    // ids with "2pc", and is kept under the participated id.
                    ObjectValue txn = new ___init().createObjectValue("TwoPhaseCommitTransaction", null, strand, null,
                            new Object[]{transactionId, true, transactionBlockId, true, new BmpStringValue("2pc"), true});
                    ___init.participatedTransactions.put(participatedTransactionId, txn);
                    // The protocol list holds one LocalProtocol record named "durable", built
                    // through its typedesc.
                    ArrayValue protocols = new ArrayValueImpl(new BArrayType(___init.$type$LocalProtocol, -1, false), -1L,
                            new ListInitialValueEntry[0]);
                    protocols.add(0, new $typedesc$LocalProtocol(___init.$type$LocalProtocol, new MapValue[]{}).instantiate(
                            strand, new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry(
                                    new BmpStringValue("name"), new BmpStringValue("durable"))}));
                    // The participant id is derived from the block id alone and becomes the key in
                    // the initiator's participants map.
                    BString participantId = commons.getParticipantId(strand, transactionBlockId, true);
                    // The LocalParticipant is put into the initiated transaction's participants
                    // map, which adds it to the transaction that the initiator later ends.
                    ObjectValue participant = new ___init().createObjectValue("LocalParticipant", null, strand, null,
                            new Object[]{participantId, true, txn, true, protocols, true});
                    ((MapValue) initiatedTxn.get(new BmpStringValue("participants"))).put(participantId, participant);
                    // The committed and aborted functions are registered with the resource manager
                    // under the current transaction id.
                    registerLocalParticipant(strand, transactionBlockId, true, committedFunc, true, abortedFunc, true);
                }
                // The wrapper catches an ErrorValue panic, so data holds either trxFunc's return
                // or its error.
                result = transactionParticipantWrapper(strand, trxFunc, true).get(new BmpStringValue("data"));
                if (result instanceof ErrorValue) {
                    // The failure is recorded for the current transaction, which the initiator's
                    // endTransaction checks through getAndClearFailure. The error is still
                    // returned.
                    notifyLocalParticipantOnFailure(strand);
                }
            case 1:
                return result;
            default:
                break;
        }
        beginLocalParticipantFrame frame = new beginLocalParticipantFrame();
        frame._0 = result;
        frame._1 = transactionBlockId;
        frame._syn0 = transactionBlockIdGiven;
        frame._2 = trxFunc;
        frame._syn1 = trxFuncGiven;
        frame._3 = committedFunc;
        frame._syn2 = committedFuncGiven;
        frame._4 = abortedFunc;
        frame._syn3 = abortedFuncGiven;
        frame._5 = initiatedTxn;
        frame._17 = transactionId;
        frame._20 = participatedTransactionId;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Runs a participant function of this process for a transaction begun by another
     * coordinator, whose context is the current transaction. Its block joins that transaction
     * once, registering with the initiator, and its committedFunc or abortedFunc runs when the
     * initiator notifies the outcome; a failing trxFunc marks the block's part for abortion, so
     * it answers "aborted" to prepare. Outside a transaction trxFunc just runs. Gives trxFunc's
     * result or error, or the error of the registration.
     */
    public static Object beginRemoteParticipant(Strand strand, BString transactionBlockId,
                                                boolean transactionBlockIdGiven, FPValue trxFunc, boolean trxFuncGiven,
                                                FPValue committedFunc, boolean committedFuncGiven, FPValue abortedFunc,
                                                boolean abortedFuncGiven) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        MapValue context = null;
        BString transactionId = null;
        boolean joined = false;
        int state = 0;
        if (strand.resumeIndex > 0) {
            beginRemoteParticipantFrame frame = (beginRemoteParticipantFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            transactionBlockId = frame._1;
            transactionBlockIdGiven = frame._syn0;
            trxFunc = frame._2;
            trxFuncGiven = frame._syn1;
            committedFunc = frame._3;
            committedFuncGiven = frame._syn2;
            abortedFunc = frame._4;
            abortedFuncGiven = frame._syn3;
            context = frame._17;
            transactionId = frame._16;
            joined = frame._30;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // With no transaction block around it, trxFunc runs directly and its panics pass
                // through.
                if (!isNestedTransaction(strand)) {
                    result = trxFunc.call(new Object[]{strand});
                    return result;
                }
                // The current context supplies registerAtURL and coordinationType for
                // beginTransaction below.
                context = TransactionResourceManager.getTransactionContext(strand);
                transactionId = getCurrentTransactionId(strand);
                // joined is read before beginTransaction runs, so it tells whether this block had
                // joined the transaction before this call.
                joined = ___init.participatedTransactions.containsKey(commons.getParticipatedTransactionId(strand,
                        transactionId, true, transactionBlockId, true));
                // Given the current id, beginTransaction either makes a context for a transaction
                // initiated here with this block, or registers the block with the initiator at
                // registerAtURL.
                result = beginTransaction(strand, transactionId, true, transactionBlockId, true,
                        (BString) context.get(new BmpStringValue("registerAtURL")), true,
                        (BString) context.get(new BmpStringValue("coordinationType")), true);
                // A registration error returns before trxFunc runs and before any functions are
                // registered.
                if (result instanceof ErrorValue) {
                    return result;
                }
                // Functions are registered only on the block's first join of this transaction.
                if (!joined) {
                    registerLocalParticipant(strand, transactionBlockId, true, committedFunc, true, abortedFunc, true);
                }
                result = transactionParticipantWrapper(strand, trxFunc, true).get(new BmpStringValue("data"));
                if (result instanceof ErrorValue) {
                    // On failure the failure is recorded first. abortTransaction then marks this
                    // block's part for abortion, or aborts a transaction initiated here; its
                    // result is not checked, and trxFunc's error is returned.
                    notifyRemoteParticipantOnFailure(strand);
                    abortTransaction(strand, transactionId, true, transactionBlockId, true);
                }
            case 1:
                return result;
            default:
                break;
        }
        beginRemoteParticipantFrame frame = new beginRemoteParticipantFrame();
        frame._0 = result;
        frame._1 = transactionBlockId;
        frame._syn0 = transactionBlockIdGiven;
        frame._2 = trxFunc;
        frame._syn1 = trxFuncGiven;
        frame._3 = committedFunc;
        frame._syn2 = committedFuncGiven;
        frame._4 = abortedFunc;
        frame._syn3 = abortedFuncGiven;
        frame._17 = context;
        frame._16 = transactionId;
        frame._30 = joined;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Marks the current transaction's remote participant failed.
     */
    public static Object notifyRemoteParticipantOnFailure(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // On a fresh call result stays null, so the method gives nil.
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            notifyRemoteParticipantOnFailureFrame frame =
                    (notifyRemoteParticipantOnFailureFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // This is the same call that notifyLocalParticipantOnFailure makes: markFailure
                // records the failure on the strand's current transaction.
                TransactionResourceManager.markFailure(strand);
            case 1:
                return result;
            default:
                break;
        }
        notifyRemoteParticipantOnFailureFrame frame = new notifyRemoteParticipantOnFailureFrame();
        frame._0 = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Runs a participant function and gives its result, or the error it returned or panicked
     * with, as the data of a ParticipantFunctionResult.
     */
    public static MapValue transactionParticipantWrapper(Strand strand, FPValue trxFunc, boolean trxFuncGiven) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue result = null;
        // data holds trxFunc's return or the caught panic.
        Object data = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            transactionParticipantWrapperFrame frame = (transactionParticipantWrapperFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            trxFunc = frame._1;
            trxFuncGiven = frame._syn0;
            data = frame._2;
            state = frame.state;
        }
        switch (state) {
            case 0:
                try {
                    // Only an ErrorValue panic is caught; any other exception leaves the wrapper.
                    data = trxFunc.call(new Object[]{strand});
                } catch (ErrorValue panic) {
                    data = panic;
                }
                // The record is initialised before data is put, and data is the only field set
                // here.
                result = new $value$ParticipantFunctionResult<BString, Object>(___init.$type$ParticipantFunctionResult);
                $value$ParticipantFunctionResult.$init(strand, result);
                result.put(new BmpStringValue("data"), data);
            case 1:
                return result;
            default:
                break;
        }
        transactionParticipantWrapperFrame frame = new transactionParticipantWrapperFrame();
        frame._0 = result;
        frame._1 = trxFunc;
        frame._syn0 = trxFuncGiven;
        frame._2 = data;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Marks the current transaction's local participant failed, so the initiator aborts it.
     */
    public static Object notifyLocalParticipantOnFailure(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Nothing assigns result on a fresh call, so nil is given.
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            notifyLocalParticipantOnFailureFrame frame =
                    (notifyLocalParticipantOnFailureFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // markFailure records the failure against the strand's current transaction;
                // nothing else is done here.
                TransactionResourceManager.markFailure(strand);
            case 1:
                return result;
            default:
                break;
        }
        notifyLocalParticipantOnFailureFrame frame = new notifyLocalParticipantOnFailureFrame();
        frame._0 = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Keeps the committed and aborted functions of a local participant block of the current transaction. Java-backed.
     */
    public static Object registerLocalParticipant(Strand strand, BString transactionBlockId,
                                                  boolean transactionBlockIdGiven, FPValue committedFunc,
                                                  boolean committedFuncGiven, FPValue abortedFunc,
                                                  boolean abortedFuncGiven) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        BString nativeTransactionBlockId = null;
        FPValue nativeCommittedFunc = null;
        FPValue nativeAbortedFunc = null;
        Object nativeResult = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            registerLocalParticipantFrame frame = (registerLocalParticipantFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            transactionBlockId = frame._1;
            transactionBlockIdGiven = frame._syn0;
            committedFunc = frame._2;
            committedFuncGiven = frame._syn1;
            abortedFunc = frame._3;
            abortedFuncGiven = frame._syn2;
            nativeTransactionBlockId = frame.$_param_jobject_var0_$;
            nativeCommittedFunc = frame.$_param_jobject_var1_$;
            nativeAbortedFunc = frame.$_param_jobject_var2_$;
            nativeResult = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        switch (state) {
            case 0:
                nativeTransactionBlockId = transactionBlockId;
                nativeCommittedFunc = committedFunc;
                nativeAbortedFunc = abortedFunc;
                // The transaction id comes from the strand's current transaction, not from an
                // argument, so this must run inside the transaction. The block id is passed as a
                // Java string and the two functions as they are.
                TransactionResourceManager.register(TransactionResourceManager.getCurrentTransactionId(strand).getValue(),
                        nativeTransactionBlockId.getValue(), nativeCommittedFunc, nativeAbortedFunc);
                // A fresh call gives nil.
                nativeResult = null;
                result = nativeResult;
            case 1:
                return result;
            default:
                break;
        }
        registerLocalParticipantFrame frame = new registerLocalParticipantFrame();
        frame._0 = result;
        frame._1 = transactionBlockId;
        frame._syn0 = transactionBlockIdGiven;
        frame._2 = committedFunc;
        frame._syn1 = committedFuncGiven;
        frame._3 = abortedFunc;
        frame._syn2 = abortedFuncGiven;
        frame.$_param_jobject_var0_$ = nativeTransactionBlockId;
        frame.$_param_jobject_var1_$ = nativeCommittedFunc;
        frame.$_param_jobject_var2_$ = nativeAbortedFunc;
        frame.$_ret_jobject_var_$ = nativeResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Makes transactionContext the current transaction of the running strand. Java-backed.
     */
    public static Object setTransactionContext(Strand strand, MapValue transactionContext,
                                               boolean transactionContextGiven, Object prevAttempt,
                                               boolean prevAttemptGiven) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        MapValue nativeTransactionContext = null;
        Object nativePrevAttempt = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            setTransactionContextFrame frame = (setTransactionContextFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            transactionContext = frame._1;
            transactionContextGiven = frame._syn0;
            prevAttempt = frame._2;
            prevAttemptGiven = frame._syn1;
            nativeTransactionContext = frame.$_param_jobject_var0_$;
            nativePrevAttempt = frame.$_param_jobject_var1_$;
            state = frame.state;
        }
        switch (state) {
            case 0:
                nativeTransactionContext = transactionContext;
                // prevAttempt is copied into the frame but is not handed to the resource manager.
                nativePrevAttempt = prevAttempt;
                // The context map itself is bound to the strand; beginTransactionInitiator calls
                // this before trxFunc runs.
                TransactionResourceManager.setTransactionContext(strand, nativeTransactionContext);
            case 1:
                return result;
            default:
                break;
        }
        setTransactionContextFrame frame = new setTransactionContextFrame();
        frame._0 = result;
        frame._1 = transactionContext;
        frame._syn0 = transactionContextGiven;
        frame._2 = prevAttempt;
        frame._syn1 = prevAttemptGiven;
        frame.$_param_jobject_var0_$ = nativeTransactionContext;
        frame.$_param_jobject_var1_$ = nativePrevAttempt;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Ends the running strand's current transaction when its block ends. Java-backed.
     */
    public static Object cleanupTransactionContext(Strand strand, BString transactionBlockId,
                                                   boolean transactionBlockIdGiven) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        BString nativeTransactionBlockId = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            cleanupTransactionContextFrame frame = (cleanupTransactionContextFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            transactionBlockId = frame._1;
            transactionBlockIdGiven = frame._syn0;
            nativeTransactionBlockId = frame.$_param_jobject_var0_$;
            state = frame.state;
        }
        switch (state) {
            case 0:
                nativeTransactionBlockId = transactionBlockId;
                // Only the strand is passed to this call; the block id is copied into the frame
                // local but the call does not receive it.
                TransactionResourceManager.cleanupTransactionContext(strand);
            case 1:
                return result;
            default:
                break;
        }
        cleanupTransactionContextFrame frame = new cleanupTransactionContextFrame();
        frame._0 = result;
        frame._1 = transactionBlockId;
        frame._syn0 = transactionBlockIdGiven;
        frame.$_param_jobject_var0_$ = nativeTransactionBlockId;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Runs the aborted functions registered for this block of the current transaction. Java-backed.
     */
    public static Object notifyResourceManagerOnAbort(Strand strand, BString transactionBlockId,
                                                      boolean transactionBlockIdGiven) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        BString nativeTransactionBlockId = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            notifyResourceManagerOnAbortFrame frame = (notifyResourceManagerOnAbortFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            transactionBlockId = frame._1;
            transactionBlockIdGiven = frame._syn0;
            nativeTransactionBlockId = frame.$_param_jobject_var0_$;
            state = frame.state;
        }
        switch (state) {
            case 0:
                nativeTransactionBlockId = transactionBlockId;
                // The transaction id is the strand's current one, so this must run while the
                // failed transaction is still current. beginTransactionInitiator calls it before
                // cleanupTransactionContext.
                TransactionResourceManager.notifyAbort(strand,
                        TransactionResourceManager.getCurrentTransactionId(strand).getValue(),
                        nativeTransactionBlockId.getValue());
            case 1:
                // The return of notifyAbort is not kept, so the method gives nil.
                return result;
            default:
                break;
        }
        notifyResourceManagerOnAbortFrame frame = new notifyResourceManagerOnAbortFrame();
        frame._0 = result;
        frame._1 = transactionBlockId;
        frame._syn0 = transactionBlockIdGiven;
        frame.$_param_jobject_var0_$ = nativeTransactionBlockId;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * The id of the running strand's current transaction, or "" outside one. Java-backed.
     */
    public static BString getCurrentTransactionId(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        BString result = null;
        BString nativeResult = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            getCurrentTransactionIdFrame frame = (getCurrentTransactionIdFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            nativeResult = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // The resource manager's value is returned as it is. beginLocalParticipant and
                // beginRemoteParticipant call this only after isNestedTransaction returned true.
                nativeResult = TransactionResourceManager.getCurrentTransactionId(strand);
                result = nativeResult;
            case 1:
                return result;
            default:
                break;
        }
        getCurrentTransactionIdFrame frame = new getCurrentTransactionIdFrame();
        frame._0 = result;
        frame.$_ret_jobject_var_$ = nativeResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * True inside a transaction block. Java-backed.
     */
    public static boolean isNestedTransaction(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        boolean result = false;
        boolean nativeResult = false;
        int state = 0;
        if (strand.resumeIndex > 0) {
            isNestedTransactionFrame frame = (isNestedTransactionFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            nativeResult = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // This serves as a guard: beginTransactionInitiator refuses to start when it is
                // true, and the participant methods join a transaction only when it is true.
                nativeResult = TransactionResourceManager.isNestedTransaction(strand);
                result = nativeResult;
            case 1:
                return result;
            default:
                break;
        }
        isNestedTransactionFrame frame = new isNestedTransactionFrame();
        frame._0 = result;
        frame.$_ret_jobject_var_$ = nativeResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * True when a participant of the current transaction failed since the last call. Java-backed.
     */
    public static boolean getAndClearFailure(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        boolean result = false;
        boolean nativeResult = false;
        int state = 0;
        if (strand.resumeIndex > 0) {
            getAndClearFailureFrame frame = (getAndClearFailureFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            nativeResult = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // endTransaction reads this once, and only for a known transaction; a true result
                // sends it to abortTransaction instead of twoPhaseCommit.
                nativeResult = TransactionResourceManager.getAndClearFailure(strand);
                result = nativeResult;
            case 1:
                return result;
            default:
                break;
        }
        getAndClearFailureFrame frame = new getAndClearFailureFrame();
        frame._0 = result;
        frame.$_ret_jobject_var_$ = nativeResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }
}
