package ballerina.transactions._0_5_0;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.transactions.TransactionResourceManager;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.BmpStringValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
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
        TypedescValue annotTypedesc = null;
        BString annotKey = null;
        Object calculatedFlags = null;
        boolean logNext = false;
        MapValue<BString, Object> annotation = null;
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
            state =  currentFrame.state;
        }
        switch (state) {
            case 0: {
                // Case 0 runs to completion without a yield point and falls through into case 1's
                // break, so the default branch that saves a frame is only reached for a state
                // other than 0 to 3.
                TypedescValue taintedTypedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[]{});
                BString taintedKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
                Boolean taintedFlag = true;
                MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                entries[0] = new MappingInitialValueEntry.KeyValueEntry(taintedKey, taintedFlag);
                // Instantiating the map type with one key-value entry gives a single-entry map
                // whose value is the boxed Boolean true.
                annotation = (MapValue<BString, Object>) taintedTypedesc.instantiate($strand, entries);
            }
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
                $strand.frames[$strand.resumeIndex++] = currentFrame;
                return annotation;
            }
        }
        return annotation;
    }

    /**
     * The annotations of abortTransaction: {"$returns$": <tainted map from $annot_func$7>}.
     */
    public static MapValue<BString, Object> $annot_func$6(Strand $strand){
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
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
        switch (state) {
            case 0:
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
                annotation = (MapValue<BString, Object>) annotTypedesc.instantiate($strand, entries);
            }
            // States 2 to 4 return at once. Only state 1 can reach the frame save, through the
            // yield break.
            case 2:
                return annotation;
            case 3:
                return annotation;
            case 4:
                return annotation;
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
        TypedescValue annotTypedesc = null;
        BString annotKey = null;
        Object calculatedFlags = null;
        boolean logNext = false;
        MapValue<BString, Object> annotation = null;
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
            state =  currentFrame.state;
        }
        switch (state) {
            case 0: {
                // Case 0 runs to completion without a yield point and falls through into case 1's
                // break, so the default branch that saves a frame is only reached for a state
                // other than 0 to 3.
                TypedescValue taintedTypedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[]{});
                BString taintedKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
                Boolean taintedFlag = true;
                MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                entries[0] = new MappingInitialValueEntry.KeyValueEntry(taintedKey, taintedFlag);
                // Instantiating the map type with one key-value entry gives a single-entry map
                // whose value is the boxed Boolean true.
                annotation = (MapValue<BString, Object>) taintedTypedesc.instantiate($strand, entries);
            }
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
                $strand.frames[$strand.resumeIndex++] = currentFrame;
                return annotation;
            }
        }
        return annotation;
    }

    /**
     * The annotations of endTransaction: {"$returns$": <tainted map from $annot_func$9>}.
     */
    public static MapValue<BString, Object> $annot_func$8(Strand $strand){
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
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
        switch (state) {
            case 0:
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
                annotation = (MapValue<BString, Object>) annotTypedesc.instantiate($strand, entries);
            }
            // States 2 to 4 return at once. Only state 1 can reach the frame save, through the
            // yield break.
            case 2:
                return annotation;
            case 3:
                return annotation;
            case 4:
                return annotation;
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
        boolean result = false;
        BString nativeTransactionId = null;
        BString nativeTransactionBlockId = null;
        boolean nativeResult = false;
        int state = 0;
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
                nativeTransactionId = transactionId;
                nativeTransactionBlockId = transactionBlockId;
                nativeResult = TransactionResourceManager.prepare(nativeTransactionId.getValue(), nativeTransactionBlockId.getValue());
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
        boolean result = false;
        BString nativeTransactionId = null;
        BString nativeTransactionBlockId = null;
        boolean nativeResult = false;
        int state = 0;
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
                nativeTransactionId = transactionId;
                nativeTransactionBlockId = transactionBlockId;
                nativeResult = TransactionResourceManager.notifyCommit(strand, nativeTransactionId.getValue(), nativeTransactionBlockId.getValue());
                result = nativeResult;
            case 1:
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
                nativeTransactionId = transactionId;
                nativeTransactionBlockId = transactionBlockId;
                nativeResult = TransactionResourceManager.notifyAbort(strand, nativeTransactionId.getValue(), nativeTransactionBlockId.getValue());
                result = nativeResult;
            case 1:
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
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }
}
