/*
 * Starts and stops the module by calling __start, and later __gracefulStop, on two shared objects:
 * first the timer, then the coordinator listener, which is called only if the timer's call did not
 * return an error. Both entry points run as resumable state machines on a Strand. A switch on a
 * saved state number picks where to continue, and labelled blocks act as forward exits. When a
 * call yields, the locals are packed into a frame pushed onto the strand's frame array. Start
 * returns a failing result as its value, while stop throws it.
 */
package ballerina.transactions._0_5_0;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.ValueCreator;

/**
 * Module initialiser. The start and stop entry points call the timer and the
 * coordinator listener and keep their progress in saved frames so the work
 * can resume after the strand yields.
 */
public class ___init extends ValueCreator {
    /**
     * Shared by both entry points, which cast it and invoke a lifecycle method on it, so it must
     * be assigned before either runs or the call ends in a NullPointerException.
     */
    public static ObjectValue timer;

    /**
     * Called after the timer in both entry points, and only when the timer's call returned
     * something other than an error.
     */
    public static ObjectValue coordinatorListener;

    /**
     * Set at the very top of start, before the cancel check, so it becomes true even when that
     * start throws or yields.
     */
    public static boolean $moduleStartAttempted = false;

    /**
     * Set only when start finishes without yielding, on both the nil and the error outcome, and
     * never cleared in this class.
     */
    public static boolean $moduleStarted = false;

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
                                    timerResult = ((ObjectValue) timer).call($__strand, "__start", new Object[0]);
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
                            listenerResult = ((ObjectValue) coordinatorListener)
                                    .call($__strand, "__start", new Object[0]);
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
                                timerResult = ((ObjectValue) timer).call($__strand, "__gracefulStop", new Object[0]);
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
                        listenerResult = ((ObjectValue) coordinatorListener)
                                .call($__strand, "__gracefulStop", new Object[0]);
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
}
