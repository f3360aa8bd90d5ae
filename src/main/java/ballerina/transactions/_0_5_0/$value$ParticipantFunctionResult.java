/*
 * Implements a record-shaped map with one declared key, data, which accepts any value and is kept
 * in a Java field while other keys use the inherited MapValueImpl storage. The read, write,
 * membership and enumeration overrides test for "data" first and otherwise delegate to super, so
 * views list data first and size adds one. The init routine, reached through $init, seeds nothing;
 * it only handles cancellation and frame save or restore on the strand. data cannot be removed,
 * and clear is refused.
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
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

public class $value$ParticipantFunctionResult<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Typed Object, so putValue stores any value without a cast; it stays null until a put sets
     * it.
     */
    Object data;

    /**
     * Throws a cancelled-future error on a cancelled strand. Otherwise it restores a saved frame
     * when resumeIndex is above 0, and it sets no field defaults.
     */
    public static Object ParticipantFunctionResult__init_(Strand strand, MapValue self) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        // Restore the saved frame when the strand resumes
        if (strand.resumeIndex > 0) {
            ParticipantFunctionResult__init_Frame frame = (ParticipantFunctionResult__init_Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            self = frame.$__self;
            state = frame.state;
        }
        switch (state) {
            // A fresh run sets result to null and falls through into case 1's break, so it returns
            // null. States 1 to 3 return the restored result.
            case 0: {
                int status = 0;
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
                ParticipantFunctionResult__init_Frame frame = new ParticipantFunctionResult__init_Frame();
                frame._1 = result;
                frame.$__self = self;
                frame.state = state;
                // Pushes the frame and advances resumeIndex, so the next call on this strand
                // resumes from the saved state.
                strand.frames[strand.resumeIndex++] = frame;
                return result;
            }
        }
        int status = 3;
        return result;
    }


    /**
     * Returns the field for data even while it is null, never the parent's entry for that key.
     */
    @Override
    public V get(Object key) {
        BString fieldName = ((BString) key);
        switch (fieldName.getValue()) {
            case "data": {
                return (V)(data);
            }
        }
        return super.get(key);
    }

    /**
     * Returns the previous field value and skips super.putValue for data, so the parent map never
     * holds it through this path.
     */
    @Override
    protected V putValue(K key, V value) {
        BString fieldName = ((BString) key);
        switch (fieldName.getValue()) {
            case "data": {
                Object oldValue = data;
                data = value;
                return (V)(oldValue);
            }
        }
        return super.putValue(key, value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // A new LinkedHashSet per call, with data first, so edits to the returned set do not reach
        // this map.
        Set<Map.Entry<K, V>> entries = new LinkedHashSet<>();
        entries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("data"), data));
        entries.addAll(super.entrySet());
        return entries;
    }

    @Override
    public boolean containsKey(Object key) {
        BString fieldName = ((BString) key);
        switch (fieldName.getValue()) {
            case "data": {
                return true;
            }
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<>();
        values.add((V)(data));
        values.addAll(super.values());
        return values;
    }

    /**
     * Adds one for data on top of the parent's count; an otherwise empty map reports 0 + 1 = 1.
     */
    @Override
    public int size() {
        int size = super.size();
        size++;
        return size;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * The freeze check runs for every key first. Removing data throws
     * UnsupportedOperationException, and other keys go to super.remove.
     */
    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        super.validateFreezeStatus();
        switch (fieldName) {
            case "data": {
                throw new UnsupportedOperationException();
            }
        }
        return super.remove(key);
    }

    /**
     * data comes first, and a data key also reported by the parent is dropped as a duplicate by
     * the LinkedHashSet.
     */
    public K[] getKeys() {
        Set<K> keys = new LinkedHashSet<>();
        keys.add((K)StringUtils.fromString("data"));
        keys.addAll(super.keySet());
        return keys.toArray((K[])new BString[keys.size()]);
    }

    @Override
    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $value$ParticipantFunctionResult(TypedescValue typeValue) {
        super(typeValue);
    }

    public $value$ParticipantFunctionResult(BType type) {
        super(type);
    }

    public static void $init(Strand strand, MapValue self) {
        ParticipantFunctionResult__init_(strand, self);
    }
}
