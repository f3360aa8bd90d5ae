/*
 * Produces two separate annotation maps on a Ballerina strand, each from an outer/inner function
 * pair: $annot_func$36 wraps $annot_func$37, and $annot_func$38 wraps $annot_func$39. Each inner
 * function returns a map with the single entry "ballerina/lang.annotations:1.0.0:tainted" set to
 * true, and each outer function puts that map under the key "$returns$". All four share one strand
 * protocol: a cancellation check, a frame pop when resumeIndex is positive, a switch on state, and
 * a frame push when stopping early. The two pairs share nothing but the strand and its frame
 * stack.
 */
package ballerina.transactions._0_5_0;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.BmpStringValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.TypedescValueImpl;
import org.ballerinalang.jvm.values.api.BString;

public class connector_participant_2pc {

    /**
     * Inner function of the first pair. A fresh call always returns a new one-entry map from case
     * 0.
     */
    public static MapValue $annot_func$37(Strand ___strand) {
        // Cancellation is checked before any frame is popped, so a cancelled strand's saved frames
        // stay where they are.
        if (___strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        int state = 0;
        Object annValue4 = null;
        TypedescValue fc$37$value$0 = null;
        BString entry$1 = null;
        Object returnAnnValue0 = null;
        boolean nextYield = false;
        // Restore locals from the saved frame when the strand resumes.
        if (___strand.resumeIndex > 0) {
            // A positive resumeIndex is taken to mean this function's frame is on top. The pop
            // lowers resumeIndex by one and the cast ties the frame to this function.
            $annot_func$37Frame currentFrame = ($annot_func$37Frame) ___strand.frames[--___strand.resumeIndex];
            returnAnnValue0 = currentFrame._0;
            fc$37$value$0 = currentFrame._1;
            entry$1 = currentFrame._3;
            annValue4 = currentFrame._4;
            nextYield = currentFrame._5;
            state = currentFrame.state;
        }
        switch (state) {
            case 0: {
                int initial$3 = 0;
                TypedescValueImpl cFt$3 = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[]{});
                BmpStringValue expr$345 = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
                Boolean expr$346 = true;
                MappingInitialValueEntry[] annotInitialMap$4 = new MappingInitialValueEntry[1];
                annotInitialMap$4[0] = new MappingInitialValueEntry.KeyValueEntry(expr$345, expr$346);
                // The instantiated map goes straight back to the caller, bypassing returnAnnValue0
                // and the frame logic.
                return (MapValue<BString, Object>) cFt$3.instantiate(___strand, annotInitialMap$4);
            }
            // States 1 to 3 arrive only through a restored frame, and each returns the restored
            // returnAnnValue0 without new work.
            case 1: {
                int initial$4 = 1;
                return (MapValue<BString, Object>) returnAnnValue0;
            }
            case 2: {
                int initial$5 = 2;
                return (MapValue<BString, Object>) returnAnnValue0;
            }
            case 3: {
                int initial$6 = 3;
                return (MapValue<BString, Object>) returnAnnValue0;
            }
            // Any other restored state lands here. The locals go back into slots _0, _1, _3, _4
            // and _5 with the state, and the frame is pushed so a later resume sees it again.
            default: {
                $annot_func$37Frame annotFrame = new $annot_func$37Frame();
                annotFrame._0 = (MapValue<BString, Object>) returnAnnValue0;
                annotFrame._1 = fc$37$value$0;
                annotFrame._3 = entry$1;
                annotFrame._4 = annValue4;
                annotFrame._5 = nextYield;
                annotFrame.state = state;
                // The post-increment stores at the current resumeIndex and then raises it,
                // mirroring the pre-decrement in the restore.
                ___strand.frames[___strand.resumeIndex++] = annotFrame;
                return (MapValue<BString, Object>) returnAnnValue0;
            }
        }
    }

