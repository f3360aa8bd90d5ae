/*
 * Runs transaction cleanup for a timer-triggered service object and observes it: onTrigger starts
 * a resource observation, calls commons.cleanupTransactions, and stops the observation on every
 * exit, reporting an error first if the call failed. onTrigger is a resumable state machine. Each
 * step records a state number, and if the strand yields, the locals and the state are pushed onto
 * strand.frames as a scheduleTimer__service_0_onTriggerFrame and popped on the next call, so the
 * method must be re-entered on the same strand to finish. call dispatches to onTrigger and $init$
 * by name, while get, set and setOnInitialization have no field cases and throw for every key.
 */
package ballerina.transactions._0_5_0;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.observability.ObserveUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.api.BError;
import org.ballerinalang.jvm.values.api.BString;

public class $value$scheduleTimer__service_0 extends AbstractObjectValue implements ObjectValue 
{
    /**
     * Every completed path either throws or returns returnValue, which is only ever null (its
     * initial value, a value restored from a frame this method saved, or the assignment before the
     * normal exit). A non-nil error result from cleanupTransactions is thrown after reporting, not
     * returned. An error caught from the call is rethrown after reporting.
     */
    public Object onTrigger(Strand strand)
    {
        // A cancelled strand fails here, before any saved frame is popped.
        if (strand.cancel)
            throw BallerinaErrors.createCancelledFutureError();
        Object result = null;
        Object cleanupResult = null;
        Object nilValue = null;
        boolean isNil = false;
        Object nilResult = null;
        boolean isError = false;
        ErrorValue cleanupError = null;
        ErrorValue trappedError = null;
        boolean trapIsError = false;
        ErrorValue castedTrappedError = null;
        ErrorValue castedCleanupError = null;
        Object returnValue = null;
        // 0 means a fresh entry. Each other value marks the step that was running when the strand
        // last yielded, so the switch below can jump back to it.
        int state = 0;
        scheduleTimer__service_0_onTriggerFrame frame;
        // Resume from the frame saved when the strand yielded earlier.
        if (strand.resumeIndex > 0)
        {
            // The pre-decrement pairs with the post-increment when the frame is saved at the end
            // of the method. resumeIndex points one past the top frame, so this pops the frame
            // pushed when this method last yielded.
            frame = (scheduleTimer__service_0_onTriggerFrame)strand.frames[--strand.resumeIndex];
            returnValue = frame._1;
            result = frame._2;
            cleanupResult = frame._3;
            nilValue = frame._6;
            isNil = frame._7;
            nilResult = frame._8;
            isError = frame._11;
            cleanupError = frame._13;
            trappedError = frame.$observabilityDesugaredBB136$trappedError;
            trapIsError = frame.$funcBody$observabilityDesugaredBB137$isError;
            castedTrappedError = frame.$funcBody$observabilityDesugaredBB138$castedError;
            castedCleanupError = frame.$funcBody$bb4$castedError;
            state = frame.state;
        }
        // The nested labelled blocks act as jump targets. A break to a label continues just after
        // that block, so outer steps run in order. For example, break reportTrappedError runs
        // reportError (state 4), then stopObservation (state 5), then rethrows trappedError. break
        // suspend skips everything and saves the frame.
        suspend:
        {
            stopAndRethrowTrap:
            {
                reportTrappedError:
                {
                    stopAndReturn:
                    {
                        keepReturnValue:
                        {
                            clearReturnValue:
                            {
                                nilResultDone:
                                {
                                    stopAndThrowError:
                                    {
                                        // A fresh call enters at case 0. A resumed call enters at
                                        // its saved state. Cases 4 and above only forward control
                                        // to the label whose following step carries that state
                                        // number, so the interrupted step runs again. For example,
                                        // saved state 17 reaches case 17, breaks stopAndReturn,
                                        // and reruns stopObservation before returning.
                                        switch (state)
                                        {
                                            case 0:
                                            case 1:
                                                state = 1;
                                                // On resumption after a blocked external call, the
                                                // call is not repeated. The flag is cleared, and any
                                                // panic left on the strand is rethrown. Only a fresh
                                                // pass starts the observation. The same guard wraps
                                                // each later observability call.
                                                if (strand.isBlockedOnExtern())
                                                {
                                                    strand.blockedOnExtern = false;
                                                    if (strand.panic != null)
                                                    {
                                                        BError t;
                                                        t = strand.panic;
                                                        strand.panic = null;
                                                        throw t;
                                                    }
                                                }
                                                else
                                                {
                                                    // Every exit path later closes this observation with
                                                    // stopObservation, at state 5, 11 or 17.
                                                    ObserveUtils.startResourceObservation(___init.$observabilityConst16,___init.$observabilityConst17,___init.$observabilityConst3,___init.$observabilityConst18);
                                                }
                                                // The state is already 1, so a yield here resumes at
                                                // case 1.
                                                if (strand.isYielded())
                                                {
                                                    break suspend;
                                                }
                                            case 2:
                                                // ErrorValue panics and StackOverflowError from the
                                                // cleanup call are caught into trappedError instead
                                                // of propagating. This lets the observation be
                                                // reported and stopped before the error is rethrown.
                                                // A StackOverflowError is converted through
                                                // BallerinaErrors.trapError.
                                                try {
                                                    state = 2;
                                                    cleanupResult = commons.cleanupTransactions(strand);
                                                } catch (ErrorValue x) {
                                                    trappedError = x;
                                                } catch (StackOverflowError x) {
                                                    trappedError = BallerinaErrors.trapError(x);
                                                }
                                                // The yield check comes before the error test, so a
                                                // yield inside cleanupTransactions resumes at case 2
                                                // and re-enters that call.
                                                if (strand.isYielded())
                                                {
                                                    break suspend;
                                                }
                                                // This flag picks between the trapped-error path and
                                                // inspecting the normal result of the call.
                                                trapIsError = TypeChecker.checkIsType(trappedError, BTypes.typeError);
                                            case 3:
                                                if (trapIsError)
                                                {
                                                    // castedTrappedError is the value passed to
                                                    // reportError at state 4.
                                                    castedTrappedError = trappedError;
                                                    break reportTrappedError;
                                                }
                                                nilValue = null;
                                                // A nil result goes straight to the normal exit.
                                                isNil = TypeChecker.isEqual(cleanupResult, nilValue);
                                            case 7:
                                                if (isNil)
                                                {
                                                    // break nilResultDone lands at the end of
                                                    // clearReturnValue, so control reaches the
                                                    // assignment of null to returnValue and then the
                                                    // normal exit at state 17.
                                                    nilResult = cleanupResult;
                                                    result = nilResult;
                                                    break nilResultDone;
                                                }
                                                isError = TypeChecker.checkIsType(cleanupResult, BTypes.typeError);
                                            case 9:
                                                // An error result leaves the switch with a plain
                                                // break, not a labelled one. Control then falls to
                                                // the state 10 step, which reports
                                                // castedCleanupError, stops the observation at state
                                                // 11, and throws cleanupError.
                                                if (isError)
                                                {
                                                    cleanupError = (ErrorValue)cleanupResult;
                                                    castedCleanupError = cleanupError;
                                                    break;
                                                }
                                                // A result that is neither nil nor an error takes
                                                // the same normal exit as nil: returnValue is set to
                                                // null, the observation is stopped, and null is
                                                // returned.
                                                break clearReturnValue;
                                            // The cases from here on are reached only by resuming.
                                            // Cases 6 and 12 rethrow their saved error directly,
                                            // and case 18 returns directly. The others forward to
                                            // a label as described at the switch.
                                            case 4:
                                                break reportTrappedError;
                                            case 5:
                                                break stopAndRethrowTrap;
                                            case 6:
                                                throw trappedError;
                                            case 8:
                                                break nilResultDone;
                                            case 10:
                                                break;
                                            case 11:
                                                break stopAndThrowError;
                                            case 12:
                                                throw cleanupError;
                                            case 13:
                                            case 14:
                                                break clearReturnValue;
                                            case 15:
                                                break keepReturnValue;
                                            case 16:
                                            case 17:
                                                break stopAndReturn;
                                            case 18:
                                                return returnValue;
                                            default:
                                                break suspend;
                                        }
                                        // If the strand yields here, resumption enters case 10,
                                        // which breaks the switch and reruns this report step.
                                        state = 10;
                                        if (strand.isBlockedOnExtern())
                                        {
                                            strand.blockedOnExtern = false;
                                            if (strand.panic != null)
                                            {
                                                BError t;
                                                t = strand.panic;
                                                strand.panic = null;
                                                throw t;
                                            }
                                        }
                                        else
                                        {
                                            ObserveUtils.reportError(castedCleanupError);
                                        }
                                        if (strand.isYielded())
                                        {
                                            break suspend;
                                        }
                                    }
                                    // Cleanup-error exit. The observation is closed before
                                    // cleanupError is thrown, so a failed cleanup surfaces to the
                                    // caller as an exception.
                                    state = 11;
                                    if (strand.isBlockedOnExtern())
                                    {
                                        strand.blockedOnExtern = false;
                                        if (strand.panic != null)
                                        {
                                            BError t;
                                            t = strand.panic;
                                            strand.panic = null;
                                            throw t;
                                        }
                                    }
                                    else
                                    {
                                        ObserveUtils.stopObservation();
                                    }
                                    if (strand.isYielded())
                                    {
                                        break suspend;
                                    }
                                    throw cleanupError;
                                }
                            }
                            // Reached by both the nil path and the neither-nil-nor-error path.
                            returnValue = null;
                        }
                    }
                    // Normal exit. If the strand yields during stopObservation, resumption through
                    // case 17 returns to this step.
                    state = 17;
                    if (strand.isBlockedOnExtern())
                    {
                        strand.blockedOnExtern = false;
                        if (strand.panic != null)
                        {
                            BError t;
                            t = strand.panic;
                            strand.panic = null;
                            throw t;
                        }
                    }
                    else
                    {
                        ObserveUtils.stopObservation();
                    }
                    if (strand.isYielded())
                    {
                        break suspend;
                    }
                    return returnValue;
                }
                // Trapped-error exit. The error caught around cleanupTransactions is reported
                // here, then the observation is stopped, and then the same error is rethrown.
                state = 4;
                if (strand.isBlockedOnExtern())
                {
                    strand.blockedOnExtern = false;
                    if (strand.panic != null)
                    {
                        BError t;
                        t = strand.panic;
                        strand.panic = null;
                        throw t;
                    }
                }
                else
                {
                    ObserveUtils.reportError(castedTrappedError);
                }
                if (strand.isYielded())
                {
                    break suspend;
                }
            }
            state = 5;
            if (strand.isBlockedOnExtern())
            {
                strand.blockedOnExtern = false;
                if (strand.panic != null)
                {
                    BError t;
                    t = strand.panic;
                    strand.panic = null;
                    throw t;
                }
            }
            else
            {
                ObserveUtils.stopObservation();
            }
            // The throw happens only when the strand did not yield. Otherwise control leaves the
            // suspend block and saves the frame with state 5, so the stop step runs again on
            // resumption.
            if (!strand.isYielded())
            {
                throw trappedError;
            }
        }
        // Save the current state so the strand can resume here.
        scheduleTimer__service_0_onTriggerFrame callStackFrame;
        // Reached only through break suspend or a yield at state 5. Every local is copied, so the
        // restore at entry brings back exactly the values and state at the point of the yield.
        callStackFrame = new scheduleTimer__service_0_onTriggerFrame();
        callStackFrame._1 = returnValue;
        callStackFrame._2 = result;
        callStackFrame._3 = cleanupResult;
        callStackFrame._6 = nilValue;
        callStackFrame._7 = isNil;
        callStackFrame._8 = nilResult;
        callStackFrame._11 = isError;
        callStackFrame._13 = cleanupError;
        callStackFrame.$observabilityDesugaredBB136$trappedError = trappedError;
        callStackFrame.$funcBody$observabilityDesugaredBB137$isError = trapIsError;
        callStackFrame.$funcBody$observabilityDesugaredBB138$castedError = castedTrappedError;
        callStackFrame.$funcBody$bb4$castedError = castedCleanupError;
        callStackFrame.state = state;
        // The post-increment pushes the frame where the pre-decrement at entry will find it.
        strand.frames[strand.resumeIndex++] = callStackFrame;
        // This is not a result. The call must be made again on the same strand to complete.
        return returnValue;
    }

