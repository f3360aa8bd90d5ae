/*
 * Starts the transactions module after every module it depends on. $moduleStart calls each
 * dependency's start entry in a fixed order and ends with this module's own start. It is a
 * resumable state machine: the local state picks the switch case to enter, and the cases fall
 * through from one start call to the next. When a called start leaves the strand yielded, the
 * method stores result, the error flag and state in a $moduleStartFrame on the strand's frame
 * array and returns. The next call on the same strand pops that frame and re-enters at the same
 * start call. Any start that returns an error value ends the sequence, and that error is returned.
 */
package ballerina.transactions._0_5_0;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ValueCreator;

/**
 * Has only a static routine and keeps no instance state. All progress between calls lives on the
 * Strand passed in, in its frames array and resumeIndex.
 */
public class ___init extends ValueCreator {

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