    /**
     * Outer function of the first pair. Its fresh result is a map whose "$returns$" entry is the
     * map from $annot_func$37.
     */
    public static MapValue $annot_func$36(Strand ___strand) {
        if (___strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        int state = 0;
        MapValue<BString, Object> annValut$347 = null;
        TypedescValue fc$36$value$0 = null;
        BString entry$0 = null;
        Object returnAnnValue0 = null;
        // Restore locals from the saved frame when the strand resumes.
        if (___strand.resumeIndex > 0) {
            $annot_func$36Frame currentFrame = ($annot_func$36Frame) ___strand.frames[--___strand.resumeIndex];
            returnAnnValue0 = currentFrame._0;
            fc$36$value$0 = currentFrame._1;
            entry$0 = currentFrame._3;
            annValut$347 = currentFrame._4;
            state = currentFrame.state;
        }
        switch (state) {
            // Case 0 has no break, so the typedesc and "$returns$" key it creates flow straight
            // into case 1.
            case 0: {
                int initial$1 = 0;
                fc$36$value$0 = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[]{});
                entry$0 = new BmpStringValue("$returns$");
            }
            case 1: {
                // Setting state 1 first means a yield in the nested call saves state 1. The
                // resumed call re-enters at case 1 with the typedesc and key restored from slots
                // _1 and _3.
                state = 1;
                // The inner call shares this strand, and any pop it makes happens after this
                // function's own pop above, which keeps the stack order right.
                annValut$347 = $annot_func$37(___strand);
                // isYielded is checked right after the call. On a yield, the break jumps past the
                // remaining cases to the frame save.
                if (___strand.isYielded()) {
                    break;
                }
                MappingInitialValueEntry[] annotInitialMap$2 = new MappingInitialValueEntry[1];
                // The inner map is stored as a plain Object under the "$returns$" key.
                annotInitialMap$2[0] = new MappingInitialValueEntry.KeyValueEntry(entry$0, (Object) annValut$347);
                returnAnnValue0 = (MapValue<BString, Object>) fc$36$value$0.instantiate(___strand, annotInitialMap$2);
            }
            // Reached by fall-through after a completed build, or directly for a restored state 2.
            // Either way it returns returnAnnValue0.
            case 2: {
                int initial$2 = 2;
                return (MapValue<BString, Object>) returnAnnValue0;
            }
            case 3: {
                int initial$3 = 3;
                return (MapValue<BString, Object>) returnAnnValue0;
            }
            case 4: {
                int initial$4 = 4;
                return (MapValue<BString, Object>) returnAnnValue0;
            }
        }
        // Save the frame so the strand can resume here after yielding.
        $annot_func$36Frame annotFrame = new $annot_func$36Frame();
        annotFrame._0 = (MapValue<BString, Object>) returnAnnValue0;
        annotFrame._1 = fc$36$value$0;
        annotFrame._3 = entry$0;
        annotFrame._4 = annValut$347;
        // This records whatever state is current, which is 1 after the yield break and the
        // restored value otherwise.
        annotFrame.state = state;
        ___strand.frames[___strand.resumeIndex++] = annotFrame;
        return (MapValue<BString, Object>) returnAnnValue0;
    }

    /**
     * Inner function of the second pair. Its steps are the same as $annot_func$37's, but it uses
     * its own frame class, so frames from the two pairs cannot be swapped.
     */
    public static MapValue $annot_func$39(Strand ___strand) {
        if (___strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        int state = 0;
        Object annValue4 = null;
        TypedescValue fc$39$value$0 = null;
        BString entry$1 = null;
        Object returnAnnValue0 = null;
        boolean nextYield = false;
        // Restore locals from the saved frame when the strand resumes.
        if (___strand.resumeIndex > 0) {
            // The popped frame must be an $annot_func$39Frame, and a frame left by any other
            // function fails this cast.
            $annot_func$39Frame currentFrame = ($annot_func$39Frame) ___strand.frames[--___strand.resumeIndex];
            returnAnnValue0 = currentFrame._0;
            fc$39$value$0 = currentFrame._1;
            entry$1 = currentFrame._3;
            annValue4 = currentFrame._4;
            nextYield = currentFrame._5;
            state = currentFrame.state;
        }
        // On a fresh call resumeIndex is 0, so nothing is popped, state stays 0, and case 0 runs
        // and returns the one-entry map.
        switch (state) {
            case 0: {
                int initial$3 = 0;
                TypedescValueImpl cFt$3 = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[]{});
                BmpStringValue expr$349 = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
                Boolean expr$350 = true;
                MappingInitialValueEntry[] annotInitialMap$4 = new MappingInitialValueEntry[1];
                annotInitialMap$4[0] = new MappingInitialValueEntry.KeyValueEntry(expr$349, expr$350);
                return (MapValue<BString, Object>) cFt$3.instantiate(___strand, annotInitialMap$4);
            }
            case 1: {
                int initial$4 = 1;
                return (MapValue<BString, Object>) returnAnnValue0;
            }
            case 2: {
                int initial$5 = 2;
                return (MapValue<BString, Object>) returnAnnValue0;
            }
            case 3: {
                int initial$6 = 3;
                return (MapValue<BString, Object>) returnAnnValue0;
            }
            // Only a restored state outside 0 to 3 gets here. The frame is rebuilt from the
            // restored locals and pushed back.
            default: {
                $annot_func$39Frame annotFrame = new $annot_func$39Frame();
                annotFrame._0 = (MapValue<BString, Object>) returnAnnValue0;
                annotFrame._1 = fc$39$value$0;
                annotFrame._3 = entry$1;
                annotFrame._4 = annValue4;
                annotFrame._5 = nextYield;
                annotFrame.state = state;
                ___strand.frames[___strand.resumeIndex++] = annotFrame;
                return (MapValue<BString, Object>) returnAnnValue0;
            }
        }
    }