    /**
     * Uses the same resume protocol as onTrigger but has no work to do. State 0 sets returnValue
     * to null and returns it. States 1 to 3 return directly. Any other restored state is pushed
     * back unchanged and returned, so that frame remains on the strand.
     */
    public Object $init$(Strand strand)
    {
        if (strand.cancel)
            throw BallerinaErrors.createCancelledFutureError();
        Object returnValue = null;
        int state = 0;
        scheduleTimer__service_0_$init$Frame frame;
        if (strand.resumeIndex > 0)
        {
            frame = (scheduleTimer__service_0_$init$Frame)strand.frames[--strand.resumeIndex];
            returnValue = frame._1;
            state = frame.state;
        }
        switch (state)
        {
            case 0:
                returnValue = null;
            case 1:
            case 2:
            case 3:
                break;
            default:
            {
                scheduleTimer__service_0_$init$Frame callStackFrame;
                callStackFrame = new scheduleTimer__service_0_$init$Frame();
                callStackFrame._1 = returnValue;
                callStackFrame.state = state;
                strand.frames[strand.resumeIndex++] = callStackFrame;
                return returnValue;
            }
        }
        return returnValue;
    }

    /**
     * The object type is handed to AbstractObjectValue, and no fields are set up here.
     */
    public $value$scheduleTimer__service_0(BObjectType type)
    {
        super(type);
    }

