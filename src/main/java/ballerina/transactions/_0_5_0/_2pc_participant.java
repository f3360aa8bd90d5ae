/*
 * Builds annotation values as Ballerina map values on a strand that can suspend and resume. The
 * methods come in four pairs. $annot_func$27, 29, 31 and 33 each build a one-entry map that sets
 * the tainted annotation key to true. $annot_func$26, 28, 30 and 32 each call their partner and
 * wrap its map under the key "$returns$". Every method throws a cancelled-future error on a
 * cancelled strand, restores its locals from the top of strand.frames when resumeIndex is
 * positive, and switches on a saved state; some exit paths push the locals and state back so a
 * later call on the same strand can continue.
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

public class _2pc_participant {
    /**
     * Returns the tainted-flag map, or the annotation held in a restored frame. Example: with
     * resumeIndex 0 nothing is popped and state stays 0. Case 0 builds
     * {"ballerina/lang.annotations:1.0.0:tainted": true}, control falls into case 1 and breaks,
     * and that map is returned with strand.frames untouched.
     */
    public static MapValue<BString, Object> $annot_func$27(Strand $strand){
        // Checked before any work, so a cancelled strand gets an error instead of a value.
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue annotTypedesc = null;
        BString annotKey = null;
        Object calculatedFlags = null;
        boolean logNext = false;
        MapValue<BString, Object> annotation = null;
        // state selects the switch case; 0 means run from the start, and any other value can only
        // come from a restored frame.
        int state = 0;
        // resume from the frame saved when the strand yielded
        if ($strand.resumeIndex > 0) {
            $annot_func$27Frame currentFrame;
            // strand.frames is used as a stack: a save writes at resumeIndex and then increments
            // it, and this pre-decrement reads back the most recent save. The cast requires that
            // the top frame was saved by this method, otherwise it throws ClassCastException.
            currentFrame = ($annot_func$27Frame) $strand.frames[--$strand.resumeIndex];
            annotation = currentFrame._0;
            annotTypedesc = currentFrame._1;
            annotKey = currentFrame._3;
            calculatedFlags = currentFrame._4;
            logNext = currentFrame._5;
            state =  currentFrame.state;
        }
        switch (state) {
            case 0: {
                // A typedesc for a map constrained to any; instantiating it with the entries array
                // yields the annotation map.
                TypedescValue taintedTypedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[]{});
                BString taintedKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
                Boolean taintedFlag = true;
                MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                entries[0] = new MappingInitialValueEntry.KeyValueEntry(taintedKey, taintedFlag);
                // instantiate runs on this strand, and the cast narrows its result to the map type
                // this method returns.
                annotation = (MapValue<BString, Object>) taintedTypedesc.instantiate($strand, entries);
            }
            // No break ends case 0, so a fresh run falls into here and leaves the switch with the
            // map it just built.
            case 1:
                break;
            // States 2 and 3, like 1, return the annotation restored from the frame without
            // building a new one.
            case 2:
                break;
            case 3:
                break;
            // Any other state saves the locals and that same state as a new frame and returns the
            // restored annotation, so the next call on this strand restores the same state.
            default: {
                $annot_func$27Frame currentFrame;
                currentFrame = new $annot_func$27Frame();
                currentFrame._0 = annotation;
                currentFrame._1 = annotTypedesc;
                currentFrame._3 = annotKey;
                currentFrame._4 = calculatedFlags;
                currentFrame._5 = logNext;
                currentFrame.state = state;
                // Post-increment pairs with the pre-decrement on restore, so resumeIndex stays
                // equal to the number of frames stacked.
                $strand.frames[$strand.resumeIndex++] = currentFrame;
                return annotation;
            }
        }
        return annotation;
    }

    /**
     * Returns {"$returns$": m}, where m is the map from $annot_func$27, and carries that call
     * across a yield. Example: with resumeIndex 0, case 0 creates the typedesc and the "$returns$"
     * key, then case 1 sets state to 1 and calls $annot_func$27, which returns the tainted-flag
     * map. The strand has not yielded, so the one-entry map is built and case 2 returns it.
     */
    public static MapValue<BString, Object> $annot_func$26(Strand $strand){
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
            $annot_func$26Frame currentFrame;
            // The same stack pop as in $annot_func$27; the cast requires the top frame to have
            // been saved by this method.
            currentFrame = ($annot_func$26Frame) $strand.frames[--$strand.resumeIndex];
            annotation = currentFrame._0;
            annotTypedesc = currentFrame._1;
            annotKey = currentFrame._3;
            taintedAnnotation = currentFrame._4;
            state =  currentFrame.state;
        }
        switch (state) {
            case 0:
                // Built once in case 0 and saved in the frame, so a resume that enters at case 1
                // reuses them rather than rerunning case 0.
                annotTypedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[]{});
                annotKey = new BmpStringValue("$returns$");
            case 1: {
                // Set before the call so that, if the call yields, the saved state makes the next
                // call on this strand re-enter at case 1 and repeat the call to $annot_func$27.
                state = 1;
                taintedAnnotation = _2pc_participant.$annot_func$27($strand);
                // After a yield the callee's result cannot be used; break skips building the map
                // and goes to the frame save after the switch.
                if ($strand.isYielded()) {
                    break;
                }
                MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                entries[0] = new MappingInitialValueEntry.KeyValueEntry(annotKey, taintedAnnotation);
                // No break follows, so control falls into case 2 and returns the map just built.
                annotation = (MapValue<BString, Object>) annotTypedesc.instantiate($strand, entries);
            }
            // States 2 to 4 come from a restored frame and return its annotation without calling
            // $annot_func$27.
            case 2:
                return annotation;
            case 3:
                return annotation;
            case 4:
                return annotation;
            default:
                break;
        }
        // Reached only by a break, from the yield in case 1 or from an unknown state. The locals
        // and state are pushed so a later call on this strand resumes from them. The annotation
        // returned now is whatever is held so far, which is null on a first run that yielded, so a
        // caller must check the strand's yield status before using it.
        $annot_func$26Frame currentFrame;
        currentFrame = new $annot_func$26Frame();
        currentFrame._0 = annotation;
        currentFrame._1 = annotTypedesc;
        currentFrame._3 = annotKey;
        currentFrame._4 = taintedAnnotation;
        currentFrame.state = state;
        $strand.frames[$strand.resumeIndex++] = currentFrame;
        return annotation;
    }

    /**
     * Same steps and result as $annot_func$27, saving and restoring through $annot_func$29Frame;
     * $annot_func$28 is its caller.
     */
    public static MapValue<BString, Object> $annot_func$29(Strand $strand){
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
            $annot_func$29Frame currentFrame;
            currentFrame = ($annot_func$29Frame) $strand.frames[--$strand.resumeIndex];
            annotation = currentFrame._0;
            annotTypedesc = currentFrame._1;
            annotKey = currentFrame._3;
            calculatedFlags = currentFrame._4;
            logNext = currentFrame._5;
            state =  currentFrame.state;
        }
        switch (state) {
            case 0: {
                TypedescValue taintedTypedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[]{});
                BString taintedKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
                Boolean taintedFlag = true;
                MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                entries[0] = new MappingInitialValueEntry.KeyValueEntry(taintedKey, taintedFlag);
                annotation = (MapValue<BString, Object>) taintedTypedesc.instantiate($strand, entries);
            }
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default: {
                $annot_func$29Frame currentFrame;
                currentFrame = new $annot_func$29Frame();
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
     * Same steps as $annot_func$26, wrapping the map from $annot_func$29 under "$returns$" and
     * keeping its progress in $annot_func$28Frame.
     */
    public static MapValue<BString, Object> $annot_func$28(Strand $strand){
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
            $annot_func$28Frame currentFrame;
            currentFrame = ($annot_func$28Frame) $strand.frames[--$strand.resumeIndex];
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
                state = 1;
                taintedAnnotation = _2pc_participant.$annot_func$29($strand);
                // A yield inside $annot_func$29 sends control to the save after the switch, with
                // annotation still unset on a first run.
                if ($strand.isYielded()) {
                    break;
                }
                MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                entries[0] = new MappingInitialValueEntry.KeyValueEntry(annotKey, taintedAnnotation);
                annotation = (MapValue<BString, Object>) annotTypedesc.instantiate($strand, entries);
            }
            case 2:
                return annotation;
            case 3:
                return annotation;
            case 4:
                return annotation;
            default:
                break;
        }
        $annot_func$28Frame currentFrame;
        currentFrame = new $annot_func$28Frame();
        currentFrame._0 = annotation;
        currentFrame._1 = annotTypedesc;
        currentFrame._3 = annotKey;
        currentFrame._4 = taintedAnnotation;
        currentFrame.state = state;
        $strand.frames[$strand.resumeIndex++] = currentFrame;
        return annotation;
    }

    /**
     * Same as $annot_func$27, with $annot_func$31Frame as its saved frame; called by
     * $annot_func$30.
     */
    public static MapValue<BString, Object> $annot_func$31(Strand $strand){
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
            $annot_func$31Frame currentFrame;
            currentFrame = ($annot_func$31Frame) $strand.frames[--$strand.resumeIndex];
            annotation = currentFrame._0;
            annotTypedesc = currentFrame._1;
            annotKey = currentFrame._3;
            calculatedFlags = currentFrame._4;
            logNext = currentFrame._5;
            state =  currentFrame.state;
        }
        switch (state) {
            case 0: {
                TypedescValue taintedTypedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[]{});
                BString taintedKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
                Boolean taintedFlag = true;
                MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                entries[0] = new MappingInitialValueEntry.KeyValueEntry(taintedKey, taintedFlag);
                annotation = (MapValue<BString, Object>) taintedTypedesc.instantiate($strand, entries);
            }
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default: {
                $annot_func$31Frame currentFrame;
                currentFrame = new $annot_func$31Frame();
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
     * Same as $annot_func$26, nesting the map from $annot_func$31 under "$returns$"; progress is
     * kept in $annot_func$30Frame.
     */
    public static MapValue<BString, Object> $annot_func$30(Strand $strand){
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
            $annot_func$30Frame currentFrame;
            currentFrame = ($annot_func$30Frame) $strand.frames[--$strand.resumeIndex];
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
                state = 1;
                // The map returned here becomes the value under "$returns$" only if the strand has
                // not yielded.
                taintedAnnotation = _2pc_participant.$annot_func$31($strand);
                if ($strand.isYielded()) {
                    break;
                }
                MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                entries[0] = new MappingInitialValueEntry.KeyValueEntry(annotKey, taintedAnnotation);
                annotation = (MapValue<BString, Object>) annotTypedesc.instantiate($strand, entries);
            }
            case 2:
                return annotation;
            case 3:
                return annotation;
            case 4:
                return annotation;
            default:
                break;
        }
        $annot_func$30Frame currentFrame;
        currentFrame = new $annot_func$30Frame();
        currentFrame._0 = annotation;
        currentFrame._1 = annotTypedesc;
        currentFrame._3 = annotKey;
        currentFrame._4 = taintedAnnotation;
        currentFrame.state = state;
        $strand.frames[$strand.resumeIndex++] = currentFrame;
        return annotation;
    }

    /**
     * Same as $annot_func$27, using $annot_func$33Frame; its only caller in this class is
     * $annot_func$32.
     */
    public static MapValue<BString, Object> $annot_func$33(Strand $strand){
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
            $annot_func$33Frame currentFrame;
            currentFrame = ($annot_func$33Frame) $strand.frames[--$strand.resumeIndex];
            annotation = currentFrame._0;
            annotTypedesc = currentFrame._1;
            annotKey = currentFrame._3;
            calculatedFlags = currentFrame._4;
            logNext = currentFrame._5;
            state =  currentFrame.state;
        }
        switch (state) {
            case 0: {
                TypedescValue taintedTypedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[]{});
                BString taintedKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
                Boolean taintedFlag = true;
                MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                entries[0] = new MappingInitialValueEntry.KeyValueEntry(taintedKey, taintedFlag);
                annotation = (MapValue<BString, Object>) taintedTypedesc.instantiate($strand, entries);
            }
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default: {
                $annot_func$33Frame currentFrame;
                currentFrame = new $annot_func$33Frame();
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
     * Same as $annot_func$26, nesting the map from $annot_func$33 under "$returns$"; progress is
     * kept in $annot_func$32Frame.
     */
    public static MapValue<BString, Object> $annot_func$32(Strand $strand){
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
            $annot_func$32Frame currentFrame;
            currentFrame = ($annot_func$32Frame) $strand.frames[--$strand.resumeIndex];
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
                state = 1;
                taintedAnnotation = _2pc_participant.$annot_func$33($strand);
                if ($strand.isYielded()) {
                    break;
                }
                MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                // annotKey and annotTypedesc here may be the ones restored from
                // $annot_func$32Frame rather than freshly built in case 0.
                entries[0] = new MappingInitialValueEntry.KeyValueEntry(annotKey, taintedAnnotation);
                annotation = (MapValue<BString, Object>) annotTypedesc.instantiate($strand, entries);
            }
            case 2:
                return annotation;
            case 3:
                return annotation;
            case 4:
                return annotation;
            default:
                break;
        }
        // As in the other wrappers, reached only after a yield in case 1 or an unknown state; the
        // pushed state decides where the next call resumes.
        $annot_func$32Frame currentFrame;
        currentFrame = new $annot_func$32Frame();
        currentFrame._0 = annotation;
        currentFrame._1 = annotTypedesc;
        currentFrame._3 = annotKey;
        currentFrame._4 = taintedAnnotation;
        currentFrame.state = state;
        $strand.frames[$strand.resumeIndex++] = currentFrame;
        return annotation;
    }
}