    /**
     * Outer function of the second pair. It has the same control flow as $annot_func$36, with the
     * nested call going to $annot_func$39.
     */
    public static MapValue $annot_func$38(Strand ___strand) {
        if (___strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        int state = 0;
        MapValue<BString, Object> annValut$351 = null;
        TypedescValue fc$38$value$0 = null;
        BString entry$0 = null;
        Object returnAnnValue0 = null;
        // Restore locals from the saved frame when the strand resumes.
        if (___strand.resumeIndex > 0) {
            $annot_func$38Frame currentFrame = ($annot_func$38Frame) ___strand.frames[--___strand.resumeIndex];
            returnAnnValue0 = currentFrame._0;
            fc$38$value$0 = currentFrame._1;
            entry$0 = currentFrame._3;
            annValut$351 = currentFrame._4;
            state = currentFrame.state;
        }
        switch (state) {
            case 0: {
                int initial$1 = 0;
                // The typedesc describes a map type with any values, and instantiate on it later
                // creates the returned map.
                fc$38$value$0 = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[]{});
                entry$0 = new BmpStringValue("$returns$");
            }
            case 1: {
                // Resume trace: a yield in the call below saves a frame with state 1. On the next
                // run resumeIndex is positive, that frame is popped, the switch enters case 1, and
                // the call repeats.
                state = 1;
                annValut$351 = $annot_func$39(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                MappingInitialValueEntry[] annotInitialMap$2 = new MappingInitialValueEntry[1];
                annotInitialMap$2[0] = new MappingInitialValueEntry.KeyValueEntry(entry$0, (Object) annValut$351);
                // returnAnnValue0 gets a value only on this path or from a restored frame, and the
                // cases below return it.
                returnAnnValue0 = (MapValue<BString, Object>) fc$38$value$0.instantiate(___strand, annotInitialMap$2);
            }
            case 2: {
                int initial$2 = 2;
                return (MapValue<BString, Object>) returnAnnValue0;
            }
            // States 3 and 4 are returned as they are. They arise only from a restored frame.
            case 3: {
                int initial$3 = 3;
                return (MapValue<BString, Object>) returnAnnValue0;
            }
            case 4: {
                int initial$4 = 4;
                return (MapValue<BString, Object>) returnAnnValue0;
            }
        }
        // Save the frame so the strand can resume here after yielding.
        $annot_func$38Frame annotFrame = new $annot_func$38Frame();
        annotFrame._0 = (MapValue<BString, Object>) returnAnnValue0;
        annotFrame._1 = fc$38$value$0;
        annotFrame._3 = entry$0;
        annotFrame._4 = annValut$351;
        // Slot _2 is skipped in both save and restore, so the two field mappings must change
        // together.
        annotFrame.state = state;
        ___strand.frames[___strand.resumeIndex++] = annotFrame;
        return (MapValue<BString, Object>) returnAnnValue0;
    }
}