    /**
     * args is ignored, and the results of onTrigger and $init$ are discarded, so every matched
     * call returns null. An unmatched name throws BLangRuntimeException.
     */
    @Override
    public Object call(Strand strand, String methodName, Object[] args)
    {
        switch (methodName)
        {
            case "onTrigger": 
                this.onTrigger(strand);
                return null;
            case "$init$": 
                this.$init$(strand);
                return null;
        }
        throw new BLangRuntimeException(new StringBuilder().append("No such field or method: ").append(methodName).toString());
    }

    @Override
    public Object get(BString key)
    {
        String fieldName = key.getValue();
        // The switch has no cases, so every key reaches the default and throws.
        switch (fieldName.hashCode())
        {
            default: 
                throw new BLangRuntimeException(new StringBuilder().append("No such field or method: ").append(fieldName).toString());
        }
    }

    @Override
    public void set(BString key, Object value)
    {
        String fieldName;
        // checkFieldUpdate runs before the name lookup, so any exception it raises comes before
        // the no-such-field error. Every key still reaches the empty switch and throws.
        checkFieldUpdate(fieldName = key.getValue(),value);
        switch (fieldName.hashCode())
        {
            default: 
                throw new BLangRuntimeException(new StringBuilder().append("No such field or method: ").append(fieldName).toString());
        }
    }

    public void setOnInitialization(BString key, Object value)
    {
        String fieldName;
        // This is the initialization-time counterpart of set: checkFieldUpdateOnInitialization
        // runs first, and then every key throws.
        checkFieldUpdateOnInitialization(fieldName = key.getValue(),value);
        switch (fieldName.hashCode())
        {
            default: 
                throw new BLangRuntimeException(new StringBuilder().append("No such field or method: ").append(fieldName).toString());
        }
    }
}
