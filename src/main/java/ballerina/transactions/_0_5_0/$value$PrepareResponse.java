/*
 * Implements a record-shaped map with a single declared key, message, stored in a BString field,
 * while any other key is kept by the inherited MapValueImpl. Each override for get, put,
 * containsKey, entrySet, values, size and getKeys handles "message" itself and hands every other
 * key to super. This puts message at the front of every view and adds one to size. The init
 * routine, reached through $init, sets an empty string default on a strand and can save or restore
 * its frame there.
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

public class $value$PrepareResponse<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Because putValue for message never calls super, the parent's count and views leave it out,
     * and the overrides add it back.
     */
    BString message;

    /**
     * Cancellation is checked before anything else and raises a cancelled-future error. A resumed
     * call takes result, self and state from the popped frame, while a fresh call starts at state
     * 0.
     */
    public static Object PrepareResponse__init_(Strand strand, MapValue self) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        BString local2 = null;
        BString local4 = null;
        Object result = null;
        int state = 0;
        // Restore the saved frame when the strand resumes
        if (strand.resumeIndex > 0) {
            // The decrement here undoes the increment done when the frame was pushed in the
            // default branch.
            PrepareResponse__init_Frame frame = (PrepareResponse__init_Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            self = frame.$__self;
            local2 = frame._2;
            local4 = frame._4;
            state = frame.state;
        }
        switch (state) {
            // The seeding runs only in state 0, then falls into case 1, whose break leaves the
            // switch with a null result. States 1 to 3 skip the seeding.
            case 0: {
                int status = 0;
                BmpStringValue initialValue = new BmpStringValue("");
                self.populateInitialValue(new BmpStringValue("message"), initialValue);
                result = null;
            }
            case 1: {
                int status = 1;
                break;
            }
            case 2: {
                int status = 2;
                break;
            }
            case 3:
                break;
            default: {
                // Save the frame so the strand can resume here
                PrepareResponse__init_Frame frame = new PrepareResponse__init_Frame();
                frame._1 = result;
                frame.$__self = self;
                frame._2 = local2;
                frame._4 = local4;
                frame.state = state;
                // Saving the frame and bumping resumeIndex lets the next call on this strand
                // restore this state instead of starting over.
                strand.frames[strand.resumeIndex++] = frame;
                return result;
            }
        }
        int status = 3;
        return result;
    }


    @Override
    public V get(Object key) {
        // Casting the key to BString means another key type throws ClassCastException, and a null
        // key fails at getValue.
        BString fieldName = ((BString) key);
        switch (fieldName.getValue()) {
            case "message": {
                return (V)message;
            }
        }
        return super.get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        // Storing message keeps the parent map untouched and hands back the old field value. A
        // value that is not a BString throws ClassCastException.
        BString fieldName = ((BString) key);
        switch (fieldName.getValue()) {
            case "message": {
                BString oldValue = message;
                message = ((BString) value);
                return (V)(oldValue);
            }
        }
        return super.putValue(key, value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // message is added first, so it leads iteration; the set is new on each call.
        Set<Map.Entry<K, V>> entries = new LinkedHashSet<>();
        entries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("message"), message));
        entries.addAll(super.entrySet());
        return entries;
    }

    @Override
    public boolean containsKey(Object key) {
        BString fieldName = ((BString) key);
        switch (fieldName.getValue()) {
            case "message": {
                return true;
            }
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<>();
        values.add((V)(message));
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        // Counts message on top of the parent, so three extra keys give 3 + 1 = 4.
        int size = super.size();
        size++;
        return size;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        // validateFreezeStatus is called before the key check for every key. message itself can
        // never be removed, and other keys are passed to super.remove.
        String fieldName = ((BString) key).getValue();
        super.validateFreezeStatus();
        switch (fieldName) {
            case "message": {
                throw new UnsupportedOperationException();
            }
        }
        return super.remove(key);
    }

    public K[] getKeys() {
        // The LinkedHashSet puts message first and drops a second message key if the parent
        // reports one.
        Set<K> keys = new LinkedHashSet<>();
        keys.add((K)StringUtils.fromString("message"));
        keys.addAll(super.keySet());
        return keys.toArray((K[])new BString[keys.size()]);
    }

    @Override
    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    /**
     * Both constructors just pass the type to MapValueImpl, leaving message null until init or a
     * put.
     */
    public $value$PrepareResponse(TypedescValue typeValue) {
        super(typeValue);
    }

    public $value$PrepareResponse(BType type) {
        super(type);
    }

    public static void $init(Strand strand, MapValue self) {
        PrepareResponse__init_(strand, self);
    }
}
