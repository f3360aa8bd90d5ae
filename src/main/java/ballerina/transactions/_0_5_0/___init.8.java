/*
 * Runs the start-up of the ballerina.transactions module on a strand. $moduleInit calls each
 * imported module's init in a fixed order and then this module's own init. It stops at the first
 * init whose result is an error value and returns that value. Progress is kept in three locals:
 * the step number, the last result and the error flag. When a callee leaves the strand yielded,
 * these locals are pushed as a $moduleInitFrame onto the strand's frames stack. The next call on
 * the same strand pops that frame and re-enters the switch at the saved step.
 */
package ballerina.transactions._0_5_0;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ValueCreator;

/**
 * Extends ValueCreator, but the only member shown is the static entry point and it keeps no state
 * in fields, so all progress between calls lives on the strand passed in.
 */
public class ___init extends ValueCreator {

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
}
