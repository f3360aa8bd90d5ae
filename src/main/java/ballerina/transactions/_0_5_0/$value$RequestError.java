/*
 * Holds a record with one fixed string field, errorMessage, in a Java field, with any other key
 * stored by the MapValueImpl superclass. Every map method checks that name first, so it always
 * counts as present and always comes first in iteration. The static init routine, called via
 * $init, sets it to an empty string on a strand and can save or restore its locals in a frame on
 * the strand's stack.
 */
package ballerina.transactions._0_5_0;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.BmpStringValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

public class $value$RequestError<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Never stored in the superclass map, so size() adds one for it and the views add it
     * explicitly.
     */
    BString errorMessage;

    /**
     * Writes an empty string under "errorMessage" and returns null; a cancelled strand throws a
     * cancelled-future error first.
     */
    public static Object RequestError__init_(final Strand strand, MapValue mapValue) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        /* finite state machine */
        BString asyncTemp0 = null;
        BString errorMessageTemp = null;

        Object tmpReturn = null;
        int state = 0;

        // A positive resumeIndex pops a saved frame and restores the locals and state; otherwise
        // the run starts at state 0.
        if (strand.resumeIndex > 0) {
            final RequestError__init_Frame frame = ((RequestError__init_Frame) strand.frames[--strand.resumeIndex]);
            tmpReturn = frame._1;
            mapValue = frame.$__self;
            asyncTemp0 = frame._2;
            errorMessageTemp = frame._4;
            state = frame.state;
        }

        // State 0 writes the default and falls through to the break shared with states 1 to 3.
        switch (state) {
            case 0: {
                BString emptyErrorMessage = new BmpStringValue("");
                mapValue.populateInitialValue(new BmpStringValue("errorMessage"), emptyErrorMessage);
                tmpReturn = null;
            }
            case 1:
            case 2:
            case 3:
                break;
            // Reached only for a restored state outside 0 to 3; the frame is pushed back with a
            // post-increment.
            default: {
                // save the locals so the strand can resume from this state
                final RequestError__init_Frame frame = new RequestError__init_Frame();
                frame._1 = tmpReturn;
                frame.$__self = mapValue;
                frame._2 = asyncTemp0;
                frame._4 = errorMessageTemp;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return tmpReturn;
            }
        }
        return tmpReturn;
    }

    @Override
    public V get(Object key) {
        // Other key types fail with ClassCastException and null with NullPointerException; an
        // unset field is returned as null.
        switch (((BString) key).getValue()) {
            case "errorMessage":
                return (V) errorMessage;

        }
        return super.get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        // Returns the previous message; a non-BString value fails the cast and leaves the field
        // unchanged.
        switch (((BString) key).getValue()) {
            case "errorMessage":
                BString oldVal_ErrorMessage = errorMessage;
                errorMessage = (BString) value;
                return (V) oldVal_ErrorMessage;

        }

        return super.putValue(key, value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // The field entry comes first, then the superclass entries, all as detached copies.
        Set<Map.Entry<K, V>> newSet = new LinkedHashSet<Map.Entry<K, V>>();
        newSet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("errorMessage"), errorMessage));


        newSet.addAll(super.entrySet());
        return newSet;
    }

    @Override
    public boolean containsKey(Object key) {
        // Always true for the fixed name, matching size().
        switch (((BString) key).getValue()) {
            case "errorMessage":
                return true;

        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        // The field value first, then the superclass values.
        List<V> newSet = new ArrayList();
        newSet.add((V) errorMessage);


        newSet.addAll(super.values());
        return newSet;
    }

    @Override
    public int size() {
        // With two extra keys the result is 2 + 1 = 3.
        int size = super.size();
        size = size + 1;
        return size;
    }

    @Override
    public void clear() {
        // Refused because the fixed field cannot be removed.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The freeze check runs for every key before the fixed name is rejected.
        super.validateFreezeStatus();

        switch (fieldName) {
            case "errorMessage":
                throw new UnsupportedOperationException();

        }
        return super.remove(key);
    }

    public K[] getKeys() {
        Set<K> newSet = new LinkedHashSet<>();
        newSet.add((K) StringUtils.fromString("errorMessage"));
        newSet.addAll(super.keySet());
        // The BString array sets the runtime element type; key order matches entrySet.
        return newSet.toArray((K[]) new BString[newSet.size()]);
    }

    @Override
    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $value$RequestError(TypedescValue type) {
        super(type);

    }

    public $value$RequestError(BType type) {
        super(type);

    }

    /**
     * Calls the init routine and ignores its result.
     */
    public static void $init(Strand strand, MapValue mapValue) {
        RequestError__init_(strand, mapValue);
    }
}
